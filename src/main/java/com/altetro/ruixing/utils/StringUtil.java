/*
 * String helpers: an emptiness test, two timestamp formats and a password digest.
 */
package com.altetro.ruixing.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * yyyy-MM-dd HH:mm:ss.SSS（错误上报的时间戳）
     */
    public static String getDate(Date date) {
        // Builds a new SimpleDateFormat on each call, because that class is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss（登录记录的时间）
     */
    public static String getDateToSecond(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 密码只保存其摘要：PBKDF2，以用户名为盐，不保存明文
     */
    public static String passwordHash(String userName, String password) {
        try {
            // PBKDF2 with HMAC-SHA1, 10000 rounds and a 256-bit key; the salt is a fixed prefix
            // plus the user name, so the same name and password always give the same 44-character
            // Base64 string.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), ("ruixing:" + userName).getBytes(StandardCharsets.UTF_8), 10000, 256);
            return Base64.encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
