/*
 * Inflates or wraps a layout rooted in a FrameLayout and binds the root, a RoundImageView, a
 * RecyclerView and four TextViews into one immutable holder. Either inflate overload produces the
 * view and passes it to bind. bind resolves the children in a fixed order and either returns a
 * fully populated holder or throws a NullPointerException that names the first id it could not
 * find. Callers then fill the views through the public fields; this class sets no content, adapter
 * or listener on any of them.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.R;

public final class MessageAdapterItemShopOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Refers to the root itself: bind assigns it from the cast root, so it equals getRoot().
   */
  @NonNull
  public final FrameLayout layout_2;

  /**
   * Only located here; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvMomey;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a holder exists only after bind has found every required view.
   */
  private MessageAdapterItemShopOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView image, @NonNull FrameLayout layout_2,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvGname,
      @NonNull TextView tvMomey, @NonNull TextView tvOrderNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout_2;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvGname = tvGname;
    this.tvMomey = tvMomey;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to addView; a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.message_adapter_item_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemShopOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each failed lookup leaves this block with id set to the missing view's id; a successful pass
    // returns from inside it.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast follows the image lookup, so a missing image is reported before a
      // non-FrameLayout root raises ClassCastException.
      FrameLayout layout2 = (FrameLayout) rootView;

      // The RecyclerView must exist as a descendant with this id; unlike layout2, it is not taken
      // from the root.
      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_momey;
      TextView tvMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvMomey == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as layout2.
      return new MessageAdapterItemShopOrderBinding((FrameLayout) rootView, image, layout2,
          recyclerviewLabel, tvGname, tvMomey, tvOrderNo, tvTime);
    }
    // Example: if image, recyclerview_label and tv_gname are found but tv_momey is not, the
    // message names tv_momey, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
