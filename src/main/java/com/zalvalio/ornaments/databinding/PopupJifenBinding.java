/*
 * Wraps the popup_jifen layout so callers reach its seven named child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent. A finished instance holds no other state, since every field is set once in the private
 * constructor, and the layout root is exposed through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupJifenBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the passed view to that type before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout layoutYhjBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCJf;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  private PopupJifenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragment,
      @NonNull LinearLayout layoutYhjBg, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCJf, @NonNull TextView tvCancel, @NonNull TextView tvPrice,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.layoutYhjBg = layoutYhjBg;
    this.recyclerview = recyclerview;
    this.tvCJf = tvCJf;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout root itself, while a
    // non-null parent still supplies layout params; attaching is done separately below, and when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJifenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found; for example, if tv_cancel is absent, id equals R.id.tv_cancel and the lookups for
    // tv_price and tv_sure are skipped.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.layout_yhj_bg;
      LinearLayout layoutYhjBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutYhjBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_c_jf;
      TextView tvCJf = ViewBindings.findChildViewById(rootView, id);
      if (tvCJf == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      return new PopupJifenBinding((ConstraintLayout) rootView, fragment, layoutYhjBg, recyclerview,
          tvCJf, tvCancel, tvPrice, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
