/*
 * Provides the views of the item_yhj layout: an ImageView, a nested LinearLayout and five
 * TextViews, with the root LinearLayout also exposed as lin. bind resolves iv_right, lin_price,
 * tv_status, tv_time, tv_title, tv_yamt and tv_ymoney in that order and takes lin from the root by
 * cast. The private constructor runs only after all seven lookups succeed. The inflate overloads
 * feed a newly inflated, unattached root into bind.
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

public final class ItemYhjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same LinearLayout as rootView; unlike linPrice it is not searched for.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYamt;

  @NonNull
  public final TextView tvYmoney;

  private ItemYhjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout lin, @NonNull LinearLayout linPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYamt,
      @NonNull TextView tvYmoney) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.lin = lin;
    this.linPrice = linPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYamt = tvYamt;
    this.tvYmoney = tvYmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yhj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item root, never the parent, because the inflation above did not attach.
    return bind(root);
  }

  @NonNull
  public static ItemYhjBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If tv_yamt is the first missing view, iv_right through
    // tv_title have already succeeded, id equals R.id.tv_yamt, and tv_ymoney is never queried.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast between the iv_right and lin_price lookups, so a wrong root type shows up
      // as ClassCastException once iv_right has been found.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new ItemYhjBinding((LinearLayout) rootView, ivRight, lin, linPrice, tvStatus, tvTime,
          tvTitle, tvYamt, tvYmoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
