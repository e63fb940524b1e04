/*
 * Hosts a live-monitoring web page in an X5 WebView, with JavaScript, DOM storage, geolocation and
 * file access turned on. Two bridge objects are registered for the page: a general one and one
 * that lets the page close this activity. When the page asks for full-screen video, the chrome
 * client moves the video view into a black holder on top of the window decor and hides the status
 * bar. hideCustomView reverses this and reports back through the saved callback. The back key
 * steps back through web history before it leaves the screen.
 */
package com.altetro.ruixing.home.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.altetro.ruixing.api.JsInterface;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityLocationVideoBinding;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 实时监控
 */
public class LocationVideoAty extends BaseActivity {
    private ActivityLocationVideoBinding binding;
    private JsInterface jsInterface;
    /**
     * Non-null only while a full-screen video view is shown; showCustomView and hideCustomView use
     * it as the "already showing" flag.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    /**
     * Saved so hideCustomView can tell the web engine that the full-screen view has been removed.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    protected void setContentView() {
        binding = ActivityLocationVideoBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), false);
        setTitle("实时监控");
        binding.locationWebView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.locationWebView.getSettings().setJavaScriptEnabled(true);
        binding.locationWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.locationWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        jsInterface = new JsInterface(getActivity());
        binding.locationWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.locationWebView.addJavascriptInterface(jsInterface, "NativeInterface");
        binding.locationWebView.addJavascriptInterface(new Back(), "NativeInterfaceBack");
        binding.locationWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //开启 DOM 存储
        binding.locationWebView.getSettings().setDomStorageEnabled(true);
        //启用数据库
        binding.locationWebView.getSettings().setDatabaseEnabled(true);
        //启用地理定位
        binding.locationWebView.getSettings().setGeolocationEnabled(true);
        //开启对文件的访问
        binding.locationWebView.getSettings().setAllowFileAccess(true);
        //Web 页面将通过使用 Chrome 开发工具，以允许调试（仅可调试的构建）
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.locationWebView.getSettings().setTextZoom(100);
        binding.locationWebView.loadUrl("https://monitor.example/#/devicelocation");
        binding.locationWebView.setWebChromeClient(new WebChromeClient() {
            //针对h5视频播放全屏模式的适配
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Resets the orientation and clears the full-screen flag before the view is taken
                // down.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                hideCustomView();
                super.onHideCustomView();
            }
        });
    }

    /**
     * 设置状态栏是否显示
     *
     * @param show 是否显示
     */
    private void setStatusBarVisibility(boolean show) {
        // The mask is always FLAG_FULLSCREEN, so a value of 0 clears the flag to show the status
        // bar, and passing the flag itself sets it to hide the bar.
        int flag = show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 显示自定义视图
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one full-screen view is kept at a time. A second request is answered at once as
            // hidden.
            callback.onCustomViewHidden();
            return;
        }
        // Adding the holder to the decor view lays the video over the whole window, title bar
        // included, without touching the activity's own layout.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 隐藏自定义视图
     */
    private void hideCustomView() {
        // Does nothing when no full-screen view is showing, so repeated hide calls are harmless.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The fields are cleared before the callback runs, so a show request that arrives during
        // it is accepted.
        customViewCallback.onCustomViewHidden();
        binding.locationWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Black backdrop for full-screen video. Its touch handler returns true, so taps that the video
     * does not handle stop here instead of reaching the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false reports volume keys as not handled here.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && binding.locationWebView.canGoBack()) {
            binding.locationWebView.goBack();
            return true;
        } else {
            // Back with no web history, and any other key, finishes the activity.
            finish();
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Registered as NativeInterfaceBack, so the page's script can call closeAndroid to close this
     * screen.
     */
    public class Back {
        @JavascriptInterface
        public void closeAndroid() {
            finish();
        }
    }
}
