/*
 * Holds typed references to the fragment_waybill_tab layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes its root to bind, which finds four required children by ID,
 * casts each, and creates an instance through the private constructor. The first missing child
 * throws NullPointerException with its field name, so an existing instance holds four non-null
 * views and the root.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class FragmentWaybillTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under R.id.et_search, and callers
   * see only TextView methods without a further cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ConstraintLayout llSearch;

  private FragmentWaybillTabBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextView etSearch, @NonNull ConstraintLayout llSearch) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root for bind; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_waybill_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillTabBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the binding field name for the exception below.
    String missingId;
    // Lookups stop at the first null. With btn_reset and ll_search both absent, the message names
    // only btnReset.
    missingId: {
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        missingId = "btnConfirm";
        break missingId;
      }

      Button btnReset = (Button) rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        missingId = "btnReset";
        break missingId;
      }

      TextView etSearch = (TextView) rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      ConstraintLayout llSearch = (ConstraintLayout) rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast of rootView requires the tree's root
      // to be a ConstraintLayout.
      return new FragmentWaybillTabBinding((ConstraintLayout) rootView, btnConfirm, btnReset,
          etSearch, llSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
