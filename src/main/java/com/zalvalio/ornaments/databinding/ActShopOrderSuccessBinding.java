/*
 * Binds the views of the act_shop_order_success layout, whose root is a LinearLayout. inflate
 * builds R.layout.act_shop_order_success and passes the root to bind, which resolves six child ids
 * in order. It returns an instance only when all are present and otherwise throws with the first
 * absent id. The header under id top is wrapped as IncludeTop2Binding, the same nested binding the
 * other bindings here use.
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

public final class ActShopOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBy;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances; the six fields are fixed once set.
   */
  private ActShopOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBy,
      @NonNull ImageView imageSure, @NonNull IncludeTop2Binding top, @NonNull TextView tvPayType,
      @NonNull TextView tvPrice, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageBy = imageBy;
    this.imageSure = imageSure;
    this.top = top;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_shop_order_success, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShopOrderSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_by;
      ImageView imageBy = ViewBindings.findChildViewById(rootView, id);
      if (imageBy == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any exception from IncludeTop2Binding.bind propagates from here before tv_pay_type,
      // tv_price and tv_userName are checked.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActShopOrderSuccessBinding((LinearLayout) rootView, imageBy, imageSure,
          binding_top, tvPayType, tvPrice, tvUserName);
    }
    // Example: if only tv_price is absent, four lookups succeed and the fifth breaks, so the
    // message names tv_price in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
