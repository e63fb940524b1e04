/*
 * Thin wrappers that open the same private preferences file on every call and read or write a
 * single key.
 */
package com.altetro.ruixing.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：所有数据存在同一个私有的 SharedPreferences 文件中
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "ruixing_share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 没有保存过时返回 ""，不返回 null
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A key that was never written reads as 0.
     */
    public static long getlong(Context context, String key) {
        return sp(context).getLong(key, 0);
    }

    public static void setlong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * 清除所有数据
     */
    public static void clearAll(Context context) {
        // Removes every key in the file; a value that must survive has to be read first and
        // written back afterwards.
        sp(context).edit().clear().apply();
    }
}
