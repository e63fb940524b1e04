// Stand-in for com.zhy:okhttputils: the settings that every request builder shares.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected int id;
    protected final Request.Builder request = new Request.Builder();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        request.addHeader(key, value);
        return (T) this;
    }

    protected abstract RequestBody body();

    protected String method() {
        return body() == null ? "GET" : "POST";
    }

    /**
     * A null url throws a NullPointerException from OkHttp's Request.Builder here, whereas
     * okhttputils rejects it earlier with an IllegalArgumentException.
     */
    public RequestCall build() {
        RequestBody body = body();
        return new RequestCall(request.url(url).method(method(), body).build(), id);
    }
}
