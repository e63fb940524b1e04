/*
 * TextView whose showText turns null into an empty string, so nullable values can be shown without
 * a check.
 */
package com.altetro.ruixing.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * showText 把 null 显示为空
 */
public class SafeTextView extends AppCompatTextView {
    public SafeTextView(Context context) {
        super(context);
    }

    public SafeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showText(String text) {
        setText(text == null ? "" : text);
    }
}
