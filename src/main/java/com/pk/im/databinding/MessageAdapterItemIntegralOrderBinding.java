/*
 * Binds the message_adapter_item_integral_order layout, a FrameLayout root with one ImageView and
 * five text views, into an object with a final field for each. Both inflate overloads hand the
 * root to bind, and bind can also be called on a root inflated elsewhere. bind searches each
 * required ID once and throws, naming the first missing ID, so a binding is returned only when
 * every view is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class MessageAdapterItemIntegralOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Not a child view: bind stores the root itself here, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final TextView tvBottomT3;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvT1;

  private MessageAdapterItemIntegralOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout layout2, @NonNull TextView tvBottomT3,
      @NonNull TextView tvGname, @NonNull TextView tvGoutPrice, @NonNull TextView tvOrderno,
      @NonNull TextView tvT1) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout2;
    this.tvBottomT3 = tvBottomT3;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvOrderno = tvOrderno;
    this.tvT1 = tvT1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_item_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemIntegralOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it naming the missing view; e.g. if
    // tv_gname is found but tv_goutPrice is not, the message names tv_goutPrice and tv_orderno and
    // tv_t1 are never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup: the root itself is used, and the cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout layout2 = (FrameLayout) rootView;

      id = R.id.tv_bottom_t3;
      TextView tvBottomT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomT3 == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      return new MessageAdapterItemIntegralOrderBinding((FrameLayout) rootView, image, layout2,
          tvBottomT3, tvGname, tvGoutPrice, tvOrderno, tvT1);
    }
    // Reached only by a break; getResourceName turns the int ID into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
