/*
 * Wraps item_my_vip: a LinearLayout root with an ImageView image_vip, a RoundImageView img_head
 * and two TextViews, tv_time and tv_userName. The root is also exposed as the public lin field.
 * Both inflate overloads end in bind, which checks the children in a fixed order and throws for
 * the first missing one, so every field is non-null once an instance exists.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemMyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVip;

  /**
   * Typed as RoundImageView: the generic lookup result is cast to this type on assignment, so a
   * view with this ID of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView imgHead;

  /**
   * The root view itself, because bind casts rootView and passes that same reference as lin.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemMyVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout lin, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.imgHead = imgHead;
    this.lin = lin;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only provides layout params; the view is added by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVipBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break leave id on the missing view, and the code
    // after the block reports it. Only the first absent view in check order is named.
    missingId: {
      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root cast sits between lookups, so it runs only once image_vip and img_head were
      // found. A missing image_vip is therefore reported as a missing ID, not as a cast failure.
      LinearLayout lin = (LinearLayout) rootView;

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

      return new ItemMyVipBinding((LinearLayout) rootView, imageVip, imgHead, lin, tvTime,
          tvUserName);
    }
    // getResourceName turns the ID into its resource name for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
