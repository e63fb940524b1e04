/*
 * Alarm types with their notification switch, given as a list of id, name and checked entries
 * under data.
 */
package com.altetro.ruixing.home.bean;

import java.util.List;

/**
 * 报警类型及其消息提醒开关
 */
public class ManageNoticeBean {
    private boolean success;
    private List<Data> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String id;
        private String name;
        /**
         * An int, not a boolean; this class assigns no meaning to its values.
         */
        private int checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getChecked() {
            return checked;
        }
    }
}
