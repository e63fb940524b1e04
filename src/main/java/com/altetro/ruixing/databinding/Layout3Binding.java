/*
 * Binds the layout3 layout, a RelativeLayout root with one ImageView, to typed final fields. Both
 * inflate overloads end in bind, which returns a binding holding ivQicheng when that view exists
 * and otherwise throws a NullPointerException naming it.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class Layout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQicheng;

  private Layout3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQicheng) {
    this.rootView = rootView;
    this.ivQicheng = ivQicheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params and nothing more; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout3Binding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "ivQicheng";
      // A view of another class under iv_qicheng fails the implied cast to ImageView with
      // ClassCastException, not the null check.
      ImageView ivQicheng = rootView.findViewById(R.id.iv_qicheng);
      if (ivQicheng == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the root must be a RelativeLayout.
      return new Layout3Binding((RelativeLayout) rootView, ivQicheng);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
