// Stand-in for com.zhy:okhttputils: a GET request.
package com.zhy.http.okhttp.builder;

import okhttp3.RequestBody;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    protected RequestBody body() {
        return null;
    }
}
