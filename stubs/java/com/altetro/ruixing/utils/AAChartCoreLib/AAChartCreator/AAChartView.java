// Stand-in for the AAChartCore chart view, a renderer (not served here): it keeps the model,
// draws each point's column in its theme colour, reports chartViewDidFinishLoad once drawn and
// turns a tap into chartViewMoveOverEventMessage for the category under it.
package com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AAChartView extends View {
    public AAChartViewCallBack callBack;
    private AAChartModel model;
    private final Paint paint = new Paint();

    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
        post(() -> {
            if (callBack != null) callBack.chartViewDidFinishLoad(this);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the first series is drawn, each point as a column from its low to its high value at
        // four pixels per unit around the middle, whatever the chart type or axis settings are.
        // The library renders every series according to its chart type.
        if (model == null || model.series.length == 0 || model.categories.length == 0) return;
        Object[] data = model.series[0].data;
        float width = getWidth() / (float) model.categories.length;
        for (int i = 0; i < data.length && i < model.categories.length; i++) {
            if (!(data[i] instanceof Double[])) continue;
            Double[] range = (Double[]) data[i];
            if (range.length < 2 || range[0] == null || range[1] == null) continue;
            paint.setColor(i < model.colorsTheme.length ? Color.parseColor(String.valueOf(model.colorsTheme[i])) : Color.BLUE);
            float top = (float) (getHeight() / 2 - range[1] * 4);
            float bottom = (float) (getHeight() / 2 - range[0] * 4);
            canvas.drawRect(i * width + 1, top, (i + 1) * width - 1, Math.max(bottom, top + 2), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (model == null || model.categories.length == 0 || !Boolean.TRUE.equals(model.touchEventEnabled)) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && callBack != null) {
            AAMoveOverEventMessageModel message = new AAMoveOverEventMessageModel();
            message.index = Math.max(0, Math.min(model.categories.length - 1,
                    (int) (event.getX() / getWidth() * model.categories.length)));
            message.category = model.categories[message.index];
            callBack.chartViewMoveOverEventMessage(this, message);
        }
        return true;
    }
}
