// Stand-in for com.zhy:okhttputils: sends the request on the client and hands the outcome to
// the callback on the main looper. The body is read on the network thread, so onError can still
// read it from the response given to validateReponse.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public <T> void execute(final Callback<T> callback) {
        // Posting makes onBefore run after execute returns, whereas the library calls it at once
        // on the calling thread.
        MAIN.post(() -> callback.onBefore(request, id));
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(call, e, id);
                    callback.onAfter(id);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    Response buffered = response.newBuilder()
                            .body(ResponseBody.create(body == null ? null : body.contentType(), bytes)).build();
                    MAIN.post(() -> {
                        try {
                            // Validation and parsing run on the main looper here, whereas the
                            // library runs both on the network thread.
                            if (callback.validateReponse(buffered, id)) {
                                callback.onResponse(callback.parseNetworkResponse(buffered, id), id);
                            } else {
                                callback.onError(call, new IOException("request failed , reponse's code is : " + buffered.code()), id);
                            }
                        } catch (Exception e) {
                            callback.onError(call, e, id);
                        }
                        callback.onAfter(id);
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
