/*
 * Binds the activity_base layout: a LinearLayout root holding a TitleLayout and two LinearLayouts,
 * all found by ID. inflate creates the tree and bind collects the three children. bind throws
 * NullPointerException with the field name if any lookup returns null, so callers can use every
 * field without null checks.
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

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleLayout baseTitleTop;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout viewBaseactivityFramelayout;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull TitleLayout baseTitleTop,
      @NonNull LinearLayout llBase, @NonNull LinearLayout viewBaseactivityFramelayout) {
    this.rootView = rootView;
    this.baseTitleTop = baseTitleTop;
    this.llBase = llBase;
    this.viewBaseactivityFramelayout = viewBaseactivityFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching. It is added afterwards only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    String missingId;
    // Children are checked in field order. For example, if R.id.ll_base is missing, baseTitleTop
    // passes and the exception message ends in "llBase".
    missingId: {
      missingId = "baseTitleTop";
      TitleLayout baseTitleTop = rootView.findViewById(R.id.baseTitleTop);
      if (baseTitleTop == null) {
        break missingId;
      }

      missingId = "llBase";
      LinearLayout llBase = rootView.findViewById(R.id.ll_base);
      if (llBase == null) {
        break missingId;
      }

      missingId = "viewBaseactivityFramelayout";
      LinearLayout viewBaseactivityFramelayout = rootView.findViewById(R.id.view_baseactivity_framelayout);
      if (viewBaseactivityFramelayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, baseTitleTop, llBase,
          viewBaseactivityFramelayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
