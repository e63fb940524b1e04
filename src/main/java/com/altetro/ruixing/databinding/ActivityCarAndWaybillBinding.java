/*
 * Binds the activity_car_and_waybill layout: a RelativeLayout root with a TabLayout, a plain View
 * and a ViewPager found by ID. bind returns all of them or throws NullPointerException naming the
 * first one missing. This class only locates the views; connecting the tabs to the pager is left
 * to its callers.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altetro.ruixing.R;

public final class ActivityCarAndWaybillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout carWaybillTab;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ViewPager vpCarWaybill;

  private ActivityCarAndWaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout carWaybillTab, @NonNull View lineTop, @NonNull ViewPager vpCarWaybill) {
    this.rootView = rootView;
    this.carWaybillTab = carWaybillTab;
    this.lineTop = lineTop;
    this.vpCarWaybill = vpCarWaybill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAndWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAndWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params. The explicit add that
    // follows runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_and_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAndWaybillBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress. For example, when R.id.line_top is absent the
    // break fires after carWaybillTab is found, and the message ends in "lineTop".
    missingId: {
      missingId = "carWaybillTab";
      TabLayout carWaybillTab = rootView.findViewById(R.id.car_waybill_tab);
      if (carWaybillTab == null) {
        break missingId;
      }

      missingId = "lineTop";
      View lineTop = rootView.findViewById(R.id.line_top);
      if (lineTop == null) {
        break missingId;
      }

      missingId = "vpCarWaybill";
      ViewPager vpCarWaybill = rootView.findViewById(R.id.vp_car_waybill);
      if (vpCarWaybill == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type throws
      // ClassCastException here.
      return new ActivityCarAndWaybillBinding((RelativeLayout) rootView, carWaybillTab, lineTop,
          vpCarWaybill);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
