/*
 * Holds typed references to the views of the item_treasure_home_v2 layout so callers can reach
 * them without repeated lookups. The static inflate methods inflate the layout and pass the result
 * to bind. bind resolves each required child id in a fixed order and wraps the layout_status child
 * in its own nested binding. It calls the private constructor only after every lookup has
 * succeeded, and the first missing id stops binding with a NullPointerException that names that
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.ornaments.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to one
 * inflated view tree; a different tree needs its own bind call.
 */
public final class ItemTreasureHomeV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object as
   * swipe, because bind passes the root in for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final ImageView ivZd;

  /**
   * Kept as a nested binding built from the layout_status child rather than as the raw view, so
   * the included layout's views are reached through it.
   */
  @NonNull
  public final IncludeGkStatusV2Binding layoutStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final LinearLayout linUp;

  /**
   * Not looked up by id: bind casts the root view itself to SwipeMenuLayout, so this always refers
   * to the same object as rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFavNums;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final View viewTips;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what backs
   * the NonNull annotations on the public fields.
   */
  private ItemTreasureHomeV2Binding(@NonNull SwipeMenuLayout rootView, @NonNull FrameLayout fl,
      @NonNull RoundImageView image, @NonNull ImageView ivStar, @NonNull ImageView ivTips,
      @NonNull ImageView ivUp, @NonNull ImageView ivWd, @NonNull ImageView ivZd,
      @NonNull IncludeGkStatusV2Binding layoutStatus, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout linStar, @NonNull LinearLayout linUp, @NonNull SwipeMenuLayout swipe,
      @NonNull TextView tvCountdown, @NonNull TextView tvDel, @NonNull TextView tvFavNums,
      @NonNull TextView tvGname, @NonNull TextView tvUp, @NonNull View viewTips) {
    this.rootView = rootView;
    this.fl = fl;
    this.image = image;
    this.ivStar = ivStar;
    this.ivTips = ivTips;
    this.ivUp = ivUp;
    this.ivWd = ivWd;
    this.ivZd = ivZd;
    this.layoutStatus = layoutStatus;
    this.layoutTime = layoutTime;
    this.linStar = linStar;
    this.linUp = linUp;
    this.swipe = swipe;
    this.tvCountdown = tvCountdown;
    this.tvDel = tvDel;
    this.tvFavNums = tvFavNums;
    this.tvGname = tvGname;
    this.tvUp = tvUp;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container; use the
    // three-argument form when the item will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root
    // and the call returns the item view itself rather than the parent. The root is then added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_treasure_home_v2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so that case
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureHomeV2Binding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the missing one. For example, if fl and image resolve but iv_star does not, id equals
    // R.id.iv_star at the throw and the later ids are never queried.
    int id;
    // Breaking out of this labelled block is the only path to the exception below; finishing the
    // block returns the binding.
    missingId: {
      id = R.id.fl;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing carries the id.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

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

      id = R.id.layout_status;
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      // The nested bind runs as soon as layout_status is found, before the remaining ids are
      // checked.
      IncludeGkStatusV2Binding binding_layoutStatus = IncludeGkStatusV2Binding.bind(layoutStatus);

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

      // The root is cast rather than searched for, so there is no null check. A root that is not a
      // SwipeMenuLayout fails here with ClassCastException instead of the missing-view exception.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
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

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      return new ItemTreasureHomeV2Binding((SwipeMenuLayout) rootView, fl, image, ivStar, ivTips,
          ivUp, ivWd, ivZd, binding_layoutStatus, layoutTime, linStar, linUp, swipe, tvCountdown,
          tvDel, tvFavNums, tvGname, tvUp, viewTips);
    }
    // getResourceName turns the failed int id into its full package:type/entry name, so the
    // message ends in something like id/iv_star instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
