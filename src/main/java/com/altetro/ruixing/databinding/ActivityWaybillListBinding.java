/*
 * Connects the waybill list layout to typed fields: a search EditText, a clear icon, a no-data
 * image, a SmartRefreshLayout and the RecyclerView that holds the list. `inflate` builds the tree
 * from R.layout.activity_waybill_list and delegates to `bind`. `bind` resolves the five children
 * by id and builds the binding only when every lookup succeeds. The SmartRefreshLayout and the
 * RecyclerView are separate fields, and `bind` looks up each one by its own id.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWaybillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final SmartRefreshLayout srlWaybillList;

  @NonNull
  public final RecyclerView waybillList;

  /**
   * Private so that instances come only from `bind`, after all five views have been found.
   */
  private ActivityWaybillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView noDataImage,
      @NonNull SmartRefreshLayout srlWaybillList, @NonNull RecyclerView waybillList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.noDataImage = noDataImage;
    this.srlWaybillList = srlWaybillList;
    this.waybillList = waybillList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attachment to the `addView` call below while still letting a parent supply
    // layout parameters. `attachToParent` true with a null parent fails in `addView` with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_waybill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // `missingId` changes before each lookup, so the thrown message names the first absent
      // field. For example, without R.id.no_data_image the message ends in "noDataImage" and the
      // last two lookups are skipped.
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "noDataImage";
      ImageView noDataImage = rootView.findViewById(R.id.no_data_image);
      if (noDataImage == null) {
        break missingId;
      }

      missingId = "srlWaybillList";
      // Because the lookup searches the whole tree, the refresh layout is found even when the
      // RecyclerView is nested inside it.
      SmartRefreshLayout srlWaybillList = rootView.findViewById(R.id.srl_waybill_list);
      if (srlWaybillList == null) {
        break missingId;
      }

      missingId = "waybillList";
      RecyclerView waybillList = rootView.findViewById(R.id.waybill_list);
      if (waybillList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityWaybillListBinding((ConstraintLayout) rootView, etSearch, ivClear,
          noDataImage, srlWaybillList, waybillList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
