/*
 * Builds a typed view holder for the item_black_frined layout, whose root is a LinearLayout with
 * ten required descendants. These are a FrameLayout, an avatar, three ImageViews, a nested
 * LinearLayout and four TextViews. inflate produces the tree and hands it to bind. bind resolves
 * each descendant by id in a fixed order and passes them to the private constructor. Users read
 * the public final fields, and getRoot returns the LinearLayout root.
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

import com.zalvalio.ornaments.R;

public final class ItemBlackFrinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSex1;

  @NonNull
  public final ImageView ivVip;

  /**
   * Unlike the root, lin is a descendant found under its own id, so it can be missing and fail the
   * bind.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, called only from bind with ten non-null children; every field is set here exactly
   * once.
   */
  private ItemBlackFrinedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSex,
      @NonNull RoundImageView imgHead, @NonNull ImageView imgSex, @NonNull ImageView imgSex1,
      @NonNull ImageView ivVip, @NonNull LinearLayout lin, @NonNull TextView tvAge,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flSex = flSex;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.imgSex1 = imgSex1;
    this.ivVip = ivVip;
    this.lin = lin;
    this.tvAge = tvAge;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackFrinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackFrinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent, if any, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_black_frined, parent, false);
    // With attachToParent true the parent must not be null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackFrinedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_sex;
      FrameLayout flSex = ViewBindings.findChildViewById(rootView, id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_sex1;
      ImageView imgSex1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSex1 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Searched by id like the other children; the root is not considered as lin here.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root class throws
      // ClassCastException instead of the missing-view exception.
      return new ItemBlackFrinedBinding((LinearLayout) rootView, flSex, imgHead, imgSex, imgSex1,
          ivVip, lin, tvAge, tvSure, tvTime, tvUserName);
    }
    // Only one name is reported, the first failure in lookup order. For example, when img_sex and
    // tv_time are both absent, the message names img_sex.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
