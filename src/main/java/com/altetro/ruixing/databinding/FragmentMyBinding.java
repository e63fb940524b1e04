/*
 * Holds typed references to the fragment_my layout, whose root is a RelativeLayout. inflate builds
 * the tree and hands its root to bind, which finds twenty required children by ID in a fixed
 * order. bind casts each child to its declared class and passes them all to the private
 * constructor. The first child not found stops the search and throws NullPointerException naming
 * its field, so an instance exists only when all twenty were found. The fields are final and set
 * once, tying each instance to the one tree it was bound from.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.ruixing.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so bind accepts any TextView subclass under R.id.btnExit.
   */
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imghead;

  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relPwd;

  @NonNull
  public final RelativeLayout relQuestion;

  @NonNull
  public final RelativeLayout relone;

  @NonNull
  public final RelativeLayout rlLoginOut;

  /**
   * Declared as ImageView, so the view under R.id.rl_notice must be an ImageView or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlNotice;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlVerson;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerson;

  @NonNull
  public final TextView tvVersonRed;

  /**
   * The view fields are typed as plain View and bind applies no cast to them, so any view class
   * under view1, view2, view3 or view5 is accepted; only absence fails.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Private and reached only from bind, after each argument has been checked for null; the order
   * of parameters matches the order of lookups in bind.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExit,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imghead,
      @NonNull RelativeLayout relAbout, @NonNull RelativeLayout relPwd,
      @NonNull RelativeLayout relQuestion, @NonNull RelativeLayout relone,
      @NonNull RelativeLayout rlLoginOut, @NonNull ImageView rlNotice,
      @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlVerson, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvVerson, @NonNull TextView tvVersonRed,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view5) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.img1 = img1;
    this.img2 = img2;
    this.imghead = imghead;
    this.relAbout = relAbout;
    this.relPwd = relPwd;
    this.relQuestion = relQuestion;
    this.relone = relone;
    this.rlLoginOut = rlLoginOut;
    this.rlNotice = rlNotice;
    this.rlSetting = rlSetting;
    this.rlVerson = rlVerson;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVerson = tvVerson;
    this.tvVersonRed = tvVersonRed;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrower than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RelativeLayout rather than parent, so bind searches
    // the right tree; parent still supplies LayoutParams when non-null.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Manual attach mirrors attachToRoot true. It needs a non-null parent when attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the binding field name for the exception below.
    String missingId;
    // Every failed lookup assigns missingId and breaks out of the block. The throw below is
    // therefore reached only on failure, and the success path returns from inside the block.
    missingId: {
      TextView btnExit = (TextView) rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
        missingId = "btnExit";
        break missingId;
      }

      ImageView img1 = (ImageView) rootView.findViewById(R.id.img1);
      if (img1 == null) {
        missingId = "img1";
        break missingId;
      }

      ImageView img2 = (ImageView) rootView.findViewById(R.id.img2);
      if (img2 == null) {
        missingId = "img2";
        break missingId;
      }

      ImageView imghead = (ImageView) rootView.findViewById(R.id.imghead);
      if (imghead == null) {
        missingId = "imghead";
        break missingId;
      }

      RelativeLayout relAbout = (RelativeLayout) rootView.findViewById(R.id.relAbout);
      if (relAbout == null) {
        missingId = "relAbout";
        break missingId;
      }

      RelativeLayout relPwd = (RelativeLayout) rootView.findViewById(R.id.relPwd);
      if (relPwd == null) {
        missingId = "relPwd";
        break missingId;
      }

      RelativeLayout relQuestion = (RelativeLayout) rootView.findViewById(R.id.relQuestion);
      if (relQuestion == null) {
        missingId = "relQuestion";
        break missingId;
      }

      RelativeLayout relone = (RelativeLayout) rootView.findViewById(R.id.relone);
      if (relone == null) {
        missingId = "relone";
        break missingId;
      }

      // The message uses the field name: a missing rl_Login_out is reported as rlLoginOut, and a
      // missing tv_verson_red as tvVersonRed.
      RelativeLayout rlLoginOut = (RelativeLayout) rootView.findViewById(R.id.rl_Login_out);
      if (rlLoginOut == null) {
        missingId = "rlLoginOut";
        break missingId;
      }

      ImageView rlNotice = (ImageView) rootView.findViewById(R.id.rl_notice);
      if (rlNotice == null) {
        missingId = "rlNotice";
        break missingId;
      }

      RelativeLayout rlSetting = (RelativeLayout) rootView.findViewById(R.id.rl_Setting);
      if (rlSetting == null) {
        missingId = "rlSetting";
        break missingId;
      }

      RelativeLayout rlVerson = (RelativeLayout) rootView.findViewById(R.id.rl_verson);
      if (rlVerson == null) {
        missingId = "rlVerson";
        break missingId;
      }

      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      TextView tvVerson = (TextView) rootView.findViewById(R.id.tv_verson);
      if (tvVerson == null) {
        missingId = "tvVerson";
        break missingId;
      }

      TextView tvVersonRed = (TextView) rootView.findViewById(R.id.tv_verson_red);
      if (tvVersonRed == null) {
        missingId = "tvVersonRed";
        break missingId;
      }

      // No cast here, so this lookup can fail only by returning null, never by ClassCastException.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        missingId = "view2";
        break missingId;
      }

      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        missingId = "view3";
        break missingId;
      }

      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        missingId = "view5";
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. Casting rootView to RelativeLayout
      // still throws ClassCastException if the tree's root has another class.
      return new FragmentMyBinding((RelativeLayout) rootView, btnExit, img1, img2, imghead,
          relAbout, relPwd, relQuestion, relone, rlLoginOut, rlNotice, rlSetting, rlVerson, tvName,
          tvPhone, tvVerson, tvVersonRed, view1, view2, view3, view5);
    }
    // If, for example, img2 and view3 are both missing, bind stops at img2 and the message ends
    // with img2; view3 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
