/*
 * Agreement detail data, an agreement time plus a list of page paths, read through getters only;
 * nothing here sets the fields.
 */
package com.altetro.ruixing.bean;

import java.util.List;

/**
 * 协议详情
 */
public class AgreementDetailBean {
    private String agreementTime;
    private List<Url> urls;

    public String getAgreementTime() {
        return agreementTime;
    }

    public List<Url> getUrls() {
        return urls;
    }

    public static class Url {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
