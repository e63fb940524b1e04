/*
 * Wraps the inflated progress-bar layout, holding its root LinearLayout and the one ProgressBar
 * found inside it. Both inflate overloads end in bind, which does the lookup and builds the
 * instance, so a binding only exists once the required child has been found.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class LayoutPbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  private LayoutPbBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach here, so the parent only supplies layout parameters. The
    // explicit addView below does the attaching, so a parent must not be null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPbBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        id = "pb";
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutPbBinding((LinearLayout) rootView, pb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
