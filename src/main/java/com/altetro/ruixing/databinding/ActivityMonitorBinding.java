/*
 * Wraps the activity_monitor layout: a LinearLayout root with an X5WebView under
 * R.id.monitor_ebView and a plain View under R.id.view1. Both inflate overloads go through bind.
 * bind resolves the two IDs in order and either returns the binding or throws a
 * NullPointerException naming the missing field.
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
import com.altetro.ruixing.utils.X5WebView;

public final class ActivityMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the letters of the resource ID monitor_ebView; the error message uses
   * this field name.
   */
  @NonNull
  public final X5WebView monitorEbView;

  @NonNull
  public final View view1;

  private ActivityMonitorBinding(@NonNull LinearLayout rootView, @NonNull X5WebView monitorEbView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.monitorEbView = monitorEbView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches it, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first miss. For example, a missing R.id.view1 after a found web view
    // throws with "view1".
    missingId: {
      X5WebView monitorEbView = rootView.findViewById(R.id.monitor_ebView);
      if (monitorEbView == null) {
        missingId = "monitorEbView";
        break missingId;
      }

      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMonitorBinding((LinearLayout) rootView, monitorEbView, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
