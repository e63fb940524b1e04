/*
 * Personal info response with success, message and a nested id, name and phone number, all
 * read-only.
 */
package com.altetro.ruixing.bean;

/**
 * 个人信息
 */
public class PersonalInformationBean {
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
        private String id;
        private String name;
        /**
         * Kept as a String, so leading zeros or a plus sign are preserved.
         */
        private String tel;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
