/*
 * Holds a response envelope whose data wraps a records list of car items. To reach a car you go
 * from the bean to getData, then getRecords, then each CarItem, and any link may be null because
 * nothing is initialised. CarItem stores an id, a plate number, a service status string, the
 * accState flag and five Integer state or type codes, with no validation.
 */
package com.altetro.ruixing.home.bean;

import java.util.List;

public class CarListBean {

    private boolean success;
    private String message;
    private String code;
    /**
     * Null until setData runs, so callers of getData must check it before calling getRecords.
     */
    private CarListData data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CarListData getData() {
        return data;
    }

    public void setData(CarListData data) {
        this.data = data;
    }

    /**
     * Non-static inner class: a CarListData needs an enclosing CarListBean, and each CarItem in
     * turn needs an enclosing CarListData.
     */
    public class CarListData {
        private List<CarItem> records;

        public List<CarItem> getRecords() {
            return records;
        }

        public void setRecords(List<CarItem> records) {
            this.records = records;
        }

        public class CarItem {
            private String id;
            /**
             * Primitive boolean, so it is false when never set, while the Integer fields below are
             * null.
             */
            private boolean accState;
            /**
             * Boxed Integer; unboxing a null value, for example when copying it into an int,
             * throws NullPointerException.
             */
            private Integer bundStatus;
            private Integer carState;
            private Integer carType;
            private Integer deviceState;
            private String plateNumber;
            private String serviceStatus;
            /**
             * Also boxed and may be null; like the other codes, its numeric values are not
             * interpreted anywhere in this class.
             */
            private Integer deviceBelong;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isAccState() {
                return accState;
            }

            public void setAccState(boolean accState) {
                this.accState = accState;
            }

            public Integer getBundStatus() {
                return bundStatus;
            }

            public void setBundStatus(Integer bundStatus) {
                this.bundStatus = bundStatus;
            }

            public Integer getCarState() {
                return carState;
            }

            public void setCarState(Integer carState) {
                this.carState = carState;
            }

            public Integer getCarType() {
                return carType;
            }

            public void setCarType(Integer carType) {
                this.carType = carType;
            }

            public Integer getDeviceState() {
                return deviceState;
            }

            public void setDeviceState(Integer deviceState) {
                this.deviceState = deviceState;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public String getServiceStatus() {
                return serviceStatus;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public Integer getDeviceBelong() {
                return deviceBelong;
            }

            public void setDeviceBelong(Integer deviceBelong) {
                this.deviceBelong = deviceBelong;
            }
        }

    }
}
