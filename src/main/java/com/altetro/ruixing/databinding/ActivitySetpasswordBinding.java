/*
 * Binds activity_setpassword, whose RelativeLayout root holds three EditTexts, one Button, four
 * RelativeLayouts, three TextViews and one plain View, all exposed as final fields. inflate
 * creates the hierarchy and passes its root to bind. bind checks the twelve IDs in declaration
 * order, stops at the first missing one, and throws NullPointerException naming it. Otherwise it
 * casts the root and builds the binding through the private constructor.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

/**
 * The constructor is private, so bind and inflate are the only ways to create an instance. getRoot
 * returns the RelativeLayout that bind cast.
 */
public final class ActivitySetpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText edNewpwd;

  @NonNull
  public final EditText edNewpwd2;

  @NonNull
  public final EditText edPwd;

  /**
   * Typed as plain View, unlike the RelativeLayout fields beside it, so the lookup accepts any
   * view type carrying R.id.rela111.
   */
  @NonNull
  public final View rela111;

  @NonNull
  public final RelativeLayout rela13;

  @NonNull
  public final RelativeLayout relat14;

  @NonNull
  public final RelativeLayout relat141;

  @NonNull
  public final RelativeLayout relat142;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView412;

  /**
   * Called only from bind, once all twelve lookups have succeeded. Parameters follow field
   * declaration order.
   */
  private ActivitySetpasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull EditText edNewpwd, @NonNull EditText edNewpwd2, @NonNull EditText edPwd,
      @NonNull View rela111, @NonNull RelativeLayout rela13, @NonNull RelativeLayout relat14,
      @NonNull RelativeLayout relat141, @NonNull RelativeLayout relat142,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView412) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edNewpwd = edNewpwd;
    this.edNewpwd2 = edNewpwd2;
    this.edPwd = edPwd;
    this.rela111 = rela111;
    this.rela13 = rela13;
    this.relat14 = relat14;
    this.relat141 = relat141;
    this.relat142 = relat142;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView412 = textView412;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. attachToRoot
   * stays false so that this method does the attaching.
   */
  @NonNull
  public static ActivitySetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout for the final cast, and it must contain all twelve
   * IDs.
   */
  @NonNull
  public static ActivitySetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "btnUpdate";
      Button btnUpdate = rootView.findViewById(R.id.btnUpdate);
      if (btnUpdate == null) {
        break missingId;
      }

      // Field names drop the underscores of the IDs, so ed_newpwd becomes edNewpwd. missingId
      // always reports the field name.
      missingId = "edNewpwd";
      EditText edNewpwd = rootView.findViewById(R.id.ed_newpwd);
      if (edNewpwd == null) {
        break missingId;
      }

      missingId = "edNewpwd2";
      EditText edNewpwd2 = rootView.findViewById(R.id.ed_newpwd2);
      if (edNewpwd2 == null) {
        break missingId;
      }

      missingId = "edPwd";
      EditText edPwd = rootView.findViewById(R.id.ed_pwd);
      if (edPwd == null) {
        break missingId;
      }

      missingId = "rela111";
      View rela111 = rootView.findViewById(R.id.rela111);
      if (rela111 == null) {
        break missingId;
      }

      missingId = "rela13";
      RelativeLayout rela13 = rootView.findViewById(R.id.rela13);
      if (rela13 == null) {
        break missingId;
      }

      missingId = "relat14";
      RelativeLayout relat14 = rootView.findViewById(R.id.relat14);
      if (relat14 == null) {
        break missingId;
      }

      missingId = "relat141";
      RelativeLayout relat141 = rootView.findViewById(R.id.relat141);
      if (relat141 == null) {
        break missingId;
      }

      missingId = "relat142";
      RelativeLayout relat142 = rootView.findViewById(R.id.relat142);
      if (relat142 == null) {
        break missingId;
      }

      missingId = "textView3";
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "textView4";
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "textView412";
      TextView textView412 = rootView.findViewById(R.id.textView412);
      if (textView412 == null) {
        break missingId;
      }

      // Example: if only textView412 is missing, eleven lookups pass, the last break fires, and
      // the message ends with textView412, so this constructor call is skipped.
      return new ActivitySetpasswordBinding((RelativeLayout) rootView, btnUpdate, edNewpwd,
          edNewpwd2, edPwd, rela111, rela13, relat14, relat141, relat142, textView3, textView4,
          textView412);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
