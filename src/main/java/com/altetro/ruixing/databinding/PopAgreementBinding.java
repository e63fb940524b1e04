/*
 * Binds the agreement pop-up layout: a RelativeLayout root holding a NestedScrollView, a content
 * TextView, and the tvNo and tvYes TextViews. bind checks the four children in order and builds
 * the binding only when all are present. Both inflate overloads reach the same bind after
 * inflating pop_agreement.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class PopAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nsvInformation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private PopAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nsvInformation, @NonNull TextView tvContent, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.nsvInformation = nsvInformation;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout parameters of the inflated root. Attachment waits
    // for addView below, so the inflater returns the layout's own root rather than the parent, and
    // that root is what bind receives.
    View root = inflater.inflate(R.layout.pop_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreementBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      NestedScrollView nsvInformation = rootView.findViewById(R.id.nsv_information);
      if (nsvInformation == null) {
        id = "nsvInformation";
        break missingId;
      }
      // tvContent is searched from the root, not from nsvInformation, so it is found wherever it
      // sits in the hierarchy. As with every lookup here, a failure jumps to the throw carrying
      // this field's name.
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = "tvContent";
        break missingId;
      }
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        id = "tvNo";
        break missingId;
      }
      TextView tvYes = rootView.findViewById(R.id.tv_yes);
      if (tvYes == null) {
        id = "tvYes";
        break missingId;
      }
      return new PopAgreementBinding((RelativeLayout) rootView, nsvInformation, tvContent, tvNo,
          tvYes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
