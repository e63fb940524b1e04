/*
 * Plain FrameLayout with only the two-argument constructor, which is the one layout inflation
 * calls.
 */
package com.altetro.ruixing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 视频播放区域（布局 activity_monitor_play、activity_play_back 中声明）
 */
public class MultiSampleVideo extends FrameLayout {
    public MultiSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
