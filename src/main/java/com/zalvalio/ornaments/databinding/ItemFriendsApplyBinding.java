/*
 * Gives typed access to the views of the item_friends_apply layout, whose root is a LinearLayout.
 * Either inflate overload hands the inflated tree to bind. bind checks eight child IDs in a fixed
 * order, uses the root itself as lin, and calls the private constructor only after every check
 * passes. The first missing ID stops the lookups and is reported through a NullPointerException.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ItemFriendsApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imgHead;

  /**
   * This field is the root cast to LinearLayout, not a child lookup, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linB;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemFriendsApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
      @NonNull ImageView imgHead, @NonNull LinearLayout lin, @NonNull LinearLayout linB,
      @NonNull TextView tvStatus, @NonNull TextView tvT1, @NonNull TextView tvT2,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.imgHead = imgHead;
    this.lin = lin;
    this.linB = linB;
    this.tvStatus = tvStatus;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches because false is always passed. When attachToParent is true,
   * parent must be non-null for the addView below to work.
   */
  @NonNull
  public static ItemFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friends_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The checks run image_vip, img_head, lin_b, tv_status, tv_t1, tv_t2, tv_time, tv_userName.
    // This order decides which ID is reported when more than one is absent.
    missingId: {
      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // Both image lookups have already succeeded, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the later checks.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_b;
      LinearLayout linB = ViewBindings.findChildViewById(rootView, id);
      if (linB == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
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

      // Every lookup above passed its null check, so every field of the new instance is non-null,
      // as its annotation declares.
      return new ItemFriendsApplyBinding((LinearLayout) rootView, imageVip, imgHead, lin, linB,
          tvStatus, tvT1, tvT2, tvTime, tvUserName);
    }
    // For example, if image_vip is present but img_head is missing, the block exits with id equal
    // to R.id.img_head. The message then names img_head and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
