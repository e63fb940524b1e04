/*
 * Connects a fragment layout to typed fields inside a LinearLayout root: a retry button, an
 * X5WebView, an image, a RelativeLayout, and the view tv1. `inflate` builds the tree from
 * R.layout.fragment_gaojing and delegates to `bind`. `bind` resolves the five children by id in
 * alphabetical field order and builds the binding only if all are present. Unlike most of the
 * other layouts, these ids use the same camel case spelling as the field names, so failure
 * messages match the ids.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.utils.X5WebView;

public final class FragmentGaojingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNetFlushGj;

  @NonNull
  public final X5WebView gaojingWebView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout relNetGj;

  @NonNull
  public final TextView tv1;

  /**
   * Private so that every instance comes from `bind`, with all five views already found.
   */
  private FragmentGaojingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNetFlushGj,
      @NonNull X5WebView gaojingWebView, @NonNull ImageView image1,
      @NonNull RelativeLayout relNetGj, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnNetFlushGj = btnNetFlushGj;
    this.gaojingWebView = gaojingWebView;
    this.image1 = image1;
    this.relNetGj = relNetGj;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGaojingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGaojingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to `addView` below. `attachToParent` true requires a non-null parent
    // there.
    View root = inflater.inflate(R.layout.fragment_gaojing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGaojingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // Each name is recorded before its lookup, so the thrown message names the first absent
      // view. For example, a layout without R.id.relNetGj reports "relNetGj" and never looks for
      // R.id.tv1.
      missingId = "btnNetFlushGj";
      Button btnNetFlushGj = rootView.findViewById(R.id.btnNetFlushGj);
      if (btnNetFlushGj == null) {
        break missingId;
      }

      missingId = "gaojingWebView";
      // The generic lookup casts on assignment, so a view under this id that is not an X5WebView
      // throws ClassCastException instead of breaking out.
      X5WebView gaojingWebView = rootView.findViewById(R.id.gaojingWebView);
      if (gaojingWebView == null) {
        break missingId;
      }

      missingId = "image1";
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "relNetGj";
      RelativeLayout relNetGj = rootView.findViewById(R.id.relNetGj);
      if (relNetGj == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentGaojingBinding((LinearLayout) rootView, btnNetFlushGj, gaojingWebView,
          image1, relNetGj, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
