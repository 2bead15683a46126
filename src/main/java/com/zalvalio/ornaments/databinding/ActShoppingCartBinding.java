/*
 * Binds the act_shopping_cart layout to typed fields so callers reach its views without their own
 * lookups. inflate builds the view tree and hands it to bind. bind finds each required child by id
 * and throws as soon as one is missing, so any instance it returns holds every view.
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

public final class ActShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAllStatus;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A binding rather than a plain view, so the included header's children are reached through
   * top's own fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAllPrice;

  private ActShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAllStatus, @NonNull ImageView imageSure,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAllPrice) {
    this.rootView = rootView;
    this.imageAllStatus = imageAllStatus;
    this.imageSure = imageSure;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAllPrice = tvAllPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.act_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShoppingCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set, so the first missing view in
    // this order is the one reported.
    missingId: {
      id = R.id.image_all_status;
      ImageView imageAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageAllStatus == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The found include root is passed to IncludeTop2Binding.bind, which builds the header's own
      // binding from it.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActShoppingCartBinding((LinearLayout) rootView, imageAllStatus, imageSure,
          recyclerview, binding_top, tvAllPrice);
    }
    // If only tv_all_price were absent, id would still hold R.id.tv_all_price, and the message
    // would end with its full resource name, of the form package:id/tv_all_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
