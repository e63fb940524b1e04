/*
 * Exposes the activity_manage_notice layout as a LinearLayout root with an ImageView and a
 * RecyclerView. The inflate overloads create the tree, optionally attach it and then call bind.
 * bind resolves both IDs in order and builds the binding, or throws naming the first missing one.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityManageNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final RecyclerView rvManageNotice;

  private ActivityManageNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManage,
      @NonNull RecyclerView rvManageNotice) {
    this.rootView = rootView;
    this.ivManage = ivManage;
    this.rvManageNotice = rvManageNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and adding happens through addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageNoticeBinding bind(@NonNull View rootView) {
    String missingId;
    // If R.id.iv_manage is absent, the message ends in "ivManage" and the RecyclerView is not
    // looked up. Only when both IDs resolve does control reach the return.
    missingId: {
      ImageView ivManage = rootView.findViewById(R.id.iv_manage);
      if (ivManage == null) {
        missingId = "ivManage";
        break missingId;
      }

      RecyclerView rvManageNotice = rootView.findViewById(R.id.rv_manage_notice);
      if (rvManageNotice == null) {
        missingId = "rvManageNotice";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type ends in
      // ClassCastException.
      return new ActivityManageNoticeBinding((LinearLayout) rootView, ivManage, rvManageNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
