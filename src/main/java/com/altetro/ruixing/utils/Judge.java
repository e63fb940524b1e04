/*
 * True for any non-null, non-empty string; whitespace alone counts as text.
 */
package com.altetro.ruixing.utils;

/**
 * 判断字符串是否有内容
 */
public class Judge {
    public static boolean hasText(String text) {
        return text != null && !text.isEmpty();
    }
}
