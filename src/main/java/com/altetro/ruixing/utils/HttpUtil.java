/*
 * Queues a GET on the shared Volley queue without a token header; one ResponseUtils instance
 * handles both the success and the error.
 */
package com.altetro.ruixing.utils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.altetro.ruixing.application.AppContext;

/**
 * Volley 请求
 */
public class HttpUtil {
    /**
     * 不带 token 的 GET 请求
     */
    public static void getNotToken(String url, ResponseUtils response) {
        AppContext.requestQueue.add(new StringRequest(Request.Method.GET, url, response, response));
    }
}
