/*
 * RecyclerView that records where each press starts and, on release, consumes the up event when
 * the vertical travel exceeds 40dp. A consumed release skips RecyclerView's own up handling, while
 * shorter releases fall through to it as usual.
 */
package com.altetro.ruixing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.ruixing.utils.CommonUtil;

public class ChartRecyclerView extends RecyclerView {
    private float touchDownX;
    private float touchDownY;
    private boolean mScrolling;
    public ChartRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The press is recorded here, where it arrives even when a row takes it.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = e.getX();
            touchDownY = e.getY();
        }
        // The press position is recorded before delegating, so it is set even when a child view
        // handles the gesture.
        return super.dispatchTouchEvent(e);
    }
    /**
     * These hold the last release position and are overwritten on every ACTION_UP that reaches
     * onTouchEvent.
     */
    float touchUpX = 0;
    float touchUpY = 0;


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            // An up event reaches this point only when the RecyclerView itself is handling the
            // gesture, not a child row.
            case MotionEvent.ACTION_UP:
                touchUpX = e.getX();
                touchUpY = e.getY();
                // consume the release of a vertical swipe
                if (Math.abs(touchDownY-touchUpY)>CommonUtil.dip2px(40)){
                    Log.e("onTouchEvent", "上下滑");
                    return true;
                }
                break;
        }
        return super.onTouchEvent(e);
    }
}
