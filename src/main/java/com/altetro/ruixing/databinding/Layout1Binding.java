/*
 * Binds the layout1 layout, a RelativeLayout root with one ImageView, to typed final fields.
 * inflate creates the tree and delegates to bind, which returns a binding when imageView14 is
 * found and otherwise throws a NullPointerException naming it.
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

public final class Layout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView14;

  private Layout1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView14) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout1Binding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "imageView14";
      // Layout2Binding looks up the same ID, but this lookup searches only the tree under the
      // given root, so each binding gets its own layout's view.
      ImageView imageView14 = rootView.findViewById(R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new Layout1Binding((RelativeLayout) rootView, imageView14);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
