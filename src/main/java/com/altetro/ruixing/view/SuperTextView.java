/*
 * Keeps the text set in XML as a fixed label and appends content after it; null content leaves
 * only the label.
 */
package com.altetro.ruixing.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 前面是布局里给的标签，setContent 设置标签后面的内容
 */
public class SuperTextView extends AppCompatTextView {
    private final CharSequence label;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once here, so a later setText does not change the label.
        label = getText();
    }

    public void setContent(String content) {
        setText(label + (content == null ? "" : content));
    }
}
