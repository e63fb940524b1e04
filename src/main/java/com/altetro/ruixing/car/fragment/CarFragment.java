/*
 * Shows a web page inside the fragment when a network is available and a refresh panel when it is
 * not, and lets videos on the page go fullscreen. Both onCreateView and onResume route to getData,
 * which configures the web view, registers the JS bridge, loads the page and installs a chrome
 * client. That client's fullscreen callbacks call showCustomView and hideCustomView. These two
 * share customView, fullscreenContainer and customViewCallback, and a non-null customView marks
 * that a fullscreen view is attached to the window's decor. onKeyDown steps back through the
 * page's own history on the back key.
 */
package com.altetro.ruixing.car.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.altetro.ruixing.api.JsInterface;
import com.altetro.ruixing.base.BaseFragment;
import com.altetro.ruixing.databinding.FragmentMessageBinding;
import com.altetro.ruixing.utils.LogUtil;
import com.altetro.ruixing.utils.NetUtil;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class CarFragment extends BaseFragment {
    /**
     * Match-parent params are used both for the video inside the holder and for the holder inside
     * the decor, so each fills the whole window.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private FragmentMessageBinding binding;
    /**
     * Non-null only while a fullscreen video view is attached; showCustomView and hideCustomView
     * both test it first.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    private JsInterface jsInterface;


    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentMessageBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), container, "", false);
        tvTitle.setText("车辆");

        // When offline at creation, the web view is hidden and relNet is shown. The refresh button
        // re-checks connectivity on each click and loads the page only once a network is found;
        // otherwise it keeps the same panel.
        if (NetUtil.isNetworkConnected(getActivity())) {
            getData();
        } else {
            //不联网使用图片遮蔽
            binding.xWebViews.setVisibility(View.GONE);
            binding.relNet.setVisibility(View.VISIBLE);
            binding.btnNetFlush.setOnClickListener(v -> {
                if (!NetUtil.isNetworkConnected(getActivity())) {
                    binding.xWebViews.setVisibility(View.GONE);
                    binding.relNet.setVisibility(View.VISIBLE);
                } else {
                    getData();
                }
            });
        }
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    private void getData() {
        // The offline panel is swapped for the web view first, so a successful retry from the
        // refresh button reveals the page.
        binding.xWebViews.setVisibility(View.VISIBLE);
        binding.relNet.setVisibility(View.GONE);
        //设置交互webView
        WebSettings webSettings = binding.xWebViews.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.xWebViews.getSettings().setJavaScriptEnabled(true);
        binding.xWebViews.getSettings().setPluginState(WebSettings.PluginState.ON);//设置是否启用插件

        // A new bridge object is created and registered under the name NativeInterface on every
        // call, so each resume replaces the previous one.
        jsInterface = new JsInterface(getActivity());
        binding.xWebViews.addJavascriptInterface(jsInterface, "NativeInterface");
        binding.xWebViews.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //缓存
        binding.xWebViews.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.xWebViews.getSettings().setDomStorageEnabled(true);//开启DOM storage API功能
        binding.xWebViews.getSettings().setDatabaseEnabled(true);   //开启database storage API功能
        //定位
        binding.xWebViews.getSettings().setGeolocationEnabled(true);
        // File access is off. The next statement turns on web contents debugging only when the
        // FLAG_DEBUGGABLE bit is set in the application's ApplicationInfo flags.
        binding.xWebViews.getSettings().setAllowFileAccess(false);
        //调试
        WebView.setWebContentsDebuggingEnabled(
                (binding.xWebViews.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //设置布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        binding.xWebViews.loadUrl("https://portal.example/#/");

        binding.xWebViews.setWebChromeClient(new WebChromeClient() {
            // 播放网络视频时全屏会被调用的方法
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            // 视频播放退出全屏会被调用的
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    /**
     * 隐藏和显示状态栏
     *
     * @param visible true 表示显示状态栏(非全屏), false 表示隐藏状态栏(全屏)
     */
    private void setStatusBarVisibility(boolean visible) {
        // Because the mask is FLAG_FULLSCREEN, setFlags changes only that bit and leaves other
        // window flags untouched. true passes 0 and clears the bit; false passes the flag and sets
        // it. With no activity attached, nothing happens.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 播放网络视频时全屏会被调用的方法
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // 如果已有全屏视图，立即结束本次请求
        if (customView != null) {
            // A second request while a view is already attached is refused by reporting that view
            // as hidden at once; nothing is added to the window.
            callback.onCustomViewHidden();
            return;
        }
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            FrameLayout decor = (FrameLayout) window.getDecorView();
            // The video is wrapped in a black holder that swallows touches and is added on top of
            // the decor, and the status bar is then hidden. customView and the callback are
            // recorded only when an activity exists.
            fullscreenContainer = new FullscreenHolder(getActivity());
            fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
            customView = view;
            setStatusBarVisibility(false);
            customViewCallback = callback;
        }
    }

    /**
     * 视频播放退出全屏会被调用的
     */
    private void hideCustomView() {
        // A call with no fullscreen view attached returns at once, so a repeated hide does
        // nothing.
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        if (getActivity() != null) {
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            // The holder is removed and both fields are cleared before the callback is notified,
            // so customView is already null when the web view learns that fullscreen ended.
            decor.removeView(fullscreenContainer);
            fullscreenContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
            binding.xWebViews.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("onResume");
        // This runs on every resume with a network, including the first one after onCreateView,
        // so the settings are applied again and the page reloads each time. Offline, relNet stays.
        if (NetUtil.isNetworkConnected(getActivity())) {
            getData();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Volume keys return false. Back returns false after stepping back in the page history and
        // true when there is no history. Every other key returns true.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            result = false;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            if (binding.xWebViews.canGoBack()) {
                binding.xWebViews.goBack(); //goBack()表示返回WebView的上一页面
                return false;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Black full-size frame that holds the fullscreen video. onTouchEvent returns true, so touches
     * that land on it are consumed rather than falling through to the views beneath it in the
     * decor.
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
}
