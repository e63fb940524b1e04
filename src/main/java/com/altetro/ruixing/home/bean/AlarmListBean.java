/*
 * Holds a response envelope: a string code, a message, a success flag and a list of alarm items as
 * data. Each AlarmItem carries a door status, three temperature values and a time string, and the
 * bean only stores these values, with no checks or conversion.
 */
package com.altetro.ruixing.home.bean;

import java.util.List;

public class AlarmListBean {

    private String code;
    private String message;
    private boolean success;
    /**
     * Stays null until setData is called, so callers must check it before iterating.
     */
    private List<AlarmItem> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<AlarmItem> getData() {
        return data;
    }
    public void setData(List<AlarmItem> data) {
        this.data = data;
    }
    /**
     * Non-static inner class, so every AlarmItem instance is tied to an enclosing AlarmListBean.
     */
    public class AlarmItem {
        private String doorStatus;
        /**
         * Boxed Double, so an unset reading stays null instead of 0.0, and unboxing it without a
         * check throws NullPointerException.
         */
        private Double temperatures;
        private Double temperaturesH;
        private Double temperaturesL;
        /**
         * Kept as the raw string; no parsing or format check happens here.
         */
        private String time;

        public String getDoorStatus() {
            return doorStatus;
        }

        public void setDoorStatus(String doorStatus) {
            this.doorStatus = doorStatus;
        }

        public Double getTemperatures() {
            return temperatures;
        }

        public void setTemperatures(Double temperatures) {
            this.temperatures = temperatures;
        }

        public Double getTemperaturesH() {
            return temperaturesH;
        }

        public void setTemperaturesH(Double temperaturesH) {
            this.temperaturesH = temperaturesH;
        }

        public Double getTemperaturesL() {
            return temperaturesL;
        }

        public void setTemperaturesL(Double temperaturesL) {
            this.temperaturesL = temperaturesL;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
