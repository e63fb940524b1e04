/*
 * Connects the suggestion screen's layout to typed fields: a submit button, a text field and
 * view0. `inflate` builds the view tree from R.layout.activity_suggest and passes its root to
 * `bind`. `bind` looks up each child by id and keeps it alongside the root. Both entry points end
 * in `bind`, so a layout that lacks any of the three views fails there with a NullPointerException
 * instead of handing back a half-filled binding.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitSuggest;

  @NonNull
  public final EditText edSuggest;

  @NonNull
  public final View view0;

  /**
   * Private so that instances come only from `bind`, after it has checked that every view exists.
   */
  private ActivitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitSuggest, @NonNull EditText edSuggest, @NonNull View view0) {
    this.rootView = rootView;
    this.btnSubmitSuggest = btnSubmitSuggest;
    this.edSuggest = edSuggest;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while leaving attachment to the
    // explicit `addView` below. Calling with `attachToParent` true and a null parent makes
    // `addView` throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // `missingId` is set before each lookup, so a break carries the name of the absent view. For
      // example, a layout without R.id.edSuggest breaks with "edSuggest" and never searches for
      // view0.
      missingId = "btnSubmitSuggest";
      Button btnSubmitSuggest = rootView.findViewById(R.id.btnSubmitSuggest);
      if (btnSubmitSuggest == null) {
        break missingId;
      }

      missingId = "edSuggest";
      EditText edSuggest = rootView.findViewById(R.id.edSuggest);
      if (edSuggest == null) {
        break missingId;
      }

      missingId = "view0";
      View view0 = rootView.findViewById(R.id.view0);
      if (view0 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivitySuggestBinding((LinearLayout) rootView, btnSubmitSuggest, edSuggest,
          view0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
