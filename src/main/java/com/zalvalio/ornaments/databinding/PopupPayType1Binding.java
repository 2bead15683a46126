/*
 * Wraps the popup_pay_type1 layout, giving typed access to three ImageViews, a LinearLayout, a
 * RecyclerView and four TextViews under a LinearLayout root. Both inflate overloads funnel into
 * bind, which looks up nine ids in turn and either returns a complete instance or throws on the
 * first absent one. It uses the same image_close, image_pay, recyclerview, tv_price and tv_title
 * ids as PopupPayTypeBinding, plus image_status, lin_dk, tv_d_y_price and tv_y_price.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupPayType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and NonNull, and bind never passes a null to the constructor,
   * because each lookup result is checked before the constructor call.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePay;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout linDk;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDYPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYPrice;

  private PopupPayType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose,
      @NonNull ImageView imagePay, @NonNull ImageView imageStatus, @NonNull LinearLayout linDk,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDYPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvYPrice) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imagePay = imagePay;
    this.imageStatus = imageStatus;
    this.linDk = linDk;
    this.recyclerview = recyclerview;
    this.tvDYPrice = tvDYPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvYPrice = tvYPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the bound view is the layout root;
    // attaching is done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_pay_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayType1Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that returned null;
    // if lin_dk is absent, the three image lookups have already succeeded and the four later ones
    // never run.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_pay;
      ImageView imagePay = ViewBindings.findChildViewById(rootView, id);
      if (imagePay == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.lin_dk;
      LinearLayout linDk = ViewBindings.findChildViewById(rootView, id);
      if (linDk == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_d_y_price;
      TextView tvDYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDYPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_y_price;
      TextView tvYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYPrice == null) {
        break missingId;
      }

      return new PopupPayType1Binding((LinearLayout) rootView, imageClose, imagePay, imageStatus,
          linDk, recyclerview, tvDYPrice, tvPrice, tvTitle, tvYPrice);
    }
    // getResourceName reads the name of the failing id from the root's resources, giving a message
    // that names the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
