/*
 * Token refresh response, carrying the new access and refresh tokens, their type and lifetime
 * under data.
 */
package com.altetro.ruixing.bean;

/**
 * 刷新 Token 返回
 */
public class RefreshTokenBackBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String access_token;
        private String token_type;
        /**
         * A long here, where LoginBean uses an int for the same field.
         */
        private long expires_in;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public String getToken_type() {
            return token_type;
        }

        public long getExpires_in() {
            return expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }
    }
}
