/*
 * Binds the item_treasure layout. inflate builds it from R.layout.item_treasure, and bind resolves
 * twenty-one child ids, one of which, layout_status, is wrapped in its own IncludeGkStatusBinding
 * instead of being stored as a view. Lookups run in a fixed order and stop at the first absent id,
 * which is reported by its resource name in a NullPointerException. The root must be a
 * FrameLayout. The resulting object only holds final references and shares no state between
 * instances.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivStar;

  /**
   * Holds a TextView. bind asks for a TextView at iv_time, so any other widget type there would
   * fail with ClassCastException.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final ImageView ivZd;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * A nested binding built from the view found at layout_status, not a view itself. That section's
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final IncludeGkStatusBinding layoutStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final LinearLayout linUp;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFavNums;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Typed as a plain View, so any widget type at view_tips is accepted.
   */
  @NonNull
  public final View viewTips;

  private ItemTreasureBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView ivStar, @NonNull TextView ivTime, @NonNull ImageView ivTips,
      @NonNull ImageView ivUp, @NonNull ImageView ivWd, @NonNull ImageView ivZd,
      @NonNull LinearLayout layoutBottom, @NonNull IncludeGkStatusBinding layoutStatus,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout linStar, @NonNull LinearLayout linUp,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvCName,
      @NonNull TextView tvCountdown, @NonNull TextView tvFavNums, @NonNull TextView tvGname,
      @NonNull TextView tvLocation, @NonNull TextView tvUp, @NonNull TextView tvUpdateTime,
      @NonNull View viewTips) {
    this.rootView = rootView;
    this.image = image;
    this.ivStar = ivStar;
    this.ivTime = ivTime;
    this.ivTips = ivTips;
    this.ivUp = ivUp;
    this.ivWd = ivWd;
    this.ivZd = ivZd;
    this.layoutBottom = layoutBottom;
    this.layoutStatus = layoutStatus;
    this.layoutTime = layoutTime;
    this.linStar = linStar;
    this.linUp = linUp;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvCName = tvCName;
    this.tvCountdown = tvCountdown;
    this.tvFavNums = tvFavNums;
    this.tvGname = tvGname;
    this.tvLocation = tvLocation;
    this.tvUp = tvUp;
    this.tvUpdateTime = tvUpdateTime;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; false means the attach below is the single
    // place the row joins the parent.
    View root = inflater.inflate(R.layout.item_treasure, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups go in the order written, and a break jumps past the return to the exception with id
    // holding the id that failed. If iv_tips and tv_up are both missing, image, iv_star and
    // iv_time pass, id becomes R.id.iv_tips, and only iv_tips is named.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_time;
      // findChildViewById is generic, so the declared local type is checked at this assignment. A
      // non-TextView at iv_time throws ClassCastException instead of breaking to the missing-id
      // path.
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_wd;
      ImageView ivWd = ViewBindings.findChildViewById(rootView, id);
      if (ivWd == null) {
        break missingId;
      }

      id = R.id.iv_zd;
      ImageView ivZd = ViewBindings.findChildViewById(rootView, id);
      if (ivZd == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // Fetched as a plain View and then handed whole to the nested binding. The null check here
      // only proves the container exists.
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      // id is not changed by this call, so an exception thrown inside the nested bind propagates
      // straight out and does not go through the missing-id message below.
      IncludeGkStatusBinding binding_layoutStatus = IncludeGkStatusBinding.bind(layoutStatus);

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.lin_up;
      LinearLayout linUp = ViewBindings.findChildViewById(rootView, id);
      if (linUp == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_cName;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_favNums;
      TextView tvFavNums = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNums == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.view_tips;
      // Accepted as any View type; only presence is checked.
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The nested binding, not the raw
      // layoutStatus view, is what gets stored.
      return new ItemTreasureBinding((FrameLayout) rootView, image, ivStar, ivTime, ivTips, ivUp,
          ivWd, ivZd, layoutBottom, binding_layoutStatus, layoutTime, linStar, linUp,
          recyclerviewLabel, tvCName, tvCountdown, tvFavNums, tvGname, tvLocation, tvUp,
          tvUpdateTime, viewTips);
    }
    // Reached only through a break, so id always names the first lookup in the sequence that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
