/*
 * Binds the activity_agreement layout. inflate builds it and passes the root to bind, which finds
 * an image, a RelativeLayout, a text view, a plain View and a platform WebView by ID and keeps
 * them as final fields. The first lookup that returns null aborts with a NullPointerException
 * naming that field, so no partly filled instance is ever returned.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final WebView webUse;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout relTop, @NonNull TextView tvText, @NonNull View view1,
      @NonNull WebView webUse) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.relTop = relTop;
    this.tvText = tvText;
    this.view1 = view1;
    this.webUse = webUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params only. The root is added to it here only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and missingId always names the current one. For example, if
    // relTop is absent, imgLeft is found, the break then reports "relTop", and webUse is never
    // searched for.
    missingId: {
      missingId = "imgLeft";
      ImageView imgLeft = rootView.findViewById(R.id.imgLeft);
      if (imgLeft == null) {
        break missingId;
      }

      missingId = "relTop";
      RelativeLayout relTop = rootView.findViewById(R.id.relTop);
      if (relTop == null) {
        break missingId;
      }

      missingId = "tvText";
      TextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "webUse";
      WebView webUse = rootView.findViewById(R.id.webUse);
      if (webUse == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, imgLeft, relTop, tvText, view1,
          webUse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
