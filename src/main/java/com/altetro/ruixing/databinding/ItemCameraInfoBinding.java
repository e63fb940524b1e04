/*
 * Binds the item_camera_info layout's views to typed final fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view to bind directly. bind looks up three
 * child views by ID in a fixed order and builds the object only when all three are present.
 * Otherwise it throws, naming the first absent one.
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

public final class ItemCameraInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageTou;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvCameraInfo;

  private ItemCameraInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImageTou,
      @NonNull RelativeLayout relItem, @NonNull TextView tvCameraInfo) {
    this.rootView = rootView;
    this.itemImageTou = itemImageTou;
    this.relItem = relItem;
    this.tvCameraInfo = tvCameraInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params sized for it. Attaching stays false
    // here and is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraInfoBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingName;
    missingId: {
      missingName = "itemImageTou";
      ImageView itemImageTou = rootView.findViewById(R.id.item_image_tou);
      if (itemImageTou == null) {
        break missingId;
      }

      missingName = "relItem";
      RelativeLayout relItem = rootView.findViewById(R.id.rel_item);
      if (relItem == null) {
        break missingId;
      }

      missingName = "tvCameraInfo";
      TextView tvCameraInfo = rootView.findViewById(R.id.tv_camera_info);
      if (tvCameraInfo == null) {
        break missingId;
      }

      return new ItemCameraInfoBinding((LinearLayout) rootView, itemImageTou, relItem,
          tvCameraInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
