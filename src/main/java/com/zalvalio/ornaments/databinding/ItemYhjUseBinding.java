/*
 * Binds the item_yhj_use layout, whose root is a FrameLayout exposed both by getRoot and as the
 * lin field. bind looks up two ImageViews, the layout_left FrameLayout and six TextViews in
 * declaration order, and casts the root for lin instead of searching for it. It calls the private
 * constructor only after every lookup has returned a view. Any absent id stops binding at that
 * point with a NullPointerException that names it.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ItemYhjUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as R.id.iamge, the first id bind checks.
   */
  @NonNull
  public final ImageView iamge;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout layoutLeft;

  /**
   * The same FrameLayout as rootView, assigned by cast in bind.
   */
  @NonNull
  public final FrameLayout lin;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYamt;

  @NonNull
  public final TextView tvYmoney;

  @NonNull
  public final TextView tvYtitle;

  private ItemYhjUseBinding(@NonNull FrameLayout rootView, @NonNull ImageView iamge,
      @NonNull ImageView img, @NonNull FrameLayout layoutLeft, @NonNull FrameLayout lin,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvTime,
      @NonNull TextView tvYamt, @NonNull TextView tvYmoney, @NonNull TextView tvYtitle) {
    this.rootView = rootView;
    this.iamge = iamge;
    this.img = img;
    this.layoutLeft = layoutLeft;
    this.lin = lin;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvTime = tvTime;
    this.tvYamt = tvYamt;
    this.tvYmoney = tvYmoney;
    this.tvYtitle = tvYtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhjUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhjUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's FrameLayout. When attachToParent is
    // true, the root is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_yhj_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhjUseBinding bind(@NonNull View rootView) {
    int id;
    // Each of the nine lookups assigns id first. For example, if iamge, img and layout_left
    // resolve but tv_des1 does not, the block is left with id equal to R.id.tv_des1 and the later
    // TextViews are not checked.
    missingId: {
      id = R.id.iamge;
      ImageView iamge = ViewBindings.findChildViewById(rootView, id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_left;
      FrameLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      // The root cast comes after layout_left is found, so a root that is not a FrameLayout fails
      // here with ClassCastException before any TextView is checked.
      FrameLayout lin = (FrameLayout) rootView;

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yamt;
      TextView tvYamt = ViewBindings.findChildViewById(rootView, id);
      if (tvYamt == null) {
        break missingId;
      }

      id = R.id.tv_ymoney;
      TextView tvYmoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYmoney == null) {
        break missingId;
      }

      id = R.id.tv_ytitle;
      TextView tvYtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYtitle == null) {
        break missingId;
      }

      // rootView and lin both receive the same cast root.
      return new ItemYhjUseBinding((FrameLayout) rootView, iamge, img, layoutLeft, lin, tvDes1,
          tvDes2, tvTime, tvYamt, tvYmoney, tvYtitle);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
