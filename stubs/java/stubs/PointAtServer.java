// The setting that points the app at the server stand-in on this machine: the code names fixed
// hosts, so after the Application is created this re-initialises OkHttpUtils and the Volley queue
// with clients that send every request to the stand-in, keeping its path and query.
package stubs;

import com.altetro.ruixing.application.AppContext;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class PointAtServer {
    public static void apply(AppContext app, ApiServer server) {
        HttpUrl target = HttpUrl.get(server.baseUrl());
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme("http").host(target.host()).port(target.port()).build())
                        .build()))
                .addInterceptor(new LoggerInterceptor("瑞行管车"))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build());
        AppContext.requestQueue = Volley.newRequestQueue(app, new HurlStack(url -> {
            HttpUrl original = HttpUrl.get(url);
            return original.newBuilder().scheme("http").host(target.host()).port(target.port()).build().toString();
        }));
    }
}
