/*
 * For each response, DaoStringCallBack calls onSuccess and then onSuccessForParams, or it calls
 * onErr when the request fails.
 */
package com.altetro.ruixing.api;

/**
 * 网络请求回调接口
 */

public interface NetCallBack {

    void onSuccess(String val, int id);

    void onErr(String val, int id);

    void onSuccessForParams(String val, int id, Object params);
}
