/*
 * Holds typed references to the fragment_message layout, whose root is a LinearLayout. inflate
 * builds the tree and passes its root to bind, which finds five required children by ID, casts
 * each, and builds an instance through the private constructor. A missing child ends the search
 * and throws NullPointerException naming its field, so an existing instance holds five non-null
 * views plus the root.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNetFlush;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout relNet;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as the app's X5WebView. bind casts the view under R.id.xWebViews to that class, so a
   * view of another class there throws ClassCastException.
   */
  @NonNull
  public final X5WebView xWebViews;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnNetFlush,
      @NonNull ImageView image1, @NonNull RelativeLayout relNet, @NonNull TextView tv1,
      @NonNull X5WebView xWebViews) {
    this.rootView = rootView;
    this.btnNetFlush = btnNetFlush;
    this.image1 = image1;
    this.relNet = relNet;
    this.tv1 = tv1;
    this.xWebViews = xWebViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated view for bind. The optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the binding field name for the exception below.
    String missingId;
    // Lookups run in field-name order. If both image1 and tv1 are absent, only image1 is named,
    // because the block is left at the first failure.
    missingId: {
      Button btnNetFlush = (Button) rootView.findViewById(R.id.btnNetFlush);
      if (btnNetFlush == null) {
        missingId = "btnNetFlush";
        break missingId;
      }

      ImageView image1 = (ImageView) rootView.findViewById(R.id.image1);
      if (image1 == null) {
        missingId = "image1";
        break missingId;
      }

      RelativeLayout relNet = (RelativeLayout) rootView.findViewById(R.id.relNet);
      if (relNet == null) {
        missingId = "relNet";
        break missingId;
      }

      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }

      X5WebView xWebViews = (X5WebView) rootView.findViewById(R.id.xWebViews);
      if (xWebViews == null) {
        missingId = "xWebViews";
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only a tree whose root is a
      // LinearLayout, even when all five children exist.
      return new FragmentMessageBinding((LinearLayout) rootView, btnNetFlush, image1, relNet, tv1,
          xWebViews);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
