/*
 * Inflates the act_yhj_info layout and keeps typed references to a FrameLayout root and fourteen
 * children: app-bar, collapsing toolbar and Toolbar widgets, a Banner, a NestedScrollView, a
 * WebView, an ImageView, a LinearLayout, four TextViews and a nested IncludeTop2Binding. Both
 * inflate overloads end in bind. bind checks each id in a fixed sequence and builds the object in
 * one constructor call only after every lookup succeeds. Because all fields are final and assigned
 * only in the private constructor, a caller either gets a fully populated binding or an exception
 * naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvalio.ornaments.R;
import com.youth.banner.Banner;

public final class ActYhjInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The capital first letter copies the Constraint_top id rather than following the other fields'
   * naming.
   */
  @NonNull
  public final ConstraintLayout ConstraintTop;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageBuy;

  @NonNull
  public final LinearLayout linAllChange;

  @NonNull
  public final NestedScrollView svScrollview;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  /**
   * This is a separate TextView from tvGoutPrice. The two come from the distinct ids tv_goutPrice
   * and tv_goutPrice1.
   */
  @NonNull
  public final TextView tvGoutPrice1;

  @NonNull
  public final TextView tvGsalenum;

  @NonNull
  public final WebView webview;

  /**
   * The parameters arrive in the same order as the lookups in bind, and each is stored without
   * change.
   */
  private ActYhjInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ConstraintTop, @NonNull AppBarLayout appbarlayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView imageBuy, @NonNull LinearLayout linAllChange,
      @NonNull NestedScrollView svScrollview, @NonNull Toolbar tbToolbar,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
      @NonNull TextView tvGoutPrice1, @NonNull TextView tvGsalenum, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ConstraintTop = ConstraintTop;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.imageBuy = imageBuy;
    this.linAllChange = linAllChange;
    this.svScrollview = svScrollview;
    this.tbToolbar = tbToolbar;
    this.top = top;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvGoutPrice1 = tvGoutPrice1;
    this.tvGsalenum = tvGsalenum;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYhjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYhjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself because attachToRoot is false. The parent only shapes
    // layout parameters, and attaching is done by the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_yhj_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYhjInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups follow the sort order of the id names, with the upper-case Constraint_top first.
    // When several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.Constraint_top;
      ConstraintLayout ConstraintTop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image_buy;
      ImageView imageBuy = ViewBindings.findChildViewById(rootView, id);
      if (imageBuy == null) {
        break missingId;
      }

      id = R.id.lin_all_change;
      LinearLayout linAllChange = ViewBindings.findChildViewById(rootView, id);
      if (linAllChange == null) {
        break missingId;
      }

      id = R.id.sv_scrollview;
      NestedScrollView svScrollview = ViewBindings.findChildViewById(rootView, id);
      if (svScrollview == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      // The included top layout is looked up as a plain View first, because it is wrapped in its
      // own binding rather than stored directly.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // A failure inside IncludeTop2Binding.bind propagates from here, before tv_gname and the
      // later ids are checked.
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

      id = R.id.tv_gsalenum;
      TextView tvGsalenum = ViewBindings.findChildViewById(rootView, id);
      if (tvGsalenum == null) {
        break missingId;
      }

      // This is the last check, so a missing webview is reported only after all thirteen earlier
      // lookups and the nested bind have run. Everything they found is discarded when the
      // exception is thrown.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, which matches the type returned by
      // getRoot.
      return new ActYhjInfoBinding((FrameLayout) rootView, ConstraintTop, appbarlayout, banner,
          collapsingToolbar, imageBuy, linAllChange, svScrollview, tbToolbar, binding_top, tvGname,
          tvGoutPrice, tvGoutPrice1, tvGsalenum, webview);
    }
    // The id left over from the failed step is turned into its resource name for the message, for
    // example the name of webview when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
