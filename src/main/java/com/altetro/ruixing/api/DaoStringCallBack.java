/*
 * Connects the OkHttpUtils StringCallback to the app's NetCallBack. A finished request becomes
 * either onSuccess followed by onSuccessForParams, or a single onErr. When a response arrives,
 * validateReponse runs first and stores the HTTP status and the Response, and onError later reads
 * that Response to get a message from the body. The fluent setters store the URL, params and id of
 * the current request. Only params is read here, and it is passed back through onSuccessForParams.
 */
package com.altetro.ruixing.api;

import android.app.Activity;
import android.text.TextUtils;

import com.altetro.ruixing.application.AppContext;
import com.altetro.ruixing.utils.NetUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Dao层接口 String型回调
 */
public class DaoStringCallBack extends StringCallback {
    private NetCallBack netCallBack;
    private Object params;
    private String errorMsg;
    private HttpDao httpDao;
    private String url;
    private int id;
    private Activity activity;
    private Response response;

    //请求状态码
    private int errCode;
    public DaoStringCallBack setUrl(String url) {
        this.url =url;
        return this;
    }
    public DaoStringCallBack setParams(Object params) {

        this.params =params;
        return this;
    }

    public DaoStringCallBack setId(int id) {
        this.id =id;
        return this;
    }

    public int getErrCode() {
        return errCode;
    }

    public DaoStringCallBack(NetCallBack netCallBack) {
        this.netCallBack = netCallBack;
    }

    public DaoStringCallBack(NetCallBack netCallBack,Activity activity) {
        this.netCallBack = netCallBack;
        this.activity=activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        try {
            if(response.body()!=null){
                // The body text loses a leading [" here and a trailing "] on the next line, so a
                // body of ["Token expired"] becomes Token expired. Any exception while reading or
                // trimming is printed and then skipped.
                errorMsg =response.body().string().replace("[\"","");
            }
            errorMsg=errorMsg.replace("\"]","");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (null == netCallBack) {
            return;
        }
        // With no network connection, the callback gets a fixed message asking the user to check
        // the network, not the server text or the exception text.
        if (!NetUtil.isNetworkConnected(AppContext.getInstance())) {
            netCallBack.onErr("请检测您的网络",id);
            return;
        }
        // When no message came from the body, the exception's toString() is used as the error
        // text.
        if (TextUtils.isEmpty(errorMsg) ){

            netCallBack.onErr(e.toString(),id);
        }else {
            netCallBack.onErr(errorMsg,id);
        }

    }

    @Override
    public void onResponse(String s, int id) {
        if(null == netCallBack) {
            return;
        }
        // Responses for an Activity that is already destroyed are dropped. Callbacks built without
        // an Activity get every response, as long as netCallBack is set.
        if (null !=activity && activity.isDestroyed()) {
            return;
        }
        netCallBack.onSuccess(s,id);
        netCallBack.onSuccessForParams(s,id,params);
    }

    @Override
    public boolean validateReponse(Response response, int id) {
        if(response!=null){
            errCode =response.code();
        }
        this.response=response;
        return super.validateReponse(response, id);
    }
}
