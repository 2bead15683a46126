/*
 * Wraps the popup_order_refund layout, exposing an EditText, a RoundImageView, a nested
 * LinearLayout and six TextViews under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind. bind checks nine ids in a fixed order and builds the instance only once
 * all are found. Fields are final and set only in the private constructor, so an instance always
 * refers to the same views.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class PopupOrderRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final RoundImageView imgHead;

  /**
   * Looked up by id beneath the root, unlike rootView, which is the view passed to bind itself.
   */
  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView tvKtPrice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopupOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout linPrice, @NonNull TextView tvKtPrice,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPrice, @NonNull TextView tvSure,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.imgHead = imgHead;
    this.linPrice = linPrice;
    this.tvKtPrice = tvKtPrice;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_refund, parent, false);
    // Attaching only after inflation keeps the returned binding rooted at the layout itself; with
    // attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, ed_price through tv_title; the first null breaks out with
    // id still set to that lookup, so a layout lacking only tv_time fails naming tv_time even
    // though tv_title was never checked.
    missingId: {
      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tv_kt_price;
      TextView tvKtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvKtPrice == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all nine children are found, so a wrong
      // root type surfaces as ClassCastException only for an otherwise complete layout.
      return new PopupOrderRefundBinding((LinearLayout) rootView, edPrice, imgHead, linPrice,
          tvKtPrice, tvOrderNo, tvPrice, tvSure, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
