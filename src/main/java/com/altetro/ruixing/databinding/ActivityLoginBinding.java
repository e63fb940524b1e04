/*
 * Binds the activity_login layout, whose root is a RelativeLayout, to eight typed fields: a commit
 * button, a check box, two text inputs, a frame layout, a linear layout, an inner relative layout
 * and a text view. Both inflate overloads funnel into bind. bind looks each view up by resource ID
 * in a fixed order and builds the object only when all eight are found. The fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginCommit;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final EditText edLoginname;

  @NonNull
  public final EditText edLoginpwd;

  @NonNull
  public final FrameLayout fly;

  @NonNull
  public final LinearLayout relAgree;

  @NonNull
  public final RelativeLayout relpwd;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Private, so every instance is created by bind after all lookups have succeeded; each argument
   * is stored unchanged in its final field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginCommit,
      @NonNull CheckBox cbBox, @NonNull EditText edLoginname, @NonNull EditText edLoginpwd,
      @NonNull FrameLayout fly, @NonNull LinearLayout relAgree, @NonNull RelativeLayout relpwd,
      @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.btnLoginCommit = btnLoginCommit;
    this.cbBox = cbBox;
    this.edLoginname = edLoginname;
    this.edLoginpwd = edLoginpwd;
    this.fly = fly;
    this.relAgree = relAgree;
    this.relpwd = relpwd;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root produce no layout params
    // until a caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is left to the
    // addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first absent ID. For example, if ed_Loginpwd is
    // missing, the message ends in "edLoginpwd", which is the field name rather than the resource
    // name. fly and the later IDs are then not checked.
    missingId: {
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // declared type on assignment, so an ID found on a different widget type fails with
      // ClassCastException rather than the missing-ID message.
      Button btnLoginCommit = rootView.findViewById(R.id.btn_LoginCommit);
      if (btnLoginCommit == null) {
        missingId = "btnLoginCommit";
        break missingId;
      }

      CheckBox cbBox = rootView.findViewById(R.id.cb_Box);
      if (cbBox == null) {
        missingId = "cbBox";
        break missingId;
      }

      EditText edLoginname = rootView.findViewById(R.id.ed_Loginname);
      if (edLoginname == null) {
        missingId = "edLoginname";
        break missingId;
      }

      EditText edLoginpwd = rootView.findViewById(R.id.ed_Loginpwd);
      if (edLoginpwd == null) {
        missingId = "edLoginpwd";
        break missingId;
      }

      FrameLayout fly = rootView.findViewById(R.id.fly);
      if (fly == null) {
        missingId = "fly";
        break missingId;
      }

      LinearLayout relAgree = rootView.findViewById(R.id.rel_agree);
      if (relAgree == null) {
        missingId = "relAgree";
        break missingId;
      }

      RelativeLayout relpwd = rootView.findViewById(R.id.relpwd);
      if (relpwd == null) {
        missingId = "relpwd";
        break missingId;
      }

      TextView tvYinsi = rootView.findViewById(R.id.tvYinsi);
      if (tvYinsi == null) {
        missingId = "tvYinsi";
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, which matches the type getRoot
      // returns.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginCommit, cbBox, edLoginname,
          edLoginpwd, fly, relAgree, relpwd, tvYinsi);
    }
    // Reached only through a break, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
