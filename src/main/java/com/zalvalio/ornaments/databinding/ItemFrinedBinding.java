/*
 * Gives typed access to the thirteen child views of the item_frined layout, including a
 * RoundImageView and a ConstraintLayout. Both inflate overloads pass the inflated tree to bind,
 * which looks up every child by ID in a fixed order. Unlike the other bindings here, lin is a
 * looked-up child and not the root. The private constructor runs only when all lookups succeed;
 * otherwise the first missing ID is reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemFrinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final ImageView image1;

  /**
   * Typed as RoundImageView, so the view under img_head must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSex1;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutDel;

  /**
   * This field is found below the root by R.id.lin, so it is a separate view from getRoot, unlike
   * the lin fields that alias the root.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemFrinedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSex,
      @NonNull ImageView image1, @NonNull RoundImageView imgHead, @NonNull ImageView imgSex,
      @NonNull ImageView imgSex1, @NonNull ImageView ivChat, @NonNull ImageView ivVip,
      @NonNull ConstraintLayout layoutDel, @NonNull LinearLayout lin, @NonNull TextView tv1,
      @NonNull TextView tvAge, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flSex = flSex;
    this.image1 = image1;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.imgSex1 = imgSex1;
    this.ivChat = ivChat;
    this.ivVip = ivVip;
    this.layoutDel = layoutDel;
    this.lin = lin;
    this.tv1 = tv1;
    this.tvAge = tvAge;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attach is always false. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_frined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrinedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Thirteen lookups run in order from fl_sex to tv_userName. The root is neither looked up nor
    // cast until the constructor call, so a layout missing only tv_userName fails after all the
    // earlier searches.
    missingId: {
      id = R.id.fl_sex;
      FrameLayout flSex = ViewBindings.findChildViewById(rootView, id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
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

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_del;
      // The result is cast to ConstraintLayout on assignment, so a layout_del view of another
      // class fails here with ClassCastException.
      ConstraintLayout layoutDel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDel == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this check passes only when a
      // descendant carries R.id.lin. An ID placed solely on the root would end bind here.
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemFrinedBinding((LinearLayout) rootView, flSex, image1, imgHead, imgSex, imgSex1,
          ivChat, ivVip, layoutDel, lin, tv1, tvAge, tvTime, tvUserName);
    }
    // For example, if fl_sex and image1 resolve but img_head does not, id is R.id.img_head and the
    // message names img_head. None of the ten later IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
