/*
 * Wraps the popup_oderinfo layout, giving typed access to an EditText, a RoundImageView and five
 * TextViews beneath a FrameLayout root. Views come from either inflate overload or from bind on an
 * existing tree. bind looks each id up in turn and either returns a fully filled instance or
 * throws, so no field is ever null afterwards. Instances cannot change once built.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class PopupOderinfoBinding implements ViewBinding {
  /**
   * Held as FrameLayout; bind casts the supplied view to this type, so binding a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edNumber;

  /**
   * Typed as RoundImageView from cn.pk.mylibrary, so the view carrying R.id.image must be that
   * class or a subclass; otherwise the assignment from the lookup's generic result throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceLeft;

  @NonNull
  public final TextView tvPriceRight;

  private PopupOderinfoBinding(@NonNull FrameLayout rootView, @NonNull EditText edNumber,
      @NonNull RoundImageView image, @NonNull TextView tvBuy, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPriceLeft, @NonNull TextView tvPriceRight) {
    this.rootView = rootView;
    this.edNumber = edNumber;
    this.image = image;
    this.tvBuy = tvBuy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPriceLeft = tvPriceLeft;
    this.tvPriceRight = tvPriceRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOderinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOderinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the bound root is the inflated layout rather than the
    // parent; addView then attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_oderinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOderinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_number;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_left;
      TextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_price_right;
      TextView tvPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRight == null) {
        break missingId;
      }

      return new PopupOderinfoBinding((FrameLayout) rootView, edNumber, image, tvBuy, tvMoney,
          tvName, tvPriceLeft, tvPriceRight);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message, and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
