/*
 * Gives typed access to the act_order_submit layout (OrderSubmitAct): the top bar binding, the
 * address block, the goods list, the coupon, points and balance rows, the price texts, the remark,
 * the pay type list and the submit image.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

/**
 * Turns an inflated act_order_submit tree into one object whose twenty-five public fields are each
 * guaranteed non-null. Both inflate overloads end in bind, and bind is also the entry point for a
 * root that was inflated elsewhere. bind checks the IDs one by one in alphabetical order, from
 * ed_remark to tv_yh, and stops at the first one missing, so at most one missing view is ever
 * reported. The top include is wrapped in a nested IncludeTop2Binding instead of being exposed as
 * a raw View. The binding only holds references: it sets no text, listeners or adapters.
 */
public final class ActOrderSubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, the only input field in this binding; callers read what the user typed from it.
   */
  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView imageDef;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final ImageView ivVipChoose;

  @NonNull
  public final LinearLayout layoutUserIntegral;

  @NonNull
  public final LinearLayout layoutYhj;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linDk;

  /**
   * Both lists come back from bind exactly as the layout declared them; any adapter or layout
   * manager has to be attached by the caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  /**
   * A nested binding rather than a View, so the included section's views are reached through
   * IncludeTop2Binding.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvDYPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOOrderYunfei;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvUserIntegral;

  @NonNull
  public final TextView tvYPrice;

  @NonNull
  public final TextView tvYh;

  /**
   * Private so that instances come only from bind, after every argument has been found; it only
   * stores references in the same order as the parameter list.
   */
  private ActOrderSubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemark,
      @NonNull ImageView imageDef, @NonNull ImageView imageStatus, @NonNull ImageView imageSure,
      @NonNull ImageView ivVipChoose, @NonNull LinearLayout layoutUserIntegral,
      @NonNull LinearLayout layoutYhj, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linAddressInfo, @NonNull LinearLayout linDk,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAddress, @NonNull TextView tvAreaNames,
      @NonNull TextView tvDYPrice, @NonNull TextView tvDiscount, @NonNull TextView tvNoData,
      @NonNull TextView tvOOrderYunfei, @NonNull TextView tvTotal, @NonNull TextView tvUser,
      @NonNull TextView tvUserBalance, @NonNull TextView tvUserIntegral, @NonNull TextView tvYPrice,
      @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.imageDef = imageDef;
    this.imageStatus = imageStatus;
    this.imageSure = imageSure;
    this.ivVipChoose = ivVipChoose;
    this.layoutUserIntegral = layoutUserIntegral;
    this.layoutYhj = layoutYhj;
    this.linAddress = linAddress;
    this.linAddressInfo = linAddressInfo;
    this.linDk = linDk;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAreaNames = tvAreaNames;
    this.tvDYPrice = tvDYPrice;
    this.tvDiscount = tvDiscount;
    this.tvNoData = tvNoData;
    this.tvOOrderYunfei = tvOOrderYunfei;
    this.tvTotal = tvTotal;
    this.tvUser = tvUser;
    this.tvUserBalance = tvUserBalance;
    this.tvUserIntegral = tvUserIntegral;
    this.tvYPrice = tvYPrice;
    this.tvYh = tvYh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the attach step under this method's control; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderSubmitBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block, id names the
    // view that failed.
    missingId: {
      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.image_def;
      ImageView imageDef = ViewBindings.findChildViewById(rootView, id);
      if (imageDef == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.iv_vip_choose;
      ImageView ivVipChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipChoose == null) {
        break missingId;
      }

      id = R.id.layout_userIntegral;
      LinearLayout layoutUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIntegral == null) {
        break missingId;
      }

      id = R.id.layout_yhj;
      LinearLayout layoutYhj = ViewBindings.findChildViewById(rootView, id);
      if (layoutYhj == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_address_info;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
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

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Binds the included section as soon as its root is found; lookups for the IDs after top
      // continue only once this returns.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_areaNames;
      TextView tvAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_d_y_price;
      TextView tvDYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDYPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_oOrderYunfei;
      TextView tvOOrderYunfei = ViewBindings.findChildViewById(rootView, id);
      if (tvOOrderYunfei == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_userBalance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_userIntegral;
      TextView tvUserIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      id = R.id.tv_y_price;
      TextView tvYPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYPrice == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActOrderSubmitBinding((LinearLayout) rootView, edRemark, imageDef, imageStatus,
          imageSure, ivVipChoose, layoutUserIntegral, layoutYhj, linAddress, linAddressInfo, linDk,
          recyclerview, recyclerview1, binding_top, tvAddress, tvAreaNames, tvDYPrice, tvDiscount,
          tvNoData, tvOOrderYunfei, tvTotal, tvUser, tvUserBalance, tvUserIntegral, tvYPrice, tvYh);
    }
    // Example: with tv_no_data and tv_total both absent, the break comes at tv_no_data, which is
    // checked first, so only a name of the form package:id/tv_no_data is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
