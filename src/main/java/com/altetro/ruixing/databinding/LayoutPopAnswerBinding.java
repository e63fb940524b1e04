/*
 * Binds the layout_pop_answer layout. Its four required child views are looked up once and kept in
 * final public fields, so callers reach them without further findViewById calls. Both inflate
 * overloads defer to bind, which either returns a fully populated instance or throws.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

public final class LayoutPopAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edPopAnswer;

  @NonNull
  public final RelativeLayout rlThis;

  @NonNull
  public final TextView tvAnswerNumber;

  private LayoutPopAnswerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edPopAnswer, @NonNull RelativeLayout rlThis,
      @NonNull TextView tvAnswerNumber) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edPopAnswer = edPopAnswer;
    this.rlThis = rlThis;
    this.tvAnswerNumber = tvAnswerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout parameters computed
    // against parent while leaving attachment to the caller's flag. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_pop_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopAnswerBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block lets each failed lookup jump straight to the single throw below. Checks
    // run in field order, so if both edPopAnswer and tvAnswerNumber are missing, the message names
    // only edPopAnswer, as "Missing required view with ID: edPopAnswer".
    missingId: {
      Button btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        id = "btnSend";
        break missingId;
      }
      EditText edPopAnswer = rootView.findViewById(R.id.ed_pop_answer);
      if (edPopAnswer == null) {
        id = "edPopAnswer";
        break missingId;
      }
      RelativeLayout rlThis = rootView.findViewById(R.id.rl_this);
      if (rlThis == null) {
        id = "rlThis";
        break missingId;
      }
      TextView tvAnswerNumber = rootView.findViewById(R.id.tv_answer_number);
      if (tvAnswerNumber == null) {
        id = "tvAnswerNumber";
        break missingId;
      }
      return new LayoutPopAnswerBinding((LinearLayout) rootView, btnSend, edPopAnswer, rlThis,
          tvAnswerNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
