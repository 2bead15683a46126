/*
 * Gives typed access to the act_my_wallet layout (MyWalletAct): the included top bar, the balance
 * figures, the withdraw button, the tabs and the multi-state record list. bind throws for the
 * first view it cannot find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;
import com.google.android.material.tabs.TabLayout;

import com.zalvalio.ornaments.R;

/**
 * The constructor is private, so instances come only from bind, and every field is a view that
 * bind found under the LinearLayout root.
 */
public final class ActMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.multistateview, all in lower case, which is a different id from the
   * R.id.multiStateView used by the other layouts here.
   */
  @NonNull
  public final MultiStateView multistateview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Holds the included section's binding, built in bind from the view under R.id.top.
   */
  @NonNull
  public final IncludeTop2Binding top;

  /**
   * Four money text views are bound, each under its own id: tv_alreadyExtractMoney, tv_countMoney,
   * tv_mayExtractMoney and tv_onArrivalMoney. bind needs all four.
   */
  @NonNull
  public final TextView tvAlreadyExtractMoney;

  @NonNull
  public final TextView tvCountMoney;

  @NonNull
  public final TextView tvMayExtractMoney;

  @NonNull
  public final TextView tvOnArrivalMoney;

  /**
   * The view under R.id.tv_sure, bound as a TextView.
   */
  @NonNull
  public final TextView tvSure;

  private ActMyWalletBinding(@NonNull LinearLayout rootView, @NonNull MultiStateView multistateview, @NonNull RecyclerView recyclerview, @NonNull TabLayout tablayout, @NonNull IncludeTop2Binding top, @NonNull TextView tvAlreadyExtractMoney, @NonNull TextView tvCountMoney, @NonNull TextView tvMayExtractMoney, @NonNull TextView tvOnArrivalMoney, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.multistateview = multistateview;
    this.recyclerview = recyclerview;
    this.tablayout = tablayout;
    this.top = top;
    this.tvAlreadyExtractMoney = tvAlreadyExtractMoney;
    this.tvCountMoney = tvCountMoney;
    this.tvMayExtractMoney = tvMayExtractMoney;
    this.tvOnArrivalMoney = tvOnArrivalMoney;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.act_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyWalletBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the throw reports the view that was not found.
    int id;
    // Nine lookups run in declaration order, and the first miss exits the block. With both
    // tablayout and tv_sure absent, the message names tablayout.
    missingId: {
      id = R.id.multistateview;
      MultiStateView multistateview = ViewBindings.findChildViewById(rootView, id);
      if (multistateview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included view becomes an IncludeTop2Binding before the money views are searched.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_alreadyExtractMoney;
      TextView tvAlreadyExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyExtractMoney == null) {
        break missingId;
      }

      id = R.id.tv_countMoney;
      TextView tvCountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMoney == null) {
        break missingId;
      }

      id = R.id.tv_mayExtractMoney;
      TextView tvMayExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMayExtractMoney == null) {
        break missingId;
      }

      id = R.id.tv_onArrivalMoney;
      TextView tvOnArrivalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOnArrivalMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All nine children are found before this cast; a root of another type throws
      // ClassCastException here.
      return new ActMyWalletBinding((LinearLayout) rootView, multistateview, recyclerview, tablayout, binding_top, tvAlreadyExtractMoney, tvCountMoney, tvMayExtractMoney, tvOnArrivalMoney, tvSure);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
