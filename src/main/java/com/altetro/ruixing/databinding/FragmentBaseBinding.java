/*
 * Connects the base fragment layout to typed fields: a TitleLayout at the top and a LinearLayout
 * container inside a LinearLayout root. `inflate` builds the tree from R.layout.fragment_base and
 * delegates to `bind`. `bind` finds the title first and the container second, and builds the
 * binding only when both exist. The container field is declared as LinearLayout, matching the type
 * the lookup assigns.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.TitleLayout;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout baseTitleTop;

  @NonNull
  public final LinearLayout viewBaseactivityFramelayout;

  /**
   * Private so that instances come only from `bind`, with both child views already checked.
   */
  private FragmentBaseBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout baseTitleTop,
      @NonNull LinearLayout viewBaseactivityFramelayout) {
    this.rootView = rootView;
    this.baseTitleTop = baseTitleTop;
    this.viewBaseactivityFramelayout = viewBaseactivityFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a parent supply layout parameters, while `addView` below does the
    // attaching. That call needs a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // The title is checked before the container, so a layout missing both reports
      // "baseTitleTop".
      missingId = "baseTitleTop";
      TitleLayout baseTitleTop = rootView.findViewById(R.id.baseTitleTop);
      if (baseTitleTop == null) {
        break missingId;
      }

      missingId = "viewBaseactivityFramelayout";
      LinearLayout viewBaseactivityFramelayout =
          rootView.findViewById(R.id.view_baseactivity_framelayout);
      if (viewBaseactivityFramelayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentBaseBinding((LinearLayout) rootView, baseTitleTop,
          viewBaseactivityFramelayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
