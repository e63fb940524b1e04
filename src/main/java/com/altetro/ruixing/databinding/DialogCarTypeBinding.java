/*
 * Wraps the car type dialog layout, whose binding keeps only its RelativeLayout root. `inflate`
 * builds it from R.layout.dialog_car_type and hands it to `bind`. `bind` looks up no children.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class DialogCarTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogCarTypeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through `addView` below, which needs a non-null parent when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.dialog_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarTypeBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure this checks. The message is the
    // parameter name rather than a missing-view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new DialogCarTypeBinding((RelativeLayout) rootView);
  }
}
