/*
 * Binds the item_chart_list layout's title text, an inner ConstraintLayout, an AAChartView chart
 * and a plain View to typed final fields. inflate builds the view tree and passes its root to
 * bind, which can also be called on a view inflated elsewhere. bind fetches each child by ID in
 * field order. It builds the binding only when all four exist and otherwise throws with the first
 * missing field name.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.utils.AAChartCoreLib.AAChartCreator.AAChartView;

public final class ItemChartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Looked up separately by its own ID, while rootView is what getRoot returns; both share a type
   * but are held in different fields.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AAChartView temperatureChart;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewLeft;

  private ItemChartListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout itemView, @NonNull AAChartView temperatureChart,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
    this.temperatureChart = temperatureChart;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartListBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingName = "itemView";
      ConstraintLayout itemView = rootView.findViewById(R.id.item_view);
      if (itemView == null) {
        break missingId;
      }

      missingName = "temperatureChart";
      // The assignment casts the result to AAChartView, so a view of another class here throws
      // ClassCastException instead of a missing-view error.
      AAChartView temperatureChart = rootView.findViewById(R.id.temperature_chart);
      if (temperatureChart == null) {
        break missingId;
      }

      missingName = "viewLeft";
      View viewLeft = rootView.findViewById(R.id.view_left);
      if (viewLeft == null) {
        break missingId;
      }

      // Each lookup above either assigned its local or broke out, so every argument passed here is
      // non-null.
      return new ItemChartListBinding((ConstraintLayout) rootView, itemTitle, itemView,
          temperatureChart, viewLeft);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
