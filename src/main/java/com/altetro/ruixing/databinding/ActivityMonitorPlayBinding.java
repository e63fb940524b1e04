/*
 * Binds the activity_monitor_play layout, whose root is a LinearLayout, to fourteen fields. These
 * include buttons, a search input, images, layout containers, a RecyclerView, a MultiSampleVideo
 * and an included top section held as a nested LayoutTopBinding. The inflate overloads inflate and
 * optionally attach the tree, then pass its root to bind. bind looks each ID up in declaration
 * order, builds the nested binding as soon as its view is found, and either constructs the full
 * binding or throws a NullPointerException naming the first field it could not resolve.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.altetro.ruixing.R;
import com.altetro.ruixing.view.MultiSampleVideo;

public final class ActivityMonitorPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View rather than a button type, so button-specific calls need a cast by
   * the caller; btnStartSearch and view1 are the same.
   */
  @NonNull
  public final View btnCanPlay;

  @NonNull
  public final ImageView btnFlush;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final View btnStartSearch;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgnani;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvVideoPlay;

  /**
   * Nested binding for the view under R.id.titleTop; the views inside that section are reached
   * through it.
   */
  @NonNull
  public final LayoutTopBinding titleTop;

  @NonNull
  public final MultiSampleVideo videoPlayer;

  @NonNull
  public final View view1;

  /**
   * Several parameters share a type: three ImageViews, and btnCanPlay, btnStartSearch and view1 as
   * Views. Swapping two of them at the call in bind would still compile but would store views
   * under the wrong names.
   */
  private ActivityMonitorPlayBinding(@NonNull LinearLayout rootView, @NonNull View btnCanPlay,
      @NonNull ImageView btnFlush, @NonNull Button btnMap, @NonNull View btnStartSearch,
      @NonNull ClearEditText edSearch, @NonNull ImageView imgEmpty, @NonNull ImageView imgnani,
      @NonNull RelativeLayout layoutRight, @NonNull LinearLayout linearGroup,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvVideoPlay,
      @NonNull LayoutTopBinding titleTop, @NonNull MultiSampleVideo videoPlayer,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnCanPlay = btnCanPlay;
    this.btnFlush = btnFlush;
    this.btnMap = btnMap;
    this.btnStartSearch = btnStartSearch;
    this.edSearch = edSearch;
    this.imgEmpty = imgEmpty;
    this.imgnani = imgnani;
    this.layoutRight = layoutRight;
    this.linearGroup = linearGroup;
    this.rlEmpty = rlEmpty;
    this.rvVideoPlay = rvVideoPlay;
    this.titleTop = titleTop;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout_ attributes on the layout's root produce no layout
    // params until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent just shapes the layout params. The optional addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monitor_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorPlayBinding bind(@NonNull View rootView) {
    String missingId;
    // The fourteen lookups run in field order and stop at the first miss. For example, if
    // R.id.img_empty is absent, the message is "Missing required view with ID: imgEmpty", and
    // imgnani through view1 are never looked up.
    missingId: {
      // findViewById searches rootView and its descendants. Assigning to a narrower type such as
      // ImageView or ClearEditText casts the result, so an ID on a different widget type ends in
      // ClassCastException instead of the missing-ID message.
      View btnCanPlay = rootView.findViewById(R.id.btn_can_play);
      if (btnCanPlay == null) {
        missingId = "btnCanPlay";
        break missingId;
      }

      ImageView btnFlush = rootView.findViewById(R.id.btnFlush);
      if (btnFlush == null) {
        missingId = "btnFlush";
        break missingId;
      }

      Button btnMap = rootView.findViewById(R.id.btn_map);
      if (btnMap == null) {
        missingId = "btnMap";
        break missingId;
      }

      View btnStartSearch = rootView.findViewById(R.id.btn_start_search);
      if (btnStartSearch == null) {
        missingId = "btnStartSearch";
        break missingId;
      }

      ClearEditText edSearch = rootView.findViewById(R.id.ed_Search);
      if (edSearch == null) {
        missingId = "edSearch";
        break missingId;
      }

      ImageView imgEmpty = rootView.findViewById(R.id.img_empty);
      if (imgEmpty == null) {
        missingId = "imgEmpty";
        break missingId;
      }

      ImageView imgnani = rootView.findViewById(R.id.imgnani);
      if (imgnani == null) {
        missingId = "imgnani";
        break missingId;
      }

      RelativeLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        missingId = "layoutRight";
        break missingId;
      }

      LinearLayout linearGroup = rootView.findViewById(R.id.linearGroup);
      if (linearGroup == null) {
        missingId = "linearGroup";
        break missingId;
      }

      RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
      if (rlEmpty == null) {
        missingId = "rlEmpty";
        break missingId;
      }

      RecyclerView rvVideoPlay = rootView.findViewById(R.id.rv_video_play);
      if (rvVideoPlay == null) {
        missingId = "rvVideoPlay";
        break missingId;
      }

      // Fetched as a plain View because it is wrapped in its own binding rather than stored
      // directly.
      View titleTop = rootView.findViewById(R.id.titleTop);
      if (titleTop == null) {
        missingId = "titleTop";
        break missingId;
      }
      // The nested bind runs right after the view is found and before videoPlayer and view1 are
      // checked, so it executes even when a later ID turns out to be missing.
      LayoutTopBinding binding_titleTop = LayoutTopBinding.bind(titleTop);

      MultiSampleVideo videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        missingId = "videoPlayer";
        break missingId;
      }

      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityMonitorPlayBinding((LinearLayout) rootView, btnCanPlay, btnFlush, btnMap,
          btnStartSearch, edSearch, imgEmpty, imgnani, layoutRight, linearGroup, rlEmpty,
          rvVideoPlay, binding_titleTop, videoPlayer, view1);
    }
    // Reached only by a break, after missingId has been set to the field name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
