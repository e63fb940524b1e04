// Stand-in for the string helpers of com.leon:lfilepickerlibrary (not served here).
package com.leon.lfilepickerlibrary.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
