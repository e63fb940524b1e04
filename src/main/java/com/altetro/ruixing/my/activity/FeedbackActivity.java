/*
 * Loads a feedback web page into the SDK WebView when the device is online, otherwise shows a
 * placeholder whose retry button checks the network again. getData swaps the views, configures the
 * WebView, registers jsInterface as "NativeInterface" and loads the page. After each page
 * finishes, it runs a script that hides the page header. onResume calls getData again whenever the
 * WebView is still hidden and a network is present.
 */
package com.altetro.ruixing.my.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;

import com.altetro.ruixing.api.JsInterface;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityFeedbackBinding;
import com.altetro.ruixing.utils.LogUtil;
import com.altetro.ruixing.utils.NetUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 问题反馈界面
 */
public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private JsInterface jsInterface;

    @Override
    protected void setContentView() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle("问题反馈");
        if (NetUtil.isNetworkConnected(getActivity())) {
            getData();
        } else {
            binding.feedbackWebView.setVisibility(View.GONE);
            binding.relNetGj.setVisibility(View.VISIBLE);
            // The retry listener is attached only in this offline branch. Each tap re-checks
            // connectivity and keeps the placeholder if the device is still offline.
            binding.btnNetFlushGj.setOnClickListener(v -> {
                if (!NetUtil.isNetworkConnected(getActivity())) {
                    binding.feedbackWebView.setVisibility(View.GONE);
                    binding.relNetGj.setVisibility(View.VISIBLE);
                } else {
                    getData();
                }
            });
        }

    }

    private void getData() {

        // Making the WebView visible here is what onResume later tests, so it also marks the page
        // as loaded.
        binding.feedbackWebView.setVisibility(View.VISIBLE);
        binding.relNetGj.setVisibility(View.GONE);
        // LOLLIPOP is API 21, so this strict mixed-content setting is applied only from API 22 up,
        // using the platform constant on the SDK's settings.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.feedbackWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.feedbackWebView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.feedbackWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不加载缓存内容
        binding.feedbackWebView.getSettings().setJavaScriptEnabled(true);//启用js
        binding.feedbackWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.feedbackWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

//        WebView不加防护，js可以和native通信，极易导致攻击行为，js可以直接调用本地系统的方法或者某些接口调取信息或方法，而js载体都在移动端本地运行。
        jsInterface = new JsInterface(getActivity());
        binding.feedbackWebView.getSettings().setLoadWithOverviewMode(true);
        // Scripts in the page reach jsInterface's exposed methods through a global object of this
        // name, so the name has to match what the page calls.
        binding.feedbackWebView.addJavascriptInterface(jsInterface, "NativeInterface");
        binding.feedbackWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.feedbackWebView.getSettings().setDomStorageEnabled(true);
        binding.feedbackWebView.getSettings().setDatabaseEnabled(true);
        binding.feedbackWebView.getSettings().setGeolocationEnabled(true);
        binding.feedbackWebView.getSettings().setAllowFileAccess(true);


        //设置字体缩放率为100%
        binding.feedbackWebView.getSettings().setTextZoom(100);
        //Debug调试（仅可调试的构建）
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        binding.feedbackWebView.loadUrl("https://feedback.example/index.html?applicationId=YOUR_APPLICATION_ID");

        binding.feedbackWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                //执行JavaScript，隐藏网页头部
                binding.feedbackWebView.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('header-mobile')[0].style.display=\"none\"; " +
                        "})()");

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("onResume");
        // The page loads once, and only with a network; offline the placeholder stays.
        if (binding.feedbackWebView.getVisibility() != View.VISIBLE && NetUtil.isNetworkConnected(getActivity())) {
            getData();
        }
    }
}
