/*
 * Connects the car tab fragment layout to typed fields: confirm and reset buttons, start and end
 * time TextViews, a search TextView, a divider View and a nested ConstraintLayout. `inflate`
 * builds the tree from R.layout.fragment_car_tab and delegates to `bind`. `bind` resolves all
 * seven children by id in alphabetical field order and builds the binding only when each is found.
 * The field names do not always match the resource ids; etSearch comes from R.id.et_search and
 * llSearch from R.id.ll_search. Failure messages report the field name.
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

public final class FragmentCarTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final View lineSelectDate;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final TextView starttime;

  /**
   * Private so that instances come only from `bind`, after every one of the seven views has been
   * checked.
   */
  private FragmentCarTabBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull TextView endtime, @NonNull TextView etSearch,
      @NonNull View lineSelectDate, @NonNull ConstraintLayout llSearch,
      @NonNull TextView starttime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.endtime = endtime;
    this.etSearch = etSearch;
    this.lineSelectDate = lineSelectDate;
    this.llSearch = llSearch;
    this.starttime = starttime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attachment to the `addView` call below, which throws a NullPointerException
    // when `attachToParent` is true and the parent is null.
    View root = inflater.inflate(R.layout.fragment_car_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      // Lookups stop at the first absent view. If R.id.endtime and R.id.starttime are both
      // missing, the message ends in "endtime" and the remaining four lookups are skipped.
      missingId = "btnConfirm";
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnReset";
      Button btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      missingId = "endtime";
      TextView endtime = rootView.findViewById(R.id.endtime);
      if (endtime == null) {
        break missingId;
      }

      missingId = "etSearch";
      // etSearch is typed as TextView, so any TextView subclass under R.id.et_search satisfies the
      // assignment.
      TextView etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "lineSelectDate";
      View lineSelectDate = rootView.findViewById(R.id.line_select_date);
      if (lineSelectDate == null) {
        break missingId;
      }

      missingId = "llSearch";
      // The nested search container is a ConstraintLayout like the root. The root lookup could
      // match only if the root itself carried R.id.ll_search.
      ConstraintLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "starttime";
      TextView starttime = rootView.findViewById(R.id.starttime);
      if (starttime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentCarTabBinding((ConstraintLayout) rootView, btnConfirm, btnReset, endtime,
          etSearch, lineSelectDate, llSearch, starttime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
