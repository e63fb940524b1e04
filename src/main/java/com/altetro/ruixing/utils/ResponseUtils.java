/*
 * Base for Volley callbacks: subclasses implement success, and a JSONException thrown there is
 * caught and logged here instead of reaching Volley.
 */
package com.altetro.ruixing.utils;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * Volley 的成功与失败回调
 */
public abstract class ResponseUtils implements Response.Listener<String>, Response.ErrorListener {
    protected Context mContext;

    public ResponseUtils(Context context) {
        mContext = context;
    }

    public abstract void success(String msg) throws JSONException;

    @Override
    public void onResponse(String response) {
        try {
            success(response);
        } catch (JSONException e) {
            LogUtil.e("解析出错：" + e);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Request failures are only logged; a subclass overrides this method to react to them.
        LogUtil.e("请求出错：" + error);
    }
}
