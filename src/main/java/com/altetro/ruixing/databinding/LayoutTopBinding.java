/*
 * Binds the top-bar layout: a RelativeLayout root with image and text views on both sides, a
 * nested RelativeLayout, and a SafeTextView title. bind resolves all six children in a fixed order
 * and constructs the binding only when every one was found, so every public field of an instance
 * is non-null and final.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.SafeTextView;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final SafeTextView tvTitle;

  private LayoutTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull RelativeLayout layoutTop, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull SafeTextView tvTitle) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutTop = layoutTop;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent provide LayoutParams without attaching. The
    // addView below does the attaching when requested, so a null parent combined with
    // attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      ImageView imageLeft = rootView.findViewById(R.id.image_left);
      if (imageLeft == null) {
        id = "imageLeft";
        break missingId;
      }
      ImageView imageRight = rootView.findViewById(R.id.image_right);
      if (imageRight == null) {
        id = "imageRight";
        break missingId;
      }
      // findViewById also tests the view it is called on. If the root itself carried layout_top,
      // layoutTop and getRoot() would be the same view.
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        id = "layoutTop";
        break missingId;
      }
      TextView tvLeft = rootView.findViewById(R.id.tvLeft);
      if (tvLeft == null) {
        id = "tvLeft";
        break missingId;
      }
      TextView tvRight = rootView.findViewById(R.id.tvRight);
      if (tvRight == null) {
        id = "tvRight";
        break missingId;
      }
      SafeTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      return new LayoutTopBinding((RelativeLayout) rootView, imageLeft, imageRight, layoutTop,
          tvLeft, tvRight, tvTitle);
    }
    // The message uses the field name, not the resource name. A layout lacking R.id.tvTitle yields
    // "Missing required view with ID: tvTitle", and only the first missing view in check order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
