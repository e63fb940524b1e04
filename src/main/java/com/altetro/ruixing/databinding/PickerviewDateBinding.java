/*
 * Binds the pickerview_date layout: a RelativeLayout root with six WheelView columns, a
 * RelativeLayout, a LinearLayout, and cancel, finish and title TextViews. Creation always goes
 * through bind, which resolves the eleven children one after another and returns a binding only
 * when all are present. Compared with PickerviewCustomTimeBinding, the cancel control here is a
 * TextView, and a title TextView is also required.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.altetro.ruixing.R;

public final class PickerviewDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final RelativeLayout down;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  private PickerviewDateBinding(@NonNull RelativeLayout rootView, @NonNull WheelView day,
      @NonNull RelativeLayout down, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.down = down;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the explicit addView does. A
    // null parent on that path throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.pickerview_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewDateBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup must succeed before the next one runs. The first null assigns its field name to
    // id and leaves the block, so the constructor call is reachable only with all eleven
    // references non-null. For example, a layout missing both tv_cancel and tv_title reports
    // "tvCancel", which is checked earlier.
    missingId: {
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        id = "day";
        break missingId;
      }
      RelativeLayout down = rootView.findViewById(R.id.down);
      if (down == null) {
        id = "down";
        break missingId;
      }
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        id = "hour";
        break missingId;
      }
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        id = "min";
        break missingId;
      }
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        id = "month";
        break missingId;
      }
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        id = "second";
        break missingId;
      }
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        id = "timepicker";
        break missingId;
      }
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = "tvCancel";
        break missingId;
      }
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        id = "tvFinish";
        break missingId;
      }
      // tvTitle is a plain TextView here, unlike the SafeTextView title in LayoutTopBinding. A
      // view with this ID that is not a TextView would fail at this assignment with
      // ClassCastException.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        id = "year";
        break missingId;
      }
      // The root is cast, not looked up. A layout whose top element is not a RelativeLayout
      // therefore throws ClassCastException here, after every child was found.
      return new PickerviewDateBinding((RelativeLayout) rootView, day, down, hour, min, month,
          second, timepicker, tvCancel, tvFinish, tvTitle, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
