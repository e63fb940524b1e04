/*
 * Binds a custom time-picker layout. Its RelativeLayout root contains six WheelView columns from
 * the contrarywind wheel library, plus a RelativeLayout, a LinearLayout, a cancel image and a
 * finish text. The static inflate methods and bind form one path: inflation, optional attachment
 * to a parent, then a sequential lookup of all ten required children. That lookup either yields a
 * fully populated binding or throws naming the first missing child. Fields are final and public,
 * so the view references cannot change after construction.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.altetro.ruixing.R;

public final class PickerviewCustomTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final RelativeLayout downOne;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WheelView year;

  private PickerviewCustomTimeBinding(@NonNull RelativeLayout rootView, @NonNull WheelView day,
      @NonNull RelativeLayout downOne, @NonNull WheelView hour, @NonNull ImageView ivCancel,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull TextView tvFinish, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.downOne = downOne;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvFinish = tvFinish;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is still detached at this point.
    // Only addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomTimeBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run in alphabetical order of field names: day, downOne, hour, ivCancel, min, month,
    // second, timepicker, tvFinish, year. So with both year and hour missing, the thrown message
    // names hour, because hour is checked before year and the first failure ends the block.
    missingId: {
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        id = "day";
        break missingId;
      }
      RelativeLayout downOne = rootView.findViewById(R.id.downOne);
      if (downOne == null) {
        id = "downOne";
        break missingId;
      }
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        id = "hour";
        break missingId;
      }
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        id = "ivCancel";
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
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        id = "tvFinish";
        break missingId;
      }
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        id = "year";
        break missingId;
      }
      // Constructor arguments follow the same order as the lookups, and each WheelView column is
      // its own field. The root cast throws ClassCastException if the layout's top element is not
      // a RelativeLayout, even though every child was found.
      return new PickerviewCustomTimeBinding((RelativeLayout) rootView, day, downOne, hour, ivCancel,
          min, month, second, timepicker, tvFinish, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
