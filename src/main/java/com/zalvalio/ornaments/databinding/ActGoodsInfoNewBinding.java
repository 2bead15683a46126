/*
 * Gives typed access to the act_goods_info_new layout (GoodstInfoAct): the collapsing banner with
 * price, sales and name, the detail web view, the included top bar and the bottom bar with cart,
 * add-to-cart and buy. bind throws for the first view it cannot find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zalvalio.ornaments.widget.DraggableFrameLayout;

import com.zalvalio.ornaments.R;

/**
 * Unlike most of these bindings, this one has a FrameLayout root. The constructor is private, so
 * instances come only from bind, and each public field is a view that bind found under that root.
 */
public final class ActGoodsInfoNewBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite its name, this field is typed LinearLayout, and bind looks it up under
   * R.id.ConstraintTop with that type.
   */
  @NonNull
  public final LinearLayout ConstraintTop;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageBuy;

  /**
   * A project widget, DraggableFrameLayout, rather than a platform layout. bind looks it up with
   * that type under R.id.layout_cart.
   */
  @NonNull
  public final DraggableFrameLayout layoutCart;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  /**
   * Three price views are bound, under tv_goutPrice, tv_goutPrice1 and tv_goutPrice_f, each with
   * its own id and all of them required.
   */
  @NonNull
  public final TextView tvGoutPrice1;

  @NonNull
  public final TextView tvGoutPriceF;

  @NonNull
  public final TextView tvGsalenum;

  /**
   * A separate view with the id tv_gsalenum_f, distinct from tv_gsalenum. bind fails if either one
   * is absent.
   */
  @NonNull
  public final TextView tvGsalenumF;

  @NonNull
  public final TextView tvNum;

  /**
   * Bound like the other children, so bind fails if the layout has no WebView under R.id.webview.
   */
  @NonNull
  public final WebView webview;

  private ActGoodsInfoNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ConstraintTop, @NonNull AppBarLayout appbarlayout, @NonNull Banner banner, @NonNull ImageView imageAdd, @NonNull ImageView imageBuy, @NonNull DraggableFrameLayout layoutCart, @NonNull IncludeTop2Binding top, @NonNull TextView tvGname, @NonNull TextView tvGoutPrice, @NonNull TextView tvGoutPrice1, @NonNull TextView tvGoutPriceF, @NonNull TextView tvGsalenum, @NonNull TextView tvGsalenumF, @NonNull TextView tvNum, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ConstraintTop = ConstraintTop;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.imageAdd = imageAdd;
    this.imageBuy = imageBuy;
    this.layoutCart = layoutCart;
    this.top = top;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvGoutPrice1 = tvGoutPrice1;
    this.tvGoutPriceF = tvGoutPriceF;
    this.tvGsalenum = tvGsalenum;
    this.tvGsalenumF = tvGsalenumF;
    this.tvNum = tvNum;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGoodsInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it. That call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_goods_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsInfoNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below can name whichever view was missing.
    int id;
    // Fifteen lookups run in declaration order, and the first missing view exits the block. For
    // example, if both banner and webview are absent, the message names banner and webview is
    // never searched.
    missingId: {
      id = R.id.ConstraintTop;
      LinearLayout ConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintTop == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_buy;
      ImageView imageBuy = ViewBindings.findChildViewById(rootView, id);
      if (imageBuy == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      DraggableFrameLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included section is wrapped in IncludeTop2Binding as soon as it is found, before the
      // remaining text views are searched.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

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

      id = R.id.tv_goutPrice1;
      TextView tvGoutPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice_f;
      TextView tvGoutPriceF = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPriceF == null) {
        break missingId;
      }

      id = R.id.tv_gsalenum;
      TextView tvGsalenum = ViewBindings.findChildViewById(rootView, id);
      if (tvGsalenum == null) {
        break missingId;
      }

      id = R.id.tv_gsalenum_f;
      TextView tvGsalenumF = ViewBindings.findChildViewById(rootView, id);
      if (tvGsalenumF == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All fifteen children have been found before this cast. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ActGoodsInfoNewBinding((FrameLayout) rootView, ConstraintTop, appbarlayout, banner, imageAdd, imageBuy, layoutCart, binding_top, tvGname, tvGoutPrice, tvGoutPrice1, tvGoutPriceF, tvGsalenum, tvGsalenumF, tvNum, webview);
    }
    // getResourceName gives the full resource name of the failed id, which is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
