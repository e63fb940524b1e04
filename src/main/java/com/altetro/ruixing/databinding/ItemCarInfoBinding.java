/*
 * Binds the item_car_info layout's three text views to typed final fields. Both inflate overloads
 * build the view and finish in bind, which can also take a view inflated elsewhere. bind fetches
 * the views in the order tvCarNumber, tvCarState, tvCarVin and returns a binding only when all
 * three are found.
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

public final class ItemCarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarVin;

  private ItemCarInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarState, @NonNull TextView tvCarVin) {
    this.rootView = rootView;
    this.tvCarNumber = tvCarNumber;
    this.tvCarState = tvCarState;
    this.tvCarVin = tvCarVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: with the null parent from the one-argument inflate, the root is built without
    // parent layout params, and nothing is attached.
    View root = inflater.inflate(R.layout.item_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInfoBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "tvCarNumber";
      TextView tvCarNumber = rootView.findViewById(R.id.tv_car_number);
      if (tvCarNumber == null) {
        break missingId;
      }

      missingName = "tvCarState";
      TextView tvCarState = rootView.findViewById(R.id.tv_car_state);
      if (tvCarState == null) {
        break missingId;
      }

      missingName = "tvCarVin";
      TextView tvCarVin = rootView.findViewById(R.id.tv_car_vin);
      if (tvCarVin == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ItemCarInfoBinding((LinearLayout) rootView, tvCarNumber, tvCarState, tvCarVin);
    }
    // Example: if tv_car_state is absent, missingName was last set to "tvCarState", so the message
    // ends with that field name rather than the resource ID, and tvCarVin is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
