/*
 * Binds the item_waybill_list layout's single SafeTextView to a typed final field. inflate creates
 * the tree and delegates to bind. bind throws a NullPointerException naming itemWaybillnum when
 * that view is missing. Otherwise it wraps the root, cast to ConstraintLayout, together with the
 * found view.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;
import com.altetro.ruixing.view.SafeTextView;

public final class ItemWaybillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeTextView itemWaybillnum;

  private ItemWaybillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeTextView itemWaybillnum) {
    this.rootView = rootView;
    this.itemWaybillnum = itemWaybillnum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. addView below performs it when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waybill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillListBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "itemWaybillnum";
      // The assignment casts the result to SafeTextView, so a view of another class under this ID
      // throws ClassCastException before the null check.
      SafeTextView itemWaybillnum = rootView.findViewById(R.id.item_waybillnum);
      if (itemWaybillnum == null) {
        break missingId;
      }

      return new ItemWaybillListBinding((ConstraintLayout) rootView, itemWaybillnum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
