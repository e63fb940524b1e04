/*
 * Home page counts, three for cars and three for alarms, nested under data and exposed through
 * getters only.
 */
package com.altetro.ruixing.bean;

/**
 * 首页车辆与报警数量
 */
public class MainCarMessageBean {
    private MainCarMessageData data;

    public MainCarMessageData getData() {
        return data;
    }

    /**
     * Nothing here checks that the online and offline counts add up to carAmount, or that
     * dealAmount and unDealAmount add up to alarmAmount; values are kept as given.
     */
    public static class MainCarMessageData {
        private int carAmount;
        private int onlineCarAmount;
        private int offlineCarAmount;
        private int alarmAmount;
        private int dealAmount;
        private int unDealAmount;

        public int getCarAmount() {
            return carAmount;
        }

        public int getOnlineCarAmount() {
            return onlineCarAmount;
        }

        public int getOfflineCarAmount() {
            return offlineCarAmount;
        }

        public int getAlarmAmount() {
            return alarmAmount;
        }

        public int getDealAmount() {
            return dealAmount;
        }

        public int getUnDealAmount() {
            return unDealAmount;
        }
    }
}
