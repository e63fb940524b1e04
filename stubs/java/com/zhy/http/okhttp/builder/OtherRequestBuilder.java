// Stand-in for com.zhy:okhttputils: a PUT with the given body.
package com.zhy.http.okhttp.builder;

import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {
    private RequestBody requestBody;

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected RequestBody body() {
        return requestBody;
    }

    /**
     * The method is always PUT here, whereas the library's builder uses the method it was
     * constructed with.
     */
    @Override
    protected String method() {
        return "PUT";
    }
}
