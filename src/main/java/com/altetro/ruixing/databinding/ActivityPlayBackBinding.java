/*
 * Gives typed access to the views of the activity_play_back layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads create the layout and pass its root to bind. Bind
 * looks up each required view in a fixed order, wraps the included top layout in a
 * LayoutTopBinding, and builds the instance only when every view is found. A missing view ends
 * bind with a NullPointerException that names the first absent field. All fields are final and set
 * once in the private constructor, so each instance stays tied to the one hierarchy it was bound
 * from.
 */
package com.altetro.ruixing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.altetro.ruixing.R;
import com.altetro.ruixing.view.MultiSampleVideo;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 */
public final class ActivityPlayBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnCanPlay;

  @NonNull
  public final RelativeLayout btnEndTime;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final View btnStartSearch;

  @NonNull
  public final RelativeLayout btnStartTime;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final EditText edEndTime;

  @NonNull
  public final EditText edPlateNumber;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final EditText edStartTime;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final RelativeLayout relativeRight;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvBackPlay;

  /**
   * Holds the binding of the included layout under R.id.top rather than the raw view, so that
   * layout's children are reached through this nested binding.
   */
  @NonNull
  public final LayoutTopBinding top;

  @NonNull
  public final TextView tvEndTime;

  /**
   * Bound to R.id.tvEndTime, which is a different view from tvEndTime (R.id.tv_end_time). In the
   * same way, tvStartTime1 uses R.id.tvStartTime and tvStartTime uses R.id.tv_start_time.
   */
  @NonNull
  public final TextView tvEndTime1;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime1;

  @NonNull
  public final MultiSampleVideo videoPlayer;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view. The arguments
   * arrive in field declaration order.
   */
  private ActivityPlayBackBinding(@NonNull LinearLayout rootView, @NonNull View btnCanPlay,
      @NonNull RelativeLayout btnEndTime, @NonNull Button btnReset, @NonNull View btnStartSearch,
      @NonNull RelativeLayout btnStartTime, @NonNull Button btnTrue,
      @NonNull DrawerLayout drawerlayout, @NonNull EditText edEndTime,
      @NonNull EditText edPlateNumber, @NonNull ClearEditText edSearch,
      @NonNull EditText edStartTime, @NonNull ImageView imgEmpty,
      @NonNull RelativeLayout layoutRight, @NonNull RelativeLayout relativeRight,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvBackPlay,
      @NonNull LayoutTopBinding top, @NonNull TextView tvEndTime, @NonNull TextView tvEndTime1,
      @NonNull TextView tvOne, @NonNull TextView tvStartTime, @NonNull TextView tvStartTime1,
      @NonNull MultiSampleVideo videoPlayer, @NonNull View view1) {
    this.rootView = rootView;
    this.btnCanPlay = btnCanPlay;
    this.btnEndTime = btnEndTime;
    this.btnReset = btnReset;
    this.btnStartSearch = btnStartSearch;
    this.btnStartTime = btnStartTime;
    this.btnTrue = btnTrue;
    this.drawerlayout = drawerlayout;
    this.edEndTime = edEndTime;
    this.edPlateNumber = edPlateNumber;
    this.edSearch = edSearch;
    this.edStartTime = edStartTime;
    this.imgEmpty = imgEmpty;
    this.layoutRight = layoutRight;
    this.relativeRight = relativeRight;
    this.rlEmpty = rlEmpty;
    this.rvBackPlay = rvBackPlay;
    this.top = top;
    this.tvEndTime = tvEndTime;
    this.tvEndTime1 = tvEndTime1;
    this.tvOne = tvOne;
    this.tvStartTime = tvStartTime;
    this.tvStartTime1 = tvStartTime1;
    this.videoPlayer = videoPlayer;
    this.view1 = view1;
  }

  /**
   * Returns the view bind was given, cast to LinearLayout. findViewById also matches the root
   * itself, so every other field is this root or one of its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere. The caller must add getRoot to a window or container.
   */
  @NonNull
  public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so LayoutInflater still uses parent to
   * build the root's layout params while this method does the attaching itself. attachToParent
   * true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any hierarchy that holds the required IDs, including one inflated elsewhere. The view
   * passed in must be a LinearLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPlayBackBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field reported when its view is missing.
    String missingId;
    // Each failed check breaks out of this labeled block to the throw below. The success path
    // returns from inside the block, so the throw runs only when a view is missing.
    missingId: {
      missingId = "btnCanPlay";
      View btnCanPlay = rootView.findViewById(R.id.btn_can_play);
      if (btnCanPlay == null) {
        break missingId;
      }

      missingId = "btnEndTime";
      RelativeLayout btnEndTime = rootView.findViewById(R.id.btn_end_time);
      if (btnEndTime == null) {
        break missingId;
      }

      missingId = "btnReset";
      Button btnReset = rootView.findViewById(R.id.btnReset);
      if (btnReset == null) {
        break missingId;
      }

      // Example: if the layout lacks btn_start_search, the three earlier lookups pass and
      // missingId becomes btnStartSearch. The break then fires, and the message reads "Missing
      // required view with ID: btnStartSearch", giving the field name rather than the resource
      // name.
      missingId = "btnStartSearch";
      View btnStartSearch = rootView.findViewById(R.id.btn_start_search);
      if (btnStartSearch == null) {
        break missingId;
      }

      missingId = "btnStartTime";
      RelativeLayout btnStartTime = rootView.findViewById(R.id.btn_start_time);
      if (btnStartTime == null) {
        break missingId;
      }

      missingId = "btnTrue";
      Button btnTrue = rootView.findViewById(R.id.btnTrue);
      if (btnTrue == null) {
        break missingId;
      }

      missingId = "drawerlayout";
      DrawerLayout drawerlayout = rootView.findViewById(R.id.drawerlayout);
      if (drawerlayout == null) {
        break missingId;
      }

      missingId = "edEndTime";
      EditText edEndTime = rootView.findViewById(R.id.edEndTime);
      if (edEndTime == null) {
        break missingId;
      }

      missingId = "edPlateNumber";
      EditText edPlateNumber = rootView.findViewById(R.id.edPlateNumber);
      if (edPlateNumber == null) {
        break missingId;
      }

      missingId = "edSearch";
      // The resource ID is ed_Search with a capital S. IDs are matched exactly, so the layout must
      // use the same spelling.
      ClearEditText edSearch = rootView.findViewById(R.id.ed_Search);
      if (edSearch == null) {
        break missingId;
      }

      missingId = "edStartTime";
      EditText edStartTime = rootView.findViewById(R.id.edStartTime);
      if (edStartTime == null) {
        break missingId;
      }

      missingId = "imgEmpty";
      ImageView imgEmpty = rootView.findViewById(R.id.img_empty);
      if (imgEmpty == null) {
        break missingId;
      }

      missingId = "layoutRight";
      RelativeLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "relativeRight";
      RelativeLayout relativeRight = rootView.findViewById(R.id.relative_right);
      if (relativeRight == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
      if (rlEmpty == null) {
        break missingId;
      }

      missingId = "rvBackPlay";
      RecyclerView rvBackPlay = rootView.findViewById(R.id.rv_back_play);
      if (rvBackPlay == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found. If LayoutTopBinding.bind
      // throws, the lookups below never run.
      LayoutTopBinding bindingTop = LayoutTopBinding.bind(top);

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvEndTime1";
      TextView tvEndTime1 = rootView.findViewById(R.id.tvEndTime);
      if (tvEndTime1 == null) {
        break missingId;
      }

      missingId = "tvOne";
      TextView tvOne = rootView.findViewById(R.id.tvOne);
      if (tvOne == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvStartTime1";
      TextView tvStartTime1 = rootView.findViewById(R.id.tvStartTime);
      if (tvStartTime1 == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      MultiSampleVideo videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The root cast happens here, after the lookups,
      // so a root that has every ID but is not a LinearLayout still fails.
      return new ActivityPlayBackBinding((LinearLayout) rootView, btnCanPlay, btnEndTime, btnReset,
          btnStartSearch, btnStartTime, btnTrue, drawerlayout, edEndTime, edPlateNumber, edSearch,
          edStartTime, imgEmpty, layoutRight, relativeRight, rlEmpty, rvBackPlay, bindingTop,
          tvEndTime, tvEndTime1, tvOne, tvStartTime, tvStartTime1, videoPlayer, view1);
    }
    // Only the first missing view in lookup order is named. Any later views that are also absent
    // are not checked until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
