// Stand-in for com.contrarywind:Android-PickerView (not served here).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
