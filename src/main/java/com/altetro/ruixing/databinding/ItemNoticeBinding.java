/*
 * Binds the item_notice layout's image view and text view to typed final fields. inflate creates
 * the view tree and hands its root to bind. bind finds ivManage, then tvAlarmName, by ID and
 * returns a binding only when both exist; otherwise it throws, naming the first missing field.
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
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final TextView tvAlarmName;

  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManage,
      @NonNull TextView tvAlarmName) {
    this.rootView = rootView;
    this.ivManage = ivManage;
    this.tvAlarmName = tvAlarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "ivManage";
      ImageView ivManage = rootView.findViewById(R.id.iv_manage);
      if (ivManage == null) {
        break missingId;
      }

      missingName = "tvAlarmName";
      TextView tvAlarmName = rootView.findViewById(R.id.tv_alarm_name);
      if (tvAlarmName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemNoticeBinding((LinearLayout) rootView, ivManage, tvAlarmName);
    }
    // Example: if iv_manage is absent, the message names ivManage and tv_alarm_name is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
