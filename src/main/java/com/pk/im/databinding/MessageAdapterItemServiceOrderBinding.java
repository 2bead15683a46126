/*
 * Inflates or wraps a layout whose root is a FrameLayout and packs the root and five required
 * TextViews into one immutable holder. Both inflate overloads hand the new view to bind. bind
 * casts the root first, then resolves the TextViews by id in a fixed order, and stops with a
 * NullPointerException that names the first absent id. Because the constructor is private and
 * reached only after every lookup succeeds, callers can use all of the public fields without null
 * checks.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class MessageAdapterItemServiceOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView: bind stores the cast root here, not a child found by id.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final TextView tvGOrderMoneyShifu;

  @NonNull
  public final TextView tvGdes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores the references; all checking has already happened in bind.
   */
  private MessageAdapterItemServiceOrderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout_2, @NonNull TextView tvGOrderMoneyShifu,
      @NonNull TextView tvGdes, @NonNull TextView tvGname, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.tvGOrderMoneyShifu = tvGOrderMoneyShifu;
    this.tvGdes = tvGdes;
    this.tvGname = tvGname;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching it only through the
    // addView below; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.message_adapter_item_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemServiceOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout layout2 = (FrameLayout) rootView;

      id = R.id.tv_gOrderMoneyShifu;
      TextView tvGOrderMoneyShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvGOrderMoneyShifu == null) {
        // Jumps to the error path with id still equal to R.id.tv_gOrderMoneyShifu.
        break missingId;
      }

      id = R.id.tv_gdes;
      TextView tvGdes = ViewBindings.findChildViewById(rootView, id);
      if (tvGdes == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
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

      // rootView is cast a second time; it is the same object as layout2.
      return new MessageAdapterItemServiceOrderBinding((FrameLayout) rootView, layout2,
          tvGOrderMoneyShifu, tvGdes, tvGname, tvOrderNo, tvTime);
    }
    // Example: if the first four TextViews are found and tv_time is not, id is R.id.tv_time here,
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
