/*
 * Binds the activity_question layout, whose RelativeLayout root holds one Button, three
 * RelativeLayouts and three plain Views, all exposed as final fields. inflate builds the hierarchy
 * and hands its root to bind. bind checks each view in declaration order and throws
 * NullPointerException naming the first field it cannot find.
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

/**
 * The private constructor leaves bind and the inflate overloads as the only ways to get an
 * instance. getRoot returns the RelativeLayout that bind cast.
 */
public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSuggest;

  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relPwd;

  @NonNull
  public final RelativeLayout relQuestion;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityQuestionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSuggest,
      @NonNull RelativeLayout relAbout, @NonNull RelativeLayout relPwd,
      @NonNull RelativeLayout relQuestion, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnSuggest = btnSuggest;
    this.relAbout = relAbout;
    this.relPwd = relPwd;
    this.relQuestion = relQuestion;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. Inflating
   * with attachToRoot false still lets LayoutInflater take layout params from parent, while this
   * method decides whether to attach.
   */
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout for the final cast, and its hierarchy must contain all
   * seven IDs.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "btnSuggest";
      Button btnSuggest = rootView.findViewById(R.id.btnSuggest);
      if (btnSuggest == null) {
        break missingId;
      }

      missingId = "relAbout";
      RelativeLayout relAbout = rootView.findViewById(R.id.relAbout);
      if (relAbout == null) {
        break missingId;
      }

      // Example: if relPwd is absent, btnSuggest and relAbout pass, the break fires, and the
      // message reads "Missing required view with ID: relPwd". relQuestion and the later IDs are
      // never searched.
      missingId = "relPwd";
      RelativeLayout relPwd = rootView.findViewById(R.id.relPwd);
      if (relPwd == null) {
        break missingId;
      }

      missingId = "relQuestion";
      RelativeLayout relQuestion = rootView.findViewById(R.id.relQuestion);
      if (relQuestion == null) {
        break missingId;
      }

      // view1, view2 and view3 are typed as plain View, so any widget carrying these IDs passes
      // the check.
      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      missingId = "view3";
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views. The root is cast here, after the lookups
      // have finished.
      return new ActivityQuestionBinding((RelativeLayout) rootView, btnSuggest, relAbout, relPwd,
          relQuestion, view1, view2, view3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
