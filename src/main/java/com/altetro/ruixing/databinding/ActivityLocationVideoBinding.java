/*
 * Holds typed references to the views of the activity_location_video layout: a LinearLayout root
 * and the X5WebView under R.id.locationWebView. Both inflate overloads end in bind. A caller that
 * already has an inflated root can call bind directly; bind looks the view up and throws if it is
 * absent.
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

public final class ActivityLocationVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView locationWebView;

  private ActivityLocationVideoBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView locationWebView) {
    this.rootView = rootView;
    this.locationWebView = locationWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent is used to build layout params but the view
    // is not added to it. Adding happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationVideoBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a failed lookup break out to the throw with the field name set, while
    // success returns from inside it. The cast requires the root to be a LinearLayout; any other
    // root type ends in ClassCastException.
    missingId: {
      X5WebView locationWebView = rootView.findViewById(R.id.locationWebView);
      if (locationWebView == null) {
        missingId = "locationWebView";
        break missingId;
      }
      return new ActivityLocationVideoBinding((LinearLayout) rootView, locationWebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
