/*
 * Inflates layout_top into itself, so placing this layout in XML brings the shared title bar with
 * it.
 */
package com.altetro.ruixing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.altetro.ruixing.R;

/**
 * 标题栏：加载 layout_top
 */
public class TitleLayout extends LinearLayout {
    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_top, this);
    }
}
