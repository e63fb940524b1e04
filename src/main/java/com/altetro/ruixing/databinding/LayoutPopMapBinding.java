/*
 * Binds the map pop-up layout: a RelativeLayout root holding a back button and an X5WebView, both
 * exposed as final fields. The single-argument inflate delegates to the three-argument form, which
 * inflates, optionally attaches, and hands the root to bind for lookup and validation.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.utils.X5WebView;

public final class LayoutPopMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final X5WebView webMap;

  private LayoutPopMapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull X5WebView webMap) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.webMap = webMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so this call never attaches. Attachment happens only through
    // addView when the caller asks, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMapBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      Button btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        id = "btnBack";
        break missingId;
      }
      X5WebView webMap = rootView.findViewById(R.id.web_map);
      if (webMap == null) {
        id = "webMap";
        break missingId;
      }
      // This line is reached only when both lookups succeeded. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view NullPointerException.
      return new LayoutPopMapBinding((RelativeLayout) rootView, btnBack, webMap);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
