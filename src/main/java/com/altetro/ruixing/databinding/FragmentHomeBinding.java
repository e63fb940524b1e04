/*
 * Holds typed references to the views of the fragment_home layout. inflate builds the view tree
 * and hands its root to bind, which finds each required child by ID, casts it, and passes them all
 * with the root to the private constructor. A lookup that finds nothing ends the search and throws
 * instead of returning an object, so any existing instance has every field set. The references are
 * final, so one instance stays tied to one inflated tree, and inflating again yields a fresh
 * instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.SafeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind supplies the same view it searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageExamination;

  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutCar;

  @NonNull
  public final LinearLayout layoutExamination;

  @NonNull
  public final LinearLayout layoutLocationMonitoring;

  @NonNull
  public final LinearLayout layoutMonitoring;

  @NonNull
  public final LinearLayout layoutPlayback;

  @NonNull
  public final LinearLayout layoutStatistics;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  /**
   * Typed as the SmartRefreshLayout container from the com.scwang.smartrefresh library, so callers
   * can use its methods without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlHomeMessage;

  /**
   * The seven stv fields are typed as SafeTextView. bind casts each found view to that class, so a
   * view of another class under one of those IDs throws ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final SafeTextView stvAlarmProcessed;

  @NonNull
  public final SafeTextView stvAlarmTotal;

  @NonNull
  public final SafeTextView stvAlarmUntreated;

  @NonNull
  public final SafeTextView stvCarOffline;

  @NonNull
  public final SafeTextView stvCarOnline;

  @NonNull
  public final SafeTextView stvCarTotal;

  @NonNull
  public final SafeTextView stvRefreshTime;

  /**
   * The last three fields are plain TextView, so any TextView subclass under title_alarm_total,
   * title_car_total or tv_number_examination passes the cast.
   */
  @NonNull
  public final TextView titleAlarmTotal;

  @NonNull
  public final TextView titleCarTotal;

  @NonNull
  public final TextView tvNumberExamination;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument;
   * the constructor stores the references as given.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageExamination,
      @NonNull ConstraintLayout layoutAlarm, @NonNull ConstraintLayout layoutCar,
      @NonNull LinearLayout layoutExamination, @NonNull LinearLayout layoutLocationMonitoring,
      @NonNull LinearLayout layoutMonitoring, @NonNull LinearLayout layoutPlayback,
      @NonNull LinearLayout layoutStatistics, @NonNull LinearLayout llMenu1,
      @NonNull LinearLayout llMenu2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlHomeMessage, @NonNull SafeTextView stvAlarmProcessed,
      @NonNull SafeTextView stvAlarmTotal, @NonNull SafeTextView stvAlarmUntreated,
      @NonNull SafeTextView stvCarOffline, @NonNull SafeTextView stvCarOnline,
      @NonNull SafeTextView stvCarTotal, @NonNull SafeTextView stvRefreshTime,
      @NonNull TextView titleAlarmTotal, @NonNull TextView titleCarTotal,
      @NonNull TextView tvNumberExamination) {
    this.rootView = rootView;
    this.imageExamination = imageExamination;
    this.layoutAlarm = layoutAlarm;
    this.layoutCar = layoutCar;
    this.layoutExamination = layoutExamination;
    this.layoutLocationMonitoring = layoutLocationMonitoring;
    this.layoutMonitoring = layoutMonitoring;
    this.layoutPlayback = layoutPlayback;
    this.layoutStatistics = layoutStatistics;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.refreshLayout = refreshLayout;
    this.rlHomeMessage = rlHomeMessage;
    this.stvAlarmProcessed = stvAlarmProcessed;
    this.stvAlarmTotal = stvAlarmTotal;
    this.stvAlarmUntreated = stvAlarmUntreated;
    this.stvCarOffline = stvCarOffline;
    this.stvCarOnline = stvCarOnline;
    this.stvCarTotal = stvCarTotal;
    this.stvRefreshTime = stvRefreshTime;
    this.titleAlarmTotal = titleAlarmTotal;
    this.titleCarTotal = titleCarTotal;
    this.tvNumberExamination = tvNumberExamination;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get it
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's LayoutParams from, so the
   * root's layout_ attributes are dropped and the caller must attach the returned view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than parent;
    // parent, when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the view by hand gives the same tree as attachToRoot true while keeping root for
    // bind. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById in a fixed order and stops at the
   * first ID not found. When several views are missing, only the earliest in this order is named.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the binding field name for the exception below.
    String missingId;
    // The labeled block gives all failures one exit: break skips past the return to the throw. The
    // throw is therefore reached only after a lookup fails, and missingId is always assigned on
    // that path.
    missingId: {
      ImageView imageExamination = (ImageView) rootView.findViewById(R.id.image_examination);
      if (imageExamination == null) {
        missingId = "imageExamination";
        break missingId;
      }

      ConstraintLayout layoutAlarm = (ConstraintLayout) rootView.findViewById(R.id.layout_alarm);
      if (layoutAlarm == null) {
        missingId = "layoutAlarm";
        break missingId;
      }

      // Worked case: if layout_car is absent, the first two lookups succeed and this one returns
      // null. missingId becomes layoutCar, and bind throws NullPointerException with the message
      // Missing required view with ID: layoutCar, without checking the later IDs.
      ConstraintLayout layoutCar = (ConstraintLayout) rootView.findViewById(R.id.layout_car);
      if (layoutCar == null) {
        missingId = "layoutCar";
        break missingId;
      }

      LinearLayout layoutExamination = (LinearLayout) rootView.findViewById(R.id.layout_examination);
      if (layoutExamination == null) {
        missingId = "layoutExamination";
        break missingId;
      }

      LinearLayout layoutLocationMonitoring = (LinearLayout) rootView.findViewById(R.id.layout_location_monitoring);
      if (layoutLocationMonitoring == null) {
        missingId = "layoutLocationMonitoring";
        break missingId;
      }

      LinearLayout layoutMonitoring = (LinearLayout) rootView.findViewById(R.id.layout_monitoring);
      if (layoutMonitoring == null) {
        missingId = "layoutMonitoring";
        break missingId;
      }

      LinearLayout layoutPlayback = (LinearLayout) rootView.findViewById(R.id.layout_playback);
      if (layoutPlayback == null) {
        missingId = "layoutPlayback";
        break missingId;
      }

      LinearLayout layoutStatistics = (LinearLayout) rootView.findViewById(R.id.layout_statistics);
      if (layoutStatistics == null) {
        missingId = "layoutStatistics";
        break missingId;
      }

      // Names in the message are field names, not resource IDs: a missing ll_menu_1 is reported as
      // llMenu1.
      LinearLayout llMenu1 = (LinearLayout) rootView.findViewById(R.id.ll_menu_1);
      if (llMenu1 == null) {
        missingId = "llMenu1";
        break missingId;
      }

      LinearLayout llMenu2 = (LinearLayout) rootView.findViewById(R.id.ll_menu_2);
      if (llMenu2 == null) {
        missingId = "llMenu2";
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      LinearLayout rlHomeMessage = (LinearLayout) rootView.findViewById(R.id.rl_home_message);
      if (rlHomeMessage == null) {
        missingId = "rlHomeMessage";
        break missingId;
      }

      SafeTextView stvAlarmProcessed = (SafeTextView) rootView.findViewById(R.id.stv_alarm_processed);
      if (stvAlarmProcessed == null) {
        missingId = "stvAlarmProcessed";
        break missingId;
      }

      SafeTextView stvAlarmTotal = (SafeTextView) rootView.findViewById(R.id.stv_alarm_total);
      if (stvAlarmTotal == null) {
        missingId = "stvAlarmTotal";
        break missingId;
      }

      SafeTextView stvAlarmUntreated = (SafeTextView) rootView.findViewById(R.id.stv_alarm_untreated);
      if (stvAlarmUntreated == null) {
        missingId = "stvAlarmUntreated";
        break missingId;
      }

      SafeTextView stvCarOffline = (SafeTextView) rootView.findViewById(R.id.stv_car_offline);
      if (stvCarOffline == null) {
        missingId = "stvCarOffline";
        break missingId;
      }

      SafeTextView stvCarOnline = (SafeTextView) rootView.findViewById(R.id.stv_car_online);
      if (stvCarOnline == null) {
        missingId = "stvCarOnline";
        break missingId;
      }

      SafeTextView stvCarTotal = (SafeTextView) rootView.findViewById(R.id.stv_car_total);
      if (stvCarTotal == null) {
        missingId = "stvCarTotal";
        break missingId;
      }

      SafeTextView stvRefreshTime = (SafeTextView) rootView.findViewById(R.id.stv_refresh_time);
      if (stvRefreshTime == null) {
        missingId = "stvRefreshTime";
        break missingId;
      }

      TextView titleAlarmTotal = (TextView) rootView.findViewById(R.id.title_alarm_total);
      if (titleAlarmTotal == null) {
        missingId = "titleAlarmTotal";
        break missingId;
      }

      TextView titleCarTotal = (TextView) rootView.findViewById(R.id.title_car_total);
      if (titleCarTotal == null) {
        missingId = "titleCarTotal";
        break missingId;
      }

      TextView tvNumberExamination = (TextView) rootView.findViewById(R.id.tv_number_examination);
      if (tvNumberExamination == null) {
        missingId = "tvNumberExamination";
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast of rootView to
      // RelativeLayout still throws ClassCastException if the tree's root is another class.
      return new FragmentHomeBinding((RelativeLayout) rootView, imageExamination, layoutAlarm,
          layoutCar, layoutExamination, layoutLocationMonitoring, layoutMonitoring, layoutPlayback,
          layoutStatistics, llMenu1, llMenu2, refreshLayout, rlHomeMessage, stvAlarmProcessed,
          stvAlarmTotal, stvAlarmUntreated, stvCarOffline, stvCarOnline, stvCarTotal,
          stvRefreshTime, titleAlarmTotal, titleCarTotal, tvNumberExamination);
    }
    // Throwing instead of returning null keeps bind's @NonNull return. Callers that must go on
    // without this layout have to catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
