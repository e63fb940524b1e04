/*
 * Holds typed references to the item_alarm_list layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes its root to bind, which finds three required children by ID, casts
 * each to SuperTextView, and builds an instance through the private constructor. A missing child
 * throws NullPointerException with its field name, so an existing instance always holds three
 * non-null views.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.SuperTextView;

public final class ItemAlarmListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields are typed as the app's SuperTextView. A view of another class under one of
   * their IDs makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final SuperTextView itemDoorstate;

  @NonNull
  public final SuperTextView itemTemperature;

  @NonNull
  public final SuperTextView itemTime;

  private ItemAlarmListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView itemDoorstate, @NonNull SuperTextView itemTemperature,
      @NonNull SuperTextView itemTime) {
    this.rootView = rootView;
    this.itemDoorstate = itemDoorstate;
    this.itemTemperature = itemTemperature;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root for bind. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmListBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the binding field name for the exception below.
    String missingId;
    // Lookups run in field order and stop at the first failure. If item_temperature is absent, the
    // message ends with itemTemperature and item_time is not looked up.
    missingId: {
      SuperTextView itemDoorstate = (SuperTextView) rootView.findViewById(R.id.item_doorstate);
      if (itemDoorstate == null) {
        missingId = "itemDoorstate";
        break missingId;
      }

      SuperTextView itemTemperature = (SuperTextView) rootView.findViewById(R.id.item_temperature);
      if (itemTemperature == null) {
        missingId = "itemTemperature";
        break missingId;
      }

      SuperTextView itemTime = (SuperTextView) rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        missingId = "itemTime";
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ItemAlarmListBinding((ConstraintLayout) rootView, itemDoorstate, itemTemperature,
          itemTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
