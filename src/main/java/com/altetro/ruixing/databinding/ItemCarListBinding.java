/*
 * Binds the item_car_list layout, whose top view is a ConstraintLayout, to five typed final
 * fields, including SafeTextView and CarView types from the project's view package. Inflation goes
 * through inflate, which delegates to bind. bind looks the five views up in field order and
 * constructs the binding only after all are found. A missing view or a differently typed root
 * makes bind throw instead of returning a partly filled object.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.CarView;
import com.altetro.ruixing.view.SafeTextView;

public final class ItemCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeTextView itemCarnumber;

  @NonNull
  public final CarView itemDeviceState;

  @NonNull
  public final SafeTextView itemDrivingState;

  @NonNull
  public final ImageView itemImageLeft;

  @NonNull
  public final ImageView itemRightImage;

  private ItemCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeTextView itemCarnumber, @NonNull CarView itemDeviceState,
      @NonNull SafeTextView itemDrivingState, @NonNull ImageView itemImageLeft,
      @NonNull ImageView itemRightImage) {
    this.rootView = rootView;
    this.itemCarnumber = itemCarnumber;
    this.itemDeviceState = itemDeviceState;
    this.itemDrivingState = itemDrivingState;
    this.itemImageLeft = itemImageLeft;
    this.itemRightImage = itemRightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and addView below
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "itemCarnumber";
      // findViewById is generic, so the assignment casts to SafeTextView; a view of another class
      // under this ID fails with ClassCastException rather than reaching the null check.
      SafeTextView itemCarnumber = rootView.findViewById(R.id.item_carnumber);
      if (itemCarnumber == null) {
        break missingId;
      }

      missingName = "itemDeviceState";
      CarView itemDeviceState = rootView.findViewById(R.id.item_device_state);
      if (itemDeviceState == null) {
        break missingId;
      }

      missingName = "itemDrivingState";
      SafeTextView itemDrivingState = rootView.findViewById(R.id.item_driving_state);
      if (itemDrivingState == null) {
        break missingId;
      }

      missingName = "itemImageLeft";
      ImageView itemImageLeft = rootView.findViewById(R.id.item_image_left);
      if (itemImageLeft == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five views were found.
      missingName = "itemRightImage";
      ImageView itemRightImage = rootView.findViewById(R.id.item_right_image);
      if (itemRightImage == null) {
        break missingId;
      }

      return new ItemCarListBinding((ConstraintLayout) rootView, itemCarnumber, itemDeviceState,
          itemDrivingState, itemImageLeft, itemRightImage);
    }
    // Worked case: a root holding every view except item_image_left gives a message ending in
    // itemImageLeft. itemRightImage is never checked, because the break leaves the block first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
