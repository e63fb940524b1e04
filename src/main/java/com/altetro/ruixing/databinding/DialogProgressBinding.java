/*
 * Connects the progress dialog layout, a LinearLayout root with one ProgressBar, to typed fields.
 * `inflate` builds it from R.layout.dialog_progress and delegates to `bind`. `bind` fails with a
 * NullPointerException naming idProgress when the bar is absent.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar idProgress;

  /**
   * Private so that instances exist only after `bind` has found the ProgressBar.
   */
  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar idProgress) {
    this.rootView = rootView;
    this.idProgress = idProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attachment to `addView` below; passing `attachToParent` true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // One lookup, so any failure message ends in "idProgress".
      missingId = "idProgress";
      // A view of another class under R.id.id_progress throws ClassCastException on assignment
      // rather than taking the missing-view path.
      ProgressBar idProgress = rootView.findViewById(R.id.id_progress);
      if (idProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogProgressBinding((LinearLayout) rootView, idProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
