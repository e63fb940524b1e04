// Stand-in for the X5 web kernel's WebViewClient (not served here).
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView webView, String url) {
    }
}
