// Stand-in for com.zhy:okhttputils: logs each request and the status of its response.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private final String tag;

    public LoggerInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the method, URL and status are logged, whereas the library's interceptor also logs
        // headers and, for text, bodies.
        Log.i(tag, chain.request().method() + " " + chain.request().url());
        Response response = chain.proceed(chain.request());
        Log.i(tag, response.code() + " " + response.request().url());
        return response;
    }
}
