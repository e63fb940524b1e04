/*
 * Binds activity_search_car, a LinearLayout root holding a Button, a ClearEditText, a
 * RecyclerView, a SmartRefreshLayout, a RelativeLayout and an included title layout. inflate
 * builds the views and passes the root to bind. bind finds each view in order and wraps the
 * titleTop view in a LayoutTopBinding. It then returns the finished binding, or throws
 * NullPointerException naming the first missing field.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.altetro.ruixing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind or inflate, since the constructor is private. titleTop is held as
 * a nested binding rather than a view.
 */
public final class ActivitySearchCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final LayoutTopBinding titleTop;

  private ActivitySearchCarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ClearEditText edSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull LayoutTopBinding titleTop) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.titleTop = titleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static ActivitySearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any hierarchy containing the six IDs can be bound, not only one made by inflate. The root must
   * be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivitySearchCarBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "btnSearch";
      Button btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "edSearch";
      // Looks up R.id.ed_Search, the same ID that ActivityPlayBackBinding uses. IDs are matched
      // exactly, including case.
      ClearEditText edSearch = rootView.findViewById(R.id.ed_Search);
      if (edSearch == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
      if (rlEmpty == null) {
        break missingId;
      }

      missingId = "titleTop";
      View titleTop = rootView.findViewById(R.id.titleTop);
      if (titleTop == null) {
        break missingId;
      }
      // The include is bound before the constructor call. If LayoutTopBinding.bind throws, no
      // ActivitySearchCarBinding is built.
      LayoutTopBinding bindingTitleTop = LayoutTopBinding.bind(titleTop);

      return new ActivitySearchCarBinding((LinearLayout) rootView, btnSearch, edSearch,
          recyclerView, refreshLayout, rlEmpty, bindingTitleTop);
    }
    // Example: if recyclerView is absent, btnSearch and edSearch pass, missingId becomes
    // recyclerView, and this throws "Missing required view with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
