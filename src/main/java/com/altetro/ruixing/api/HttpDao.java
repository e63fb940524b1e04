package com.altetro.ruixing.api;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.altetro.ruixing.BuildConfig;
import com.altetro.ruixing.application.AppContext;
import com.altetro.ruixing.utils.ImageUtil;
import com.altetro.ruixing.utils.JsonUtils;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds HTTP requests and sends them through OkHttpUtils. Every request reports to the one
 * DaoStringCallBack that the constructor creates from the caller's NetCallBack. Every method sets
 * requestType, and some also store the URL and the JSON form of the params for the getters, or
 * pass URL, params and id on to the callback. Authenticated methods read the token from shared
 * preferences on each call and send it as the Authorization header when it is not empty. The
 * callback and the fields exist once per instance, so when several requests run on one HttpDao,
 * the stored values describe only the latest one.
 */
public class HttpDao {

    private String reqUrl;
    private String reqParams;
    private String requestType;
    private DaoStringCallBack callBack;
    
    public String getRequestType() {
        return requestType;
    }
    
    public String getReqUrl() {
        return reqUrl;
    }

    public String getReqParams() {
        return reqParams;
    }

    public DaoStringCallBack getCallBack() {
        return callBack;
    }

    public HttpDao(NetCallBack netCallBack) {
        callBack = new DaoStringCallBack(netCallBack);
    }
    
    //带AppKey请求头的Post请求
    public <E> void postExternalMsg(String url, E params, int id) {
        // Sends params as a JSON body with the AppKey header from BuildConfig and no Authorization
        // token. It does not update reqUrl, reqParams or the callback's url and params, so those
        // still describe an earlier request.
        requestType = "Post";
        String json = JsonUtils.class2Json(params);
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .id(id)
                .addHeader("AppKey", BuildConfig.APP_KEY)
                .build().execute(callBack);
    }

    //正常Post请求
    public <E> void post(String url, E params, int id) {
        // The callback keeps these values so that onSuccessForParams can return the original
        // params object with the response.
        callBack.setUrl(url)
                .setParams(params)
                .setId(id);
        requestType = "Post";
        this.reqUrl = url;
        this.reqParams = JsonUtils.class2Json(params);
        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonUtils.class2Json(params))
                .id(id);

