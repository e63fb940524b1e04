/*
 * Binds the activity_feedback layout: a LinearLayout root with a button, an X5WebView from the
 * app's utils package, an image, a RelativeLayout and a text view. inflate builds the tree and
 * bind finds each child by ID. bind throws NullPointerException naming the first field whose
 * lookup returns null, so a returned instance has all five children.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNetFlushGj;

  /**
   * Typed as the app's X5WebView, not the platform WebView that ActivityAgreementBinding uses, so
   * the view at R.id.feedbackWebView must be of that class.
   */
  @NonNull
  public final X5WebView feedbackWebView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout relNetGj;

  @NonNull
  public final TextView tv1;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnNetFlushGj,
      @NonNull X5WebView feedbackWebView, @NonNull ImageView image1,
      @NonNull RelativeLayout relNetGj, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnNetFlushGj = btnNetFlushGj;
    this.feedbackWebView = feedbackWebView;
    this.image1 = image1;
    this.relNetGj = relNetGj;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The explicit addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, with missingId updated before each one. For example, if
    // R.id.relNetGj is absent, the first three are found and the message ends in "relNetGj".
    missingId: {
      missingId = "btnNetFlushGj";
      Button btnNetFlushGj = rootView.findViewById(R.id.btnNetFlushGj);
      if (btnNetFlushGj == null) {
        break missingId;
      }

      missingId = "feedbackWebView";
      X5WebView feedbackWebView = rootView.findViewById(R.id.feedbackWebView);
      if (feedbackWebView == null) {
        break missingId;
      }

      missingId = "image1";
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "relNetGj";
      RelativeLayout relNetGj = rootView.findViewById(R.id.relNetGj);
      if (relNetGj == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnNetFlushGj, feedbackWebView,
          image1, relNetGj, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
