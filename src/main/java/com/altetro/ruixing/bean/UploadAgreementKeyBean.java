/*
 * Write-only request body for uploading an agreement: callers fill a BasicInfo through its setters
 * and attach it with setBasicInfo. There are no getters and every field is private, so the values
 * are read only through reflection, for example when JsonUtils.class2Json serializes the object
 * with Gson.
 */
package com.altetro.ruixing.bean;

/**
 * 上传协议的参数
 */
public class UploadAgreementKeyBean {
    private BasicInfo basicInfo;

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public static class BasicInfo {
        private String agreementCode;
        /**
         * A primitive int, so an unset mode goes out as 0, while unset String fields stay null and
         * Gson leaves null fields out by default.
         */
        private int authorizationMode;
        private String customerAccount;
        private String authorizationDevicenumber;
        private String versionNumber;
        private String operatorId;
        private String pushAppId;
        private String pushAppName;

        public void setAgreementCode(String agreementCode) {
            this.agreementCode = agreementCode;
        }

        public void setAuthorizationMode(int authorizationMode) {
            this.authorizationMode = authorizationMode;
        }

        public void setCustomerAccount(String customerAccount) {
            this.customerAccount = customerAccount;
        }

        public void setAuthorizationDevicenumber(String authorizationDevicenumber) {
            this.authorizationDevicenumber = authorizationDevicenumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setPushAppId(String pushAppId) {
            this.pushAppId = pushAppId;
        }

        public void setPushAppName(String pushAppName) {
            this.pushAppName = pushAppName;
        }
    }
}
