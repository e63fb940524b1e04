/*
 * Shows the web warning/report page inside a WebView, but only when the network is connected;
 * otherwise it shows a retry panel whose button checks again. The page gets an `alarmSection`
 * query value read from shared preferences under BUNDLE_KEY_TITLE. `justLoaded` links getData with
 * onResume: the resume right after a fresh load skips reloading, and every later resume reloads
 * with the current preference value.
 */
package com.altetro.ruixing.report.fragment;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.altetro.ruixing.api.JsInterface;
import com.altetro.ruixing.base.BaseFragment;
import com.altetro.ruixing.databinding.FragmentGaojingBinding;
import com.altetro.ruixing.utils.Judge;
import com.altetro.ruixing.utils.NetUtil;
import com.altetro.ruixing.utils.SharePreferenceUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ReportFragment extends BaseFragment {

    private JsInterface jsInterface;
    /**
     * True only between getData and the next onResume, so the first display does not load the page
     * twice.
     */
    private boolean justLoaded = false;
    public static final String BUNDLE_KEY_TITLE = "key_title";
    private String notifay;
    private FragmentGaojingBinding binding;

    @Override
    public void onCreateView(ViewGroup container) {
        binding = FragmentGaojingBinding.inflate(getLayoutInflater());
        setView(binding.getRoot(), container, "", false);

        notifay = SharePreferenceUtils.getString(mContext, BUNDLE_KEY_TITLE);

        if (NetUtil.isNetworkConnected(getActivity())) {
            getData();
        } else {
            binding.gaojingWebView.setVisibility(View.GONE);
            binding.relNetGj.setVisibility(View.VISIBLE);
            // This listener is only set in the offline path. On success, getData hides the retry
            // panel and shows the WebView.
            binding.btnNetFlushGj.setOnClickListener(v -> {
                if (NetUtil.isNetworkConnected(getActivity())) {
                    getData();
                } else {
                    binding.gaojingWebView.setVisibility(View.GONE);
                    binding.relNetGj.setVisibility(View.VISIBLE);
                }
            });

        }

    }

    private void getData() {
        // Set before loading so the onResume that follows creation skips its own load.
        justLoaded = true;
        binding.gaojingWebView.setVisibility(View.VISIBLE);
        binding.relNetGj.setVisibility(View.GONE);
        // Mixed-content mode exists only from Lollipop. NEVER_ALLOW blocks http resources inside
        // an https page.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.gaojingWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.gaojingWebView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.gaojingWebView.getSettings().setJavaScriptEnabled(true);
        binding.gaojingWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        binding.gaojingWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Exposes the JsInterface object to page scripts as `NativeInterface`. This needs
        // JavaScript enabled, which the line above does. Each getData call, including each retry,
        // creates a new instance under the same name.
        jsInterface = new JsInterface(getActivity());
        binding.gaojingWebView.addJavascriptInterface(jsInterface, "NativeInterface");
        binding.gaojingWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.gaojingWebView.getSettings().setDomStorageEnabled(true);
        binding.gaojingWebView.getSettings().setDatabaseEnabled(true);
        binding.gaojingWebView.getSettings().setGeolocationEnabled(true);
        binding.gaojingWebView.getSettings().setAllowFileAccess(true);
        // Remote WebView debugging is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The stored value is appended as-is as the alarmSection parameter after the hash route.
        if (Judge.hasText(notifay)) {
            binding.gaojingWebView.loadUrl("https://report-website.example/#/warning?alarmSection=" + notifay);
        } else {
            binding.gaojingWebView.loadUrl("https://report-website.example/#/warning");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        notifay = SharePreferenceUtils.getString(mContext, BUNDLE_KEY_TITLE);
        // Resumes without a fresh load reload the URL with the current preference. Changing only
        // the hash part of the URL does not fetch the page again, so the reload() 100 ms later
        // makes it load. The Handler is tied to the looper of the calling thread.
        if (!justLoaded) {
            if (Judge.hasText(notifay)) {
                binding.gaojingWebView.loadUrl("https://report-website.example/#/warning?alarmSection=" + notifay);
            } else {
                binding.gaojingWebView.loadUrl("https://report-website.example/#/warning");
            }
            new Handler().postDelayed(() -> binding.gaojingWebView.reload(), 100);

        }
        // Reset so every later resume takes the reload path.
        justLoaded = false;
    }

    /**
     * Returns false after stepping the WebView back one history entry. Returns true when the key
     * is not back or there is no history, leaving the meaning of each value to the caller.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.gaojingWebView.canGoBack()) {   // 表示按返回键 时的操作
            binding.gaojingWebView.goBack();   // 后退
            return false;    // 已处理
        }
        return true;
    }
}
