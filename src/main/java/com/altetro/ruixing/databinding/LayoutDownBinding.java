/*
 * Binds the layout_down layout's fifteen child views, five RelativeLayouts, five ImageViews and
 * five TextViews, to typed final fields. Both inflate overloads build the tree and finish in bind,
 * which can also take a view inflated elsewhere. bind looks the views up in field-name order, not
 * number order, and constructs the binding only when all fifteen are present. The first absent
 * view stops the search and is named in a NullPointerException.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class LayoutDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * idTabTab1 to idTabTab5 are the RelativeLayout views found under the IDs id_tab_tab1 through
   * id_tab_tab5.
   */
  @NonNull
  public final RelativeLayout idTabTab1;

  @NonNull
  public final RelativeLayout idTabTab2;

  @NonNull
  public final RelativeLayout idTabTab3;

  @NonNull
  public final RelativeLayout idTabTab4;

  @NonNull
  public final RelativeLayout idTabTab5;

  /**
   * tab1 to tab5 are ImageViews whose resource IDs match their field names.
   */
  @NonNull
  public final ImageView tab1;

  @NonNull
  public final ImageView tab2;

  @NonNull
  public final ImageView tab3;

  @NonNull
  public final ImageView tab4;

  @NonNull
  public final ImageView tab5;

  /**
   * The TextView fields are declared, passed and looked up in alphabetical order of their names
   * (Five, Four, One, Three, Two), not numeric order, and the constructor's parameters follow the
   * same sequence.
   */
  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Parameters arrive in field order. Swapping two same-typed arguments, such as tvOne and tvTwo,
   * would still compile, yet each field would hold the other's view.
   */
  private LayoutDownBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout idTabTab1,
      @NonNull RelativeLayout idTabTab2, @NonNull RelativeLayout idTabTab3,
      @NonNull RelativeLayout idTabTab4, @NonNull RelativeLayout idTabTab5,
      @NonNull ImageView tab1, @NonNull ImageView tab2, @NonNull ImageView tab3,
      @NonNull ImageView tab4, @NonNull ImageView tab5, @NonNull TextView tvFive,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.idTabTab1 = idTabTab1;
    this.idTabTab2 = idTabTab2;
    this.idTabTab3 = idTabTab3;
    this.idTabTab4 = idTabTab4;
    this.idTabTab5 = idTabTab5;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to addView below, so a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "idTabTab1";
      RelativeLayout idTabTab1 = rootView.findViewById(R.id.id_tab_tab1);
      if (idTabTab1 == null) {
        break missingId;
      }

      missingName = "idTabTab2";
      RelativeLayout idTabTab2 = rootView.findViewById(R.id.id_tab_tab2);
      if (idTabTab2 == null) {
        break missingId;
      }

      missingName = "idTabTab3";
      RelativeLayout idTabTab3 = rootView.findViewById(R.id.id_tab_tab3);
      if (idTabTab3 == null) {
        break missingId;
      }

      // Example: if a layout lacked both id_tab_tab4 and tvTwo, the search stops here at idTabTab4
      // and the message names only that field.
      missingName = "idTabTab4";
      RelativeLayout idTabTab4 = rootView.findViewById(R.id.id_tab_tab4);
      if (idTabTab4 == null) {
        break missingId;
      }

      missingName = "idTabTab5";
      RelativeLayout idTabTab5 = rootView.findViewById(R.id.id_tab_tab5);
      if (idTabTab5 == null) {
        break missingId;
      }

      missingName = "tab1";
      ImageView tab1 = rootView.findViewById(R.id.tab1);
      if (tab1 == null) {
        break missingId;
      }

      missingName = "tab2";
      ImageView tab2 = rootView.findViewById(R.id.tab2);
      if (tab2 == null) {
        break missingId;
      }

      missingName = "tab3";
      ImageView tab3 = rootView.findViewById(R.id.tab3);
      if (tab3 == null) {
        break missingId;
      }

      missingName = "tab4";
      ImageView tab4 = rootView.findViewById(R.id.tab4);
      if (tab4 == null) {
        break missingId;
      }

      missingName = "tab5";
      ImageView tab5 = rootView.findViewById(R.id.tab5);
      if (tab5 == null) {
        break missingId;
      }

      // The text views are checked alphabetically. If tvOne and tvFour were both missing, the
      // error would name tvFour, because it comes earlier in this sequence.
      missingName = "tvFive";
      TextView tvFive = rootView.findViewById(R.id.tvFive);
      if (tvFive == null) {
        break missingId;
      }

      missingName = "tvFour";
      TextView tvFour = rootView.findViewById(R.id.tvFour);
      if (tvFour == null) {
        break missingId;
      }

      missingName = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tvOne);
      if (tvOne == null) {
        break missingId;
      }

      missingName = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tvThree);
      if (tvThree == null) {
        break missingId;
      }

      missingName = "tvTwo";
      TextView tvTwo = rootView.findViewById(R.id.tvTwo);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException
      // unless the layout's top view is a LinearLayout.
      return new LayoutDownBinding((LinearLayout) rootView, idTabTab1, idTabTab2, idTabTab3,
          idTabTab4, idTabTab5, tab1, tab2, tab3, tab4, tab5, tvFive, tvFour, tvOne, tvThree, tvTwo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
