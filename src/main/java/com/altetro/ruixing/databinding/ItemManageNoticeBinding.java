/*
 * Binds the item_manage_notice layout's container, two text views and a plain View to typed final
 * fields. Both inflate overloads create the view tree and return bind's result. bind fetches the
 * four children in the order llNormalAlarm, tvItemHead, tvNormalAlarm, view and constructs the
 * binding only if each is found. Otherwise it throws a NullPointerException that names the first
 * absent field.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ItemManageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by ID under the root, held apart from rootView, which has the same type.
   */
  @NonNull
  public final LinearLayout llNormalAlarm;

  @NonNull
  public final TextView tvItemHead;

  @NonNull
  public final TextView tvNormalAlarm;

  /**
   * Typed only as View, so any view class under R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  private ItemManageNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNormalAlarm, @NonNull TextView tvItemHead,
      @NonNull TextView tvNormalAlarm, @NonNull View view) {
    this.rootView = rootView;
    this.llNormalAlarm = llNormalAlarm;
    this.tvItemHead = tvItemHead;
    this.tvNormalAlarm = tvNormalAlarm;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_notice, parent, false);
    // When true, parent must be non-null, since addView is called on it; the inflate call above
    // never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageNoticeBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "llNormalAlarm";
      LinearLayout llNormalAlarm = rootView.findViewById(R.id.ll_normal_alarm);
      if (llNormalAlarm == null) {
        break missingId;
      }

      missingName = "tvItemHead";
      TextView tvItemHead = rootView.findViewById(R.id.tv_item_head);
      if (tvItemHead == null) {
        break missingId;
      }

      missingName = "tvNormalAlarm";
      TextView tvNormalAlarm = rootView.findViewById(R.id.tv_normal_alarm);
      if (tvNormalAlarm == null) {
        break missingId;
      }

      missingName = "view";
      // Example: a layout carrying the first three IDs but not view leaves missingName as "view",
      // so the thrown message ends in "view".
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemManageNoticeBinding((LinearLayout) rootView, llNormalAlarm, tvItemHead,
          tvNormalAlarm, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
