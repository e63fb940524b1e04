/*
 * Binds the activity_main layout's RelativeLayout root, a FrameLayout, an inner RelativeLayout and
 * an included bottom section. The bottom section is exposed as a nested LayoutDownBinding rather
 * than as a raw view. inflate creates the tree and defers to bind, which resolves the IDs in order
 * and throws on the first one it cannot find.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the view under R.id.bottom; the views inside that section are
   * reached through this object.
   */
  @NonNull
  public final LayoutDownBinding bottom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LayoutDownBinding bottom,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relMain) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.frameLayout = frameLayout;
    this.relMain = relMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The included view is fetched as a plain View and passed straight to
      // LayoutDownBinding.bind. This happens before frameLayout and relMain are checked, so that
      // nested call runs first on any tree.
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        missingId = "bottom";
        break missingId;
      }
      LayoutDownBinding binding_bottom = LayoutDownBinding.bind(bottom);

      FrameLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        missingId = "frameLayout";
        break missingId;
      }

      RelativeLayout relMain = rootView.findViewById(R.id.relMain);
      if (relMain == null) {
        missingId = "relMain";
        break missingId;
      }

      // The nested binding, not the raw bottom view, is stored. The cast requires a RelativeLayout
      // root.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_bottom, frameLayout,
          relMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
