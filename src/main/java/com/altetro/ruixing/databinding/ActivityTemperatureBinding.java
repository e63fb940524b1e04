/*
 * Connects the temperature screen's layout to typed fields inside a NestedScrollView root. The
 * fields are two RecyclerViews, a CarView, three SafeTextViews, two ImageViews, a TextView and a
 * plain View. `inflate` builds the tree from R.layout.activity_temperature and delegates to
 * `bind`. `bind` resolves all ten children by id in a fixed order and builds the binding only when
 * every lookup succeeds. Field names are camel case while most resource ids are snake case
 * (alarmList comes from R.id.alarm_list). The exception message therefore names the field, not the
 * resource id.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.CarView;
import com.altetro.ruixing.view.SafeTextView;

public final class ActivityTemperatureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final SafeTextView carnumber;

  @NonNull
  public final RecyclerView chartList;

  @NonNull
  public final CarView deviceState;

  @NonNull
  public final SafeTextView drivingState;

  @NonNull
  public final ImageView imageDate;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final TextView itemTitleDetails;

  @NonNull
  public final SafeTextView startAndEndDate;

  @NonNull
  public final View viewLeftDetails;

  /**
   * Private so that every instance comes from `bind` with all ten views already checked as
   * non-null.
   */
  private ActivityTemperatureBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView alarmList, @NonNull SafeTextView carnumber,
      @NonNull RecyclerView chartList, @NonNull CarView deviceState,
      @NonNull SafeTextView drivingState, @NonNull ImageView imageDate,
      @NonNull ImageView imageLeft, @NonNull TextView itemTitleDetails,
      @NonNull SafeTextView startAndEndDate, @NonNull View viewLeftDetails) {
    this.rootView = rootView;
    this.alarmList = alarmList;
    this.carnumber = carnumber;
    this.chartList = chartList;
    this.deviceState = deviceState;
    this.drivingState = drivingState;
    this.imageDate = imageDate;
    this.imageLeft = imageLeft;
    this.itemTitleDetails = itemTitleDetails;
    this.startAndEndDate = startAndEndDate;
    this.viewLeftDetails = viewLeftDetails;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the parent only supplies layout parameters; attachment is done by `addView`
    // below. `attachToParent` true requires a non-null parent, or `addView` throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemperatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss. If both
      // R.id.chart_list and R.id.image_left are absent, the break happens with "chartList" and
      // image_left is never searched. `findViewById` also checks the root itself, so a root
      // carrying one of these ids would be returned for it.
      missingId = "alarmList";
      RecyclerView alarmList = rootView.findViewById(R.id.alarm_list);
      if (alarmList == null) {
        break missingId;
      }

      missingId = "carnumber";
      SafeTextView carnumber = rootView.findViewById(R.id.carnumber);
      if (carnumber == null) {
        break missingId;
      }

      missingId = "chartList";
      RecyclerView chartList = rootView.findViewById(R.id.chart_list);
      if (chartList == null) {
        break missingId;
      }

      missingId = "deviceState";
      // `findViewById` is generic, so the assignment to CarView inserts a cast. A view of another
      // class under R.id.device_state throws ClassCastException here rather than breaking to the
      // missing-view path.
      CarView deviceState = rootView.findViewById(R.id.device_state);
      if (deviceState == null) {
        break missingId;
      }

      missingId = "drivingState";
      SafeTextView drivingState = rootView.findViewById(R.id.driving_state);
      if (drivingState == null) {
        break missingId;
      }

      missingId = "imageDate";
      ImageView imageDate = rootView.findViewById(R.id.image_date);
      if (imageDate == null) {
        break missingId;
      }

      missingId = "imageLeft";
      ImageView imageLeft = rootView.findViewById(R.id.image_left);
      if (imageLeft == null) {
        break missingId;
      }

      missingId = "itemTitleDetails";
      TextView itemTitleDetails = rootView.findViewById(R.id.item_title_details);
      if (itemTitleDetails == null) {
        break missingId;
      }

      missingId = "startAndEndDate";
      SafeTextView startAndEndDate = rootView.findViewById(R.id.start_and_end_date);
      if (startAndEndDate == null) {
        break missingId;
      }

      missingId = "viewLeftDetails";
      View viewLeftDetails = rootView.findViewById(R.id.view_left_details);
      if (viewLeftDetails == null) {
        break missingId;
      }

      // Succeeds only if the root passed in is a NestedScrollView; any other root throws
      // ClassCastException.
      return new ActivityTemperatureBinding((NestedScrollView) rootView, alarmList, carnumber,
          chartList, deviceState, drivingState, imageDate, imageLeft, itemTitleDetails,
          startAndEndDate, viewLeftDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
