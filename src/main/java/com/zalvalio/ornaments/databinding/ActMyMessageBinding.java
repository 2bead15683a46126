/*
 * Wraps the act_my_message layout, rooted in a FrameLayout, in seventeen typed references: two
 * FrameLayouts, five LinearLayouts, a MultiStateView, a RecyclerView, a SmartRefreshLayout, a
 * nested header binding and six TextViews. The inflate overloads only create the view tree. bind
 * then checks each required child in a fixed order and stops at the first absent one. An instance
 * exists only when every lookup succeeded, so every public field can be used without a null check.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class ActMyMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNum;

  @NonNull
  public final FrameLayout flNum1;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final LinearLayout linHy;

  @NonNull
  public final LinearLayout linRead;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final LinearLayout linXt;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds a binding for the included header rather than its View, so the header's own children are
   * reachable through this field.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAllRead;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXt;

  /**
   * Private; bind is the only caller, and it passes views in the same order the parameters are
   * listed.
   */
  private ActMyMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNum,
      @NonNull FrameLayout flNum1, @NonNull LinearLayout linBg, @NonNull LinearLayout linHy,
      @NonNull LinearLayout linRead, @NonNull LinearLayout linType, @NonNull LinearLayout linXt,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAllRead, @NonNull TextView tvHy, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvType, @NonNull TextView tvXt) {
    this.rootView = rootView;
    this.flNum = flNum;
    this.flNum1 = flNum1;
    this.linBg = linBg;
    this.linHy = linHy;
    this.linRead = linRead;
    this.linType = linType;
    this.linXt = linXt;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvAllRead = tvAllRead;
    this.tvHy = tvHy;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvType = tvType;
    this.tvXt = tvXt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root instead of parent; attaching
    // is done separately below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged by a failing one, so the break hands the
    // code after this block exactly the id that was missing.
    missingId: {
      id = R.id.fl_num;
      FrameLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.fl_num1;
      FrameLayout flNum1 = ViewBindings.findChildViewById(rootView, id);
      if (flNum1 == null) {
        break missingId;
      }

      id = R.id.lin_bg;
      LinearLayout linBg = ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.lin_hy;
      LinearLayout linHy = ViewBindings.findChildViewById(rootView, id);
      if (linHy == null) {
        break missingId;
      }

      id = R.id.lin_read;
      LinearLayout linRead = ViewBindings.findChildViewById(rootView, id);
      if (linRead == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.lin_xt;
      LinearLayout linXt = ViewBindings.findChildViewById(rootView, id);
      if (linXt == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The raw view found at top is turned into a nested binding here. top sits between
      // smartRefresh and tv_all_read in the lookup order, so a missing header aborts before any of
      // the six TextViews are checked.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_all_read;
      TextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xt;
      TextView tvXt = ViewBindings.findChildViewById(rootView, id);
      if (tvXt == null) {
        break missingId;
      }

      // Several arguments share a type, with five LinearLayouts and six TextViews, so two of them
      // swapped would still compile while binding the wrong views. The order must match the
      // constructor exactly, and the cast requires the layout root to be a FrameLayout.
      return new ActMyMessageBinding((FrameLayout) rootView, flNum, flNum1, linBg, linHy, linRead,
          linType, linXt, multiStateView, recyclerview, smartRefresh, binding_top, tvAllRead, tvHy,
          tvNum1, tvNum2, tvType, tvXt);
    }
    // For example, if lin_read is absent, fl_num, fl_num1, lin_bg and lin_hy pass and id is left
    // at R.id.lin_read. getResourceName turns it into the full name ending in id/lin_read for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
