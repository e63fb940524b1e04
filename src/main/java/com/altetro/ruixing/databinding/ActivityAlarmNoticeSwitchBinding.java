/*
 * Binds the activity_alarm_notice_switch layout, pairing its LinearLayout root with an image, a
 * RecyclerView and two text views found by ID. inflate creates the views and delegates to bind.
 * bind either returns a fully populated instance or throws a NullPointerException naming the first
 * field it could not find.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityAlarmNoticeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManage;

  /**
   * The list is only located here; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlNotice;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvManageState;

  private ActivityAlarmNoticeSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManage, @NonNull RecyclerView rlNotice, @NonNull TextView tvAlarmName,
      @NonNull TextView tvManageState) {
    this.rootView = rootView;
    this.ivManage = ivManage;
    this.rlNotice = rlNotice;
    this.tvAlarmName = tvAlarmName;
    this.tvManageState = tvManageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmNoticeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmNoticeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params while deferring
    // the add. The add happens next only when attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_notice_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmNoticeSwitchBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, a layout lacking R.id.tv_alarm_name finds iv_manage and rl_notice, then breaks
    // with missingId set to "tvAlarmName", and the thrown message carries that field name.
    missingId: {
      missingId = "ivManage";
      ImageView ivManage = rootView.findViewById(R.id.iv_manage);
      if (ivManage == null) {
        break missingId;
      }

      missingId = "rlNotice";
      RecyclerView rlNotice = rootView.findViewById(R.id.rl_notice);
      if (rlNotice == null) {
        break missingId;
      }

      missingId = "tvAlarmName";
      TextView tvAlarmName = rootView.findViewById(R.id.tv_alarm_name);
      if (tvAlarmName == null) {
        break missingId;
      }

      missingId = "tvManageState";
      TextView tvManageState = rootView.findViewById(R.id.tv_manage_state);
      if (tvManageState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAlarmNoticeSwitchBinding((LinearLayout) rootView, ivManage, rlNotice,
          tvAlarmName, tvManageState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
