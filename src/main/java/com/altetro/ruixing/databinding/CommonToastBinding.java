/*
 * Connects the toast layout, a RelativeLayout root holding one TextView, to typed fields.
 * `inflate` builds it from R.layout.common_toast and passes the root to `bind`. `bind` throws a
 * NullPointerException naming tvCommonToast if that view is absent.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class CommonToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommonToast;

  /**
   * Private so that only `bind` creates instances, after confirming the TextView exists.
   */
  private CommonToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCommonToast) {
    this.rootView = rootView;
    this.tvCommonToast = tvCommonToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `addView` below does the attaching; `attachToParent` true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // With a single lookup, the only possible failure message ends in "tvCommonToast".
      missingId = "tvCommonToast";
      TextView tvCommonToast = rootView.findViewById(R.id.tv_common_toast);
      if (tvCommonToast == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CommonToastBinding((RelativeLayout) rootView, tvCommonToast);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
