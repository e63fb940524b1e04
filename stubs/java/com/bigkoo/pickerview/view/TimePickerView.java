// Stand-in for com.contrarywind:Android-PickerView (not served here): a dialog over the custom
// layout whose year..second wheels start on the given date, show the columns that setType asks
// for and stay inside the range; returnData hands the wheels' date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final String[] WHEELS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final View view;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        view = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        Calendar date = builder.date;
        for (int i = 0; i < 6; i++) {
            int id = builder.context.getResources().getIdentifier(WHEELS[i], "id", builder.context.getPackageName());
            NumberPicker wheel = view.findViewById(id);
            wheels[i] = wheel;
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            // Both range dates must be set here, while the library falls back to a default year
            // range when they are missing.
            wheel.setMinValue(i == 0 ? builder.startDate.get(Calendar.YEAR) : i == 2 ? 1 : 0);
            // The day wheel keeps the starting month's length, and months are not limited at the
            // range's ends. The library updates both as the wheels turn; here returnData clamps
            // the picked date instead.
            wheel.setMaxValue(i == 0 ? builder.endDate.get(Calendar.YEAR) : date.getActualMaximum(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        wheels[1].setMinValue(1);
        if (builder.customListener != null) builder.customListener.customLayout(view);
        dialog = new Dialog(builder.context);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        for (int i = 0; i < 6; i++) {
            int value = builder.type[i] ? wheels[i].getValue() : (i < 3 ? builder.date.get(FIELDS[i]) + (i == 1 ? 1 : 0) : 0);
            picked.set(FIELDS[i], i == 1 ? value - 1 : value);
        }
        if (picked.before(builder.startDate)) picked = (Calendar) builder.startDate.clone();
        if (picked.after(builder.endDate)) picked = (Calendar) builder.endDate.clone();
        builder.listener.onTimeSelect(picked.getTime(), view);
    }
}
