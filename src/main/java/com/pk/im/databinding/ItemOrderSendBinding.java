/*
 * Binds item_order_send: a FrameLayout root holding an image, an icon, a RecyclerView and several
 * text views. Both inflate overloads funnel into bind. bind checks ten descendants by id in a
 * fixed order and builds the holder only when all of them exist, so every public field is
 * non-null. The root is reachable both through getRoot and through layout_2.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.R;

public final class ItemOrderSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Holds a TextView; bind assigns whatever view sits at iv_time to this type, and it fails at
   * runtime if that view is not a TextView.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final ImageView ivUp;

  /**
   * The same object as rootView. The field keeps the underscore, while the constructor parameter
   * is layout2.
   */
  @NonNull
  public final FrameLayout layout_2;

  /**
   * Only located here: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGsize;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Receives the root twice, as rootView and as layout2, and both refer to the same FrameLayout.
   */
  private ItemOrderSendBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull TextView ivTime, @NonNull ImageView ivUp, @NonNull FrameLayout layout2,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvCName,
      @NonNull TextView tvGname, @NonNull TextView tvGsize, @NonNull TextView tvLocation,
      @NonNull TextView tvSend, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.image = image;
    this.ivTime = ivTime;
    this.ivUp = ivUp;
    this.layout_2 = layout2;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvCName = tvCName;
    this.tvGname = tvGname;
    this.tvGsize = tvGsize;
    this.tvLocation = tvLocation;
    this.tvSend = tvSend;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root, not parent. Attaching happens
    // afterwards, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById only searches below the root. The
      // lookup order is image, iv_time, iv_up, then recyclerview_label onward, so if iv_up and
      // tv_send are both absent, the message names iv_up.
      FrameLayout layout2 = (FrameLayout) rootView;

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

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_gsize;
      TextView tvGsize = ViewBindings.findChildViewById(rootView, id);
      if (tvGsize == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_viewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must be a FrameLayout for this cast.
      return new ItemOrderSendBinding((FrameLayout) rootView, image, ivTime, ivUp, layout2,
          recyclerviewLabel, tvCName, tvGname, tvGsize, tvLocation, tvSend, tvViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