        // The login URL is sent without the token even when a token is stored. Every other URL
        // gets the token whenever it is not empty.
        if (TextUtils.isEmpty(token)||
                TextUtils.equals(url,Interface.POST_LOGIN)) {
            postStringBuilder.build().execute(callBack);
        } else {
            postStringBuilder.addHeader("Authorization", token)
                .build().execute(callBack);
        }
    }

    //Post 刷新token请求
    public <E> void postRefreshToken(String url, E params, int id) {
        // Unlike post, this method never adds an Authorization header, whatever token is stored.
        callBack.setUrl(url)
                .setParams(params)
                .setId(id);
        requestType = "Post";
        this.reqUrl = url;
        this.reqParams = JsonUtils.class2Json(params);
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonUtils.class2Json(params))
                .id(id)
                .build().execute(callBack);
    }

    //Post请求 将参数放在param种
    public <E> void postParams(String url, Map<String,String> params, int id) {
        callBack.setUrl(url)
                .setParams(params)
                .setId(id);
        requestType = "Post";
        this.reqUrl = url;
        this.reqParams = JsonUtils.class2Json(params);
        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        // Sends params as form fields, not JSON, but reqParams above still holds the JSON form for
        // the getters.
        PostFormBuilder postStringBuilder = OkHttpUtils.post()
                .url(url)
                .id(id);
        if(params!=null){
            for(String key:params.keySet()){
                // A null value is sent as an empty string field, and a null map sends a form with
                // no fields.
                postStringBuilder.addParams(key,params.get(key)==null?"":params.get(key));
            }
        }
        if (TextUtils.isEmpty(token)||
                TextUtils.equals(url,Interface.POST_LOGIN)) {
            postStringBuilder.build().execute(callBack);
        } else {
            postStringBuilder.addHeader("Authorization", token)
                    .build().execute(callBack);
        }
    }

    //带AppKey请求头的Get请求
    public void getExternalMsg(String url, Map<String, String> params, int id) {
        requestType = "Get";
        this.reqUrl = url;
        this.reqParams = JsonUtils.class2Json(params);

        // Builds the query string by adding each Uri-encoded value followed by &, then cutting off
        // the last &. For params {a=1, b=x y}, the URL becomes url?a=1&b=x%20y, and with null or
        // empty params the URL stays as it was. reqUrl was stored above, before this step, so it
        // does not contain the query.
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                sb.append(key).append("=")
                        .append(Uri.encode(params.get(key))).append("&");
            }
        }

        if (!TextUtils.isEmpty(sb))
            url = url + "?" + sb.substring(0, sb.length() - 1);

        OkHttpUtils.get() .url(url)
                .id(id)
                .addHeader("AppKey", BuildConfig.APP_KEY)
                .build()
                .execute(callBack);
    }

    //正常Post请求 参数放在param
    public <E> void postMapHeader(String url, E params,Map<String,String> head, int id) {
        requestType = "Post";
        callBack.setUrl(url)
                .setParams(params)
                .setId(id);

        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        // params must be a Map of strings, and an object that is not a Map throws
        // ClassCastException here.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url)
                .params((Map<String, String>) params)
                .id(id);
        // Extra headers from head are added first, and the token is then added under the same rule
        // as in post.
        if(head!=null){
            for(String key:head.keySet()){
                postFormBuilder.addHeader(key,head.get(key));
            }
        }
        if (TextUtils.isEmpty(token)||
                TextUtils.equals(url,Interface.POST_LOGIN)) {
            postFormBuilder.build().execute(callBack);
        } else {

            postFormBuilder.addHeader("Authorization", token)
                    .build().execute(callBack);
        }
    }
    //正常Post请求 参数放在param
    public <E> void postMap(String url, E params, int id) {
        requestType = "Post";
        callBack.setUrl(url)
                .setParams(params)
                .setId(id);

        // The same form post as postMapHeader, but it never adds a token or extra headers, and it
        // does not store reqUrl or reqParams.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url)
                .params((Map<String, String>) params)
                .id(id);

            postFormBuilder.build().execute(callBack);
    }

    //Post请求
    public <E> void postErrMsg(E params) {
        requestType = "Post";
        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        // Always posts to ERR_SUBMIT with id 0. It skips the login-URL check used in post and adds
        // the token whenever one is stored.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url(Interface.ERR_SUBMIT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(JsonUtils.class2Json(params))
                .id(0);

        if (TextUtils.isEmpty(token)) {
            postStringBuilder.build().execute(callBack);
        } else {
            postStringBuilder.addHeader("Authorization", token)
                    .build().execute(callBack);
        }
    }

    //Get请求
    public void get(String url, Map<String, String> params, int id) {
        requestType = "Get";
        String token = SharePreferenceUtils.getString(AppContext.getInstance(), "token");
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                sb.append(key).append("=")
                        .append(Uri.encode(params.get(key))).append("&");
            }
        }
        if (!TextUtils.isEmpty(sb))

            url = url + "?" + sb.substring(0, sb.length() - 1);

        // reqUrl is stored after the query is added, so in this method it includes the query
        // string.
        GetBuilder getBuilder = OkHttpUtils.get().url(url).id(id);
        this.reqUrl = url;
        this.reqParams = JsonUtils.class2Json(params);

        if (TextUtils.isEmpty(token)) {
            getBuilder.build().execute(callBack);
        } else {
            getBuilder.addHeader("Authorization", token)
                    .build().execute(callBack);
        }
    }

    //Get请求 不带token
    public void getForNoToken(String url, Map<String, String> params, int id) {
        // Builds the query the same way as get, but never adds the stored token.
        requestType = "Get";
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (String key : params.keySet()) {
                sb.append(key).append("=")
                        .append(Uri.encode(params.get(key))).append("&");
            }
        }
        if (!TextUtils.isEmpty(sb))

            url = url + "?" + sb.substring(0, sb.length() - 1);

        GetBuilder getBuilder = OkHttpUtils.get().url(url).id(id);
        this.reqUrl = url;
        this.reqParams = JsonUtils.class2Json(params);

        getBuilder.build().execute(callBack);
    }

    public void put(String url, Map<String, String> params, int id) {
        requestType = "put";
        // Sends params as a JSON body with no token, and does not change the stored URL, params or
        // callback fields.
        OtherRequestBuilder otherRequestBuilder = OkHttpUtils.put().url(url).id(id);
        String json = JsonUtils.class2Json(params);
        otherRequestBuilder.requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build().execute(callBack);

    }

    //Post请求 POST上传文件
    public void postFile(String url, Map<String, Object> params, Map<String, String> map, int id) {
        requestType = "Post";
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(url)
                .id(id);
        if (params != null) {
            for (String key : params.keySet()) {
                // Only File and String values are sent, and values of any other type are skipped.
                // Each File is uploaded under a generated name made of a yyyyMMdd_hhmmss timestamp
                // in the China locale, one random digit from 0 to 9, and the type returned by
                // ImageUtil.getFileType.
                if (params.get(key) instanceof File) {
                    File file = (File) params.get(key);
                    CharSequence nowTime = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA));
                    Random rdm = new Random();
                    String fileName = "" + nowTime + (rdm.nextInt(10)) + ImageUtil.getFileType(file.getName());
                    postFormBuilder.addFile(key, fileName, file);
                }

                if (params.get(key) instanceof String) {
                    postFormBuilder.addParams(key, (String) params.get(key));
                }

            }
        }
        // Each entry of map becomes a request header, and no Authorization token is added here.
        if (map != null) {
            for (String key : map.keySet()) {
                postFormBuilder.addHeader(key, map.get(key));
            }
        }
        postFormBuilder.build().execute(callBack);
    }
}
