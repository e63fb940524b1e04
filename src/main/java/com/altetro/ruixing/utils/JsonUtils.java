/*
 * Converts objects to JSON and back through one shared Gson instance; Gson is thread-safe, so
 * reusing it across calls is fine.
 */
package com.altetro.ruixing.utils;

import com.google.gson.Gson;

/**
 * 对象与 json 字符串互转
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    public static String class2Json(Object object) {
        return gson.toJson(object);
    }

    public static <T> T json2Class(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
