/*
 * Application subclass that sets up process-wide services when the app starts. While attaching its
 * base context it installs MultiDex. In onCreate it installs a crash handler first, then
 * configures push, HTTP and logging, and schedules the remaining SDK setup for three seconds later
 * on the main thread. It exposes itself through a static getInstance and shares one Volley
 * RequestQueue through a static field; both stay null until onCreate has run past their
 * assignments.
 */
package com.altetro.ruixing.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AppContext extends Application {

    private final static String TAG = "AppContext";
    /**
     * Set near the end of onCreate, after the HTTP clients are built, so getInstance returns null
     * to anything that calls it before that point.
     */
    private static AppContext sInstance;
    /**
     * One Volley queue for the whole process, built from the application context in onCreate.
     */
    public  static RequestQueue requestQueue;

    /**
     * Created while the Application is constructed on the main thread, so the work posted to it
     * runs on the main looper.
     */
    Handler mHandler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed before anything else so that exceptions thrown by the setup below reach the
        // Cockroach handler.
        initCrashCatch();
        // Everything in this callback runs 3000 ms after onCreate, so crash reporting and the X5
        // setup are not active during the first three seconds.
        mHandler.postDelayed(() -> {
            /******************* 极光推送 *********************/
            /** 关闭日志 */
            JPushInterface.setDebugMode(false);
            /******************* Bugly *********************/
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            QbSdk.initX5Environment(getApplicationContext(),  new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    // x5內核初始化完成的回调

                }

                @Override
                public void onCoreInitFinished() {
                }
            });

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR2) {
                builder.detectFileUriExposure();
            }
        }, 3000);

        /** 初始化 JPush */
        JPushInterface.init(getApplicationContext());
        /**
         * OkHttpUtils 网络请求配置 （连接超时、读取超时）
         */
        // 1. 创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new LoggerInterceptor("瑞行管车"))
                .connectTimeout(100000L, TimeUnit.MILLISECONDS)
                .readTimeout(100000L, TimeUnit.MILLISECONDS)
                .build();
        // Both timeouts above are 100000 ms, that is 100 seconds each for connect and read.
        OkHttpUtils.initClient(okHttpClient);


        /**
         * Volley 网络请求配置
         */
        //1.创建RequestQueue对象
        requestQueue=  Volley.newRequestQueue(getApplicationContext());

        sInstance = this;

        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded.
        super.attachBaseContext(base);
        // 分包支持（65535 方法数限制）
        MultiDex.install(base);
    }

    public static synchronized AppContext getInstance() {
        return sInstance;
    }

    private void initCrashCatch() {
        Cockroach.install(this, new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                Log.e(TAG, "onUncaughtExceptionHappened: "+thread+"   "+throwable);

            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                Log.e(TAG, "onBandageExceptionHappened: "+throwable);
                // Forwards with a null thread, so the shared log line prints null in place of a
                // thread.
                onUncaughtExceptionHappened(null,throwable);
            }

            @Override
            protected void onEnterSafeMode() {
                Log.e(TAG, "onEnterSafeMode: ");
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                // Logs the cause and message, then terminates the process with status 0.
                Log.e(TAG, "onMayBeBlackScreen: "+e.getCause()+e.getMessage());

                //黑屏时直接杀死app
                System.exit(0);

                super.onMayBeBlackScreen(e);
            }
        });
    }
}
