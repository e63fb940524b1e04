/*
 * Binds activity_statistical_report, exposing its LinearLayout root, an ImageView and a
 * RelativeLayout as final fields. inflate creates the layout and hands its root to bind. bind
 * finds img_temperature and then rl_temperature, and throws NullPointerException naming the first
 * one missing.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityStatisticalReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTemperature;

  @NonNull
  public final RelativeLayout rlTemperature;

  private ActivityStatisticalReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTemperature, @NonNull RelativeLayout rlTemperature) {
    this.rootView = rootView;
    this.imgTemperature = imgTemperature;
    this.rlTemperature = rlTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityStatisticalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityStatisticalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistical_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout for the cast, and it must contain both IDs.
   */
  @NonNull
  public static ActivityStatisticalReportBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "imgTemperature";
      ImageView imgTemperature = rootView.findViewById(R.id.img_temperature);
      if (imgTemperature == null) {
        break missingId;
      }

      // Example: if rl_temperature is absent, imgTemperature passes, missingId becomes
      // rlTemperature, and the message reads "Missing required view with ID: rlTemperature".
      missingId = "rlTemperature";
      RelativeLayout rlTemperature = rootView.findViewById(R.id.rl_temperature);
      if (rlTemperature == null) {
        break missingId;
      }

      return new ActivityStatisticalReportBinding((LinearLayout) rootView, imgTemperature,
          rlTemperature);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
