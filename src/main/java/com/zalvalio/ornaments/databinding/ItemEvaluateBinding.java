/*
 * Binds one item_evaluate entry with head and iv_vip ImageViews, a CustomRatingBar and three
 * TextViews under a LinearLayout root. Both inflate overloads funnel into bind. bind finds the
 * required children, aliases the root as lin, and returns a binding only when nothing is missing.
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
import com.zalvalio.ornaments.widget.CustomRatingBar;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivVip;

  /**
   * Same LinearLayout as rootView; bind casts the root to fill it.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout lin, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvReMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivVip = ivVip;
    this.lin = lin;
    this.ratingBar = ratingBar;
    this.tvReMsg = tvReMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and its layout attributes are not
    // applied as parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root even when a parent is supplied;
    // the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    // Only valid with a non-null parent; otherwise addView throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so the code after the block knows which view broke out.
    // A layout with tv_time missing reports R.id.tv_time, even if tv_userName is also missing.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEvaluateBinding((LinearLayout) rootView, imgHead, ivVip, lin, ratingBar,
          tvReMsg, tvTime, tvUserName);
    }
    // Only reached after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
