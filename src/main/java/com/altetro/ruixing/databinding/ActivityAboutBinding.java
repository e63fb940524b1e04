/*
 * Binds the views of the activity_about layout. inflate builds the layout and hands its root to
 * bind, which looks up one image and four text views by ID and keeps them as final fields next to
 * the LinearLayout root. A lookup that returns null stops binding with a NullPointerException
 * naming that field, so any instance returned holds all five views.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagevi;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYinSi;

  @NonNull
  public final TextView tvone;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagevi,
      @NonNull TextView tvTwo, @NonNull TextView tvVersion, @NonNull TextView tvYinSi,
      @NonNull TextView tvone) {
    this.rootView = rootView;
    this.imagevi = imagevi;
    this.tvTwo = tvTwo;
    this.tvVersion = tvVersion;
    this.tvYinSi = tvYinSi;
    this.tvone = tvone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params.
    // Attaching is done here when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out leaves the name of the view that
    // failed. For example, with no R.id.tv_two the message ends in "tvTwo", the field name rather
    // than the resource name.
    missingId: {
      missingId = "imagevi";
      ImageView imagevi = rootView.findViewById(R.id.imagevi);
      if (imagevi == null) {
        break missingId;
      }

      missingId = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tv_two);
      if (tvTwo == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "tvYinSi";
      TextView tvYinSi = rootView.findViewById(R.id.tv_yin_si);
      if (tvYinSi == null) {
        break missingId;
      }

      missingId = "tvone";
      TextView tvone = rootView.findViewById(R.id.tvone);
      if (tvone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, imagevi, tvTwo, tvVersion, tvYinSi,
          tvone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
