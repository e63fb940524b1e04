/*
 * Binds the activity_car_list layout: a ConstraintLayout root with a RecyclerView, a search
 * EditText, two image views and a SmartRefreshLayout, all looked up by ID. inflate builds the tree
 * and hands it to bind. bind stops at the first null lookup with a NullPointerException naming
 * that field, so a returned instance has every view present.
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

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView noDataImage;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so the view at srl_car_list must be that
   * class or a subclass, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlCarList;

  private ActivityCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carList, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView noDataImage, @NonNull SmartRefreshLayout srlCarList) {
    this.rootView = rootView;
    this.carList = carList;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.noDataImage = noDataImage;
    this.srlCarList = srlCarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params during inflation. The root is added to it
    // afterwards only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId. For example, if R.id.iv_clear is
    // missing, carList and etSearch are found, and the error reads "Missing required view with ID:
    // ivClear".
    missingId: {
      missingId = "carList";
      RecyclerView carList = rootView.findViewById(R.id.car_list);
      if (carList == null) {
        break missingId;
      }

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

      missingId = "srlCarList";
      SmartRefreshLayout srlCarList = rootView.findViewById(R.id.srl_car_list);
      if (srlCarList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCarListBinding((ConstraintLayout) rootView, carList, etSearch, ivClear,
          noDataImage, srlCarList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
