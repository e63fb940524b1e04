/*
 * Each getter parses the string anew and reads one top-level key, with an empty object used when
 * parsing fails.
 */
package com.altetro.ruixing.utils;

import org.json.JSONObject;

/**
 * 从 json 字符串中取单个字段；不是 json 或没有该字段时返回 0 / false / ""
 */
public class JsonUtil {

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static int getJsonCode(String json, String key) {
        // optInt also converts numeric strings and truncates doubles, so "7" and 7.9 both read as
        // 7.
        return parse(json).optInt(key, 0);
    }

    public static boolean getJsonBoolean(String json, String key) {
        return parse(json).optBoolean(key, false);
    }

    public static String getJsonCodeFromString(String json, String key) {
        return parse(json).optString(key, "");
    }
}
