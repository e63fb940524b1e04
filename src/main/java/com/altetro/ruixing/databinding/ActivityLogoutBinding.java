/*
 * Wraps the activity_logout layout: a RelativeLayout root holding a logout button, two text views
 * and a plain View. The inflate overloads inflate the layout, optionally add it to a parent, then
 * hand the root to bind. bind checks the four IDs in order and either returns a complete binding
 * or throws naming the first absent one.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView logoutTitle;

  @NonNull
  public final TextView tvLogout;

  /**
   * Declared as a plain View, so widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View view1;

  private ActivityLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull TextView logoutTitle, @NonNull TextView tvLogout, @NonNull View view1) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.logoutTitle = logoutTitle;
    this.tvLogout = tvLogout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false gives the root matching layout params without
    // adding it. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    String missingId;
    // For example, if R.id.tv_logout is absent, the exception reads "Missing required view with
    // ID: tvLogout" and view1 is never looked up.
    missingId: {
      Button btnLogout = rootView.findViewById(R.id.btn_logout);
      if (btnLogout == null) {
        missingId = "btnLogout";
        break missingId;
      }

      TextView logoutTitle = rootView.findViewById(R.id.logout_title);
      if (logoutTitle == null) {
        missingId = "logoutTitle";
        break missingId;
      }

      TextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        missingId = "tvLogout";
        break missingId;
      }

      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      // The root is cast to RelativeLayout, so this binding only accepts a view tree whose top
      // view has that type.
      return new ActivityLogoutBinding((RelativeLayout) rootView, btnLogout, logoutTitle, tvLogout,
          view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
