/*
 * Holds typed references into item_my_service_order, whose root is a CardView with six TextViews.
 * The root is exposed twice, as getRoot and as the public layout_2 field. bind casts the root,
 * then looks up the TextViews in a fixed order, and either constructs the final holder or throws
 * for the first one that is absent.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ItemMyServiceOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. The constructor parameter is spelled layout2, but the field keeps the
   * underscore, so callers must use layout_2.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final TextView tvGOrderMoneyShifu;

  @NonNull
  public final TextView tvGdes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemMyServiceOrderBinding(@NonNull CardView rootView, @NonNull CardView layout2,
      @NonNull TextView tvGOrderMoneyShifu, @NonNull TextView tvGdes, @NonNull TextView tvGname,
      @NonNull TextView tvOrderNo, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout_2 = layout2;
    this.tvGOrderMoneyShifu = tvGOrderMoneyShifu;
    this.tvGdes = tvGdes;
    this.tvGname = tvGname;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Attaching is a separate
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceOrderBinding bind(@NonNull View rootView) {
    // Runs before any child lookup, so a root that is not a CardView throws ClassCastException
    // even when every TextView exists.
    CardView layout2 = (CardView) rootView;

    int id;
    // Every lookup assigns id first, and a break exits with id naming the absent view. The check
    // order starts with tv_gOrderMoneyShifu and ends with tv_time, so that is the order in which
    // missing views get reported.
    missingId: {
      id = R.id.tv_gOrderMoneyShifu;
      TextView tvGOrderMoneyShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvGOrderMoneyShifu == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and layout2 refer to the same CardView, so getRoot() and layout_2 return one
      // object.
      return new ItemMyServiceOrderBinding((CardView) rootView, layout2, tvGOrderMoneyShifu, tvGdes,
          tvGname, tvOrderNo, tvStatus, tvTime);
    }
    // Converts the failing ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is not part of these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
