/*
 * Login response carrying a success flag, a message and nested token data, all read-only with no
 * setters.
 */
package com.altetro.ruixing.bean;

/**
 * 登录返回
 */
public class LoginBean {
    private boolean success;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String access_token;
        private String token_type;
        /**
         * An int here, while RefreshTokenBackBean keeps the same field as a long.
         */
        private int expires_in;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }
    }
}
