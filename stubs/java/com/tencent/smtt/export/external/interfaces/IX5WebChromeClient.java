// Stand-in for the X5 web kernel's SDK (com.tencent.smtt, not served here).
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
