/*
 * Waybill list response: success, message and a list of waybills, each with its ids, number, plate
 * number, and load and unload times.
 */
package com.altetro.ruixing.home.bean;

import java.util.List;

/**
 * 运单列表
 */
public class WayBillListBean {
    private boolean success;
    private String message;
    /**
     * May be null when absent, so check it before iterating.
     */
    private List<WayBillItem> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<WayBillItem> getData() {
        return data;
    }

    public static class WayBillItem {
        private String waybillId;
        private String waybillNum;
        private String carId;
        private String plateNumber;
        /**
         * Load and unload times stay as the raw strings received; nothing here parses them.
         */
        private String loadTime;
        private String unLoadTime;

        public String getWaybillId() {
            return waybillId;
        }

        public String getWaybillNum() {
            return waybillNum;
        }

        public String getCarId() {
            return carId;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getLoadTime() {
            return loadTime;
        }

        public String getUnLoadTime() {
            return unLoadTime;
        }
    }
}
