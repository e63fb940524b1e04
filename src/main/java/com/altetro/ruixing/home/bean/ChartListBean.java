/*
 * Temperature chart response: a device number, an average, temperature series, time labels, sensor
 * names and alert bounds, all nested under data.
 */
package com.altetro.ruixing.home.bean;

import java.util.List;

/**
 * 温度监测图数据
 */
public class ChartListBean {
    private boolean success;
    private String message;
    private ChartListData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ChartListData getData() {
        return data;
    }

    public static class ChartListData {
        private String deviceNumber;
        /**
         * Boxed Long, so an absent average reads as null, and unboxing it without a check throws.
         */
        private Long average;
        /**
         * Each list entry is a two-dimensional array of boxed Doubles, and any element of it may
         * be null.
         */
        private List<Double[][]> temperatures;
        private List<String> time;
        private List<String> sensors;
        private List<AlertData> alert;

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public Long getAverage() {
            return average;
        }

        public List<Double[][]> getTemperatures() {
            return temperatures;
        }

        public List<String> getTime() {
            return time;
        }

        public List<String> getSensors() {
            return sensors;
        }

        public List<AlertData> getAlert() {
            return alert;
        }

        public static class AlertData {
            /**
             * min and max are boxed, so an alert missing a bound reads as null rather than 0.
             */
            private Integer min;
            private Integer max;

            public Integer getMin() {
                return min;
            }

            public Integer getMax() {
                return max;
            }
        }
    }
}
