/*
 * Wraps the act_change_order_submit layout in an object that holds typed references to 30 of its
 * child views plus a nested binding for the included top section. Callers get an instance in one
 * of two ways: inflate builds the view tree from the layout resource, and bind takes a tree that
 * is already inflated. Both paths end in bind, which looks up every required id, stops at the
 * first missing one, and only then calls the private constructor. Once built, every field is
 * non-null and fixed, so code holding the binding can read views directly without repeated lookups
 * or null checks.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActChangeOrderSubmitBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, whose return type
   * is narrowed to LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView imageDef;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final ImageView imageUserBalanceStatus;

  @NonNull
  public final ImageView imageUserIntegralStatus;

  @NonNull
  public final ImageView ivVipChoose;

  @NonNull
  public final LinearLayout layoutUserIntegral;

  @NonNull
  public final LinearLayout layoutYh;

  @NonNull
  public final LinearLayout layoutYhj;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linDk;

  @NonNull
  public final LinearLayout llVip;

  /**
   * The layout has two separate lists. The binding only holds the references, so each list needs
   * its own adapter and layout manager set by the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  /**
   * This is not a view but the binding for the included top section, built in bind from the view
   * with id top. Its own fields reach the views inside that section.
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
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyShifu;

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
   * Private so that instances come only from bind, which passes references it has already checked
   * for null. The constructor itself just stores them.
   */
  private ActChangeOrderSubmitBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemark,
      @NonNull ImageView imageDef, @NonNull ImageView imageStatus, @NonNull ImageView imageSure,
      @NonNull ImageView imageUserBalanceStatus, @NonNull ImageView imageUserIntegralStatus,
      @NonNull ImageView ivVipChoose, @NonNull LinearLayout layoutUserIntegral,
      @NonNull LinearLayout layoutYh, @NonNull LinearLayout layoutYhj, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linAddressInfo, @NonNull LinearLayout linDk, @NonNull LinearLayout llVip,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAddress, @NonNull TextView tvAreaNames,
      @NonNull TextView tvDYPrice, @NonNull TextView tvDiscount, @NonNull TextView tvNoData,
      @NonNull TextView tvOOrderYunfei, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderMoneyShifu, @NonNull TextView tvTotal, @NonNull TextView tvUser,
      @NonNull TextView tvUserBalance, @NonNull TextView tvUserIntegral, @NonNull TextView tvYPrice,
      @NonNull TextView tvYh) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.imageDef = imageDef;
    this.imageStatus = imageStatus;
    this.imageSure = imageSure;
    this.imageUserBalanceStatus = imageUserBalanceStatus;
    this.imageUserIntegralStatus = imageUserIntegralStatus;
    this.ivVipChoose = ivVipChoose;
    this.layoutUserIntegral = layoutUserIntegral;
    this.layoutYh = layoutYh;
    this.layoutYhj = layoutYhj;
    this.linAddress = linAddress;
    this.linAddressInfo = linAddressInfo;
    this.linDk = linDk;
    this.llVip = llVip;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAreaNames = tvAreaNames;
    this.tvDYPrice = tvDYPrice;
    this.tvDiscount = tvDiscount;
    this.tvNoData = tvNoData;
    this.tvOOrderYunfei = tvOOrderYunfei;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyShifu = tvOrderMoneyShifu;
    this.tvTotal = tvTotal;
    this.tvUser = tvUser;
    this.tvUserBalance = tvUserBalance;
    this.tvUserIntegral = tvUserIntegral;
    this.tvYPrice = tvYPrice;
    this.tvYh = tvYh;
  }

  /**
   * Returns the same root view that bind received. After an inflate call this is the freshly
   * inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, the layout_* attributes on the layout's root
   * element have no parent to resolve against, and the view is not attached anywhere.
   */
  @NonNull
  public static ActChangeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root's layout parameters come from that parent, but
   * always passes attach as false. When attachToParent is true it then calls parent.addView
   * directly, so the caller must pass a non-null parent in that case.
   */
  @NonNull
  public static ActChangeOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_change_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in a fixed order and stops at the first one that is
   * absent. If several are missing, the error names only that first one.
   * ViewBindings.findChildViewById searches the descendants of rootView and does not match
   * rootView itself.
   */
  @NonNull
  public static ActChangeOrderSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Every lookup follows the same order of steps: set id, search, then break if the result is
      // null. That way, when control leaves the block early, id always holds the id that failed.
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

      id = R.id.image_userBalance_status;
      ImageView imageUserBalanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageUserBalanceStatus == null) {
        break missingId;
      }

      id = R.id.image_userIntegral_status;
      ImageView imageUserIntegralStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageUserIntegralStatus == null) {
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

      id = R.id.layout_yh;
      LinearLayout layoutYh = ViewBindings.findChildViewById(rootView, id);
      if (layoutYh == null) {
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

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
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

      // The top section is looked up as a plain View because only its nested binding type is
      // stored. This id must exist here; anything required inside the section is left to
      // IncludeTop2Binding.bind.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This nested bind runs before the text views below are checked. If a later id such as
      // tv_address turns out to be missing, this call has already run.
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

      id = R.id.tv_orderMoney;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_orderMoneyShifu;
      TextView tvOrderMoneyShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyShifu == null) {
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

      // Reached only after all 31 lookups succeed. The root cast comes last, so a root that holds
      // every id but is not a LinearLayout fails with ClassCastException rather than with the
      // missing-view error.
      return new ActChangeOrderSubmitBinding((LinearLayout) rootView, edRemark, imageDef,
          imageStatus, imageSure, imageUserBalanceStatus, imageUserIntegralStatus, ivVipChoose,
          layoutUserIntegral, layoutYh, layoutYhj, linAddress, linAddressInfo, linDk, llVip,
          recyclerview, recyclerview1, binding_top, tvAddress, tvAreaNames, tvDYPrice, tvDiscount,
          tvNoData, tvOOrderYunfei, tvOrderMoney, tvOrderMoneyShifu, tvTotal, tvUser,
          tvUserBalance, tvUserIntegral, tvYPrice, tvYh);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing image_sure gives a message ending in id/image_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
