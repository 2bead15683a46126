/*
 * Binds the views of the message_adapter_item_change_order layout, a FrameLayout root holding an
 * image, a label RecyclerView and four text views, into one object with a final field per view.
 * Both inflate overloads end in bind, and bind can also be handed a root that was inflated
 * elsewhere. bind searches for every child once, so later access needs no further lookup, and it
 * throws at once, naming the first absent ID, rather than returning a partly filled object.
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

public final class MessageAdapterItemChangeOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * layout_2 further down is not a separate child: bind fills it with the root itself, so it and
   * getRoot() return the same object.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvOrderMoneyShifu;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private MessageAdapterItemChangeOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView image, @NonNull FrameLayout layout2,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvGname,
      @NonNull TextView tvOrderMoneyShifu, @NonNull TextView tvOrderno, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout2;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvGname = tvGname;
    this.tvOrderMoneyShifu = tvOrderMoneyShifu;
    this.tvOrderno = tvOrderno;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and the parent only supplies layout params; attaching is left
    // to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_item_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemChangeOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves it naming the
    // first missing view; e.g. if image is found but recyclerview_label is not, the message names
    // recyclerview_label and tv_gname is never searched.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No search: the root is used as layout_2, and the cast throws ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout layout2 = (FrameLayout) rootView;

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

      id = R.id.tv_orderMoneyShifu;
      TextView tvOrderMoneyShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyShifu == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessageAdapterItemChangeOrderBinding((FrameLayout) rootView, image, layout2,
          recyclerviewLabel, tvGname, tvOrderMoneyShifu, tvOrderno, tvTime);
    }
    // Reached only by a break; getResourceName turns the int ID into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
