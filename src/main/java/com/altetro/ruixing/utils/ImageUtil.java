/*
 * Returns the suffix from the last dot, dot included, so "a.b.png" gives ".png".
 */
package com.altetro.ruixing.utils;

public class ImageUtil {
    /**
     * 文件后缀，如 ".jpg"；没有后缀时返回 ""
     */
    public static String getFileType(String fileName) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 ? fileName.substring(dot) : "";
    }
}
