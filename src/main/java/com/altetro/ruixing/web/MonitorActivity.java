/*
 * Hosts an H5 page in the X5 web view: the page name from getPage is appended to
 * JsInterface.WebUrl and the title comes from getPageTitle, so a subclass overrides both to show
 * another page.
 */
package com.altetro.ruixing.web;

import android.view.KeyEvent;

import com.altetro.ruixing.api.JsInterface;
import com.altetro.ruixing.base.BaseActivity;
import com.altetro.ruixing.databinding.ActivityMonitorBinding;
import com.tencent.smtt.sdk.WebSettings;

/**
 * 视频监控：H5 页面
 */
public class MonitorActivity extends BaseActivity {
    protected ActivityMonitorBinding binding;

    @Override
    protected void setContentView() {
        binding = ActivityMonitorBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), true);
        setTitle(getPageTitle());
        binding.monitorEbView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.monitorEbView.getSettings().setJavaScriptEnabled(true);
        // Caching is off, so each load fetches the page fresh; DOM storage is on for page scripts
        // that use it.
        binding.monitorEbView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.monitorEbView.getSettings().setDomStorageEnabled(true);
        // Exposes a JsInterface to page scripts as NativeInterface, which works only because
        // JavaScript was enabled above.
        binding.monitorEbView.addJavascriptInterface(new JsInterface(getActivity()), "NativeInterface");
        binding.monitorEbView.loadUrl(JsInterface.WebUrl + getPage());
    }

    protected String getPageTitle() {
        return "视频监控";
    }

    protected String getPage() {
        return "monitor";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the web history first and leaves the activity only when there is no history
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.monitorEbView.canGoBack()) {
            binding.monitorEbView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
