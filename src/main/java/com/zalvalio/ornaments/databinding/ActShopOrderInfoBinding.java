/*
 * Gives typed access to the views of the act_shop_order_info layout, whose root is a LinearLayout.
 * inflate builds the layout from R.layout.act_shop_order_info and hands its root to bind. bind
 * resolves thirty-four child ids in a fixed order and wraps the included header with
 * IncludeTop2Binding. It returns an instance only if every id is present; otherwise it throws,
 * naming the first absent id. The private constructor only stores what bind found, so every public
 * field is non-null and fixed for the life of the object.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActShopOrderInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout root of any other type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalized:
   * cardView_info becomes cardViewInfo and tv_oOrderMoney becomes tvOOrderMoney. Use this rule to
   * find a field's id in the layout.
   */
  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewLeft;

  @NonNull
  public final CardView cardViewNav;

  @NonNull
  public final CardView cardViewRight;

  @NonNull
  public final FrameLayout flB;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivVipChoose;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout linHj;

  @NonNull
  public final LinearLayout linJf;

  @NonNull
  public final LinearLayout linWl;

  @NonNull
  public final LinearLayout linYhj;

  @NonNull
  public final LinearLayout linYue;

  /**
   * Typed as RecyclerView, so a view of another class under the id recyclerview fails with
   * ClassCastException during bind. This class only stores the view.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The nested binding for the included header, built in bind from the view with id top. The same
   * id and binding type appear in the other bindings here.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaNames1;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMomeySf;

  @NonNull
  public final TextView tvOOrderMoney;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrderMoneyYouhui;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipYouhui;

  @NonNull
  public final TextView tvYue;

  /**
   * Typed as plain View, so any kind of view can carry the id v_b; only its presence is checked.
   */
  @NonNull
  public final View vB;

  /**
   * Private, so instances come only from bind after all null checks pass. The thirty-five
   * parameters are positional and many share a type, so an order mismatch against the call in bind
   * would still compile yet wire fields to the wrong views.
   */
  private ActShopOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInfo, @NonNull CardView cardViewLeft,
      @NonNull CardView cardViewNav, @NonNull CardView cardViewRight, @NonNull FrameLayout flB,
      @NonNull FrameLayout flVip, @NonNull ImageView ivVipChoose,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout linHj, @NonNull LinearLayout linJf,
      @NonNull LinearLayout linWl, @NonNull LinearLayout linYhj, @NonNull LinearLayout linYue,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAreaNames1, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInfo, @NonNull TextView tvJifen, @NonNull TextView tvLeft,
      @NonNull TextView tvMomeySf, @NonNull TextView tvOOrderMoney, @NonNull TextView tvOpen,
      @NonNull TextView tvOrderMoneyYouhui, @NonNull TextView tvOrderno,
      @NonNull TextView tvRemarks, @NonNull TextView tvRight, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName2, @NonNull TextView tvVipPrice, @NonNull TextView tvVipYouhui,
      @NonNull TextView tvYue, @NonNull View vB) {
    this.rootView = rootView;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.cardViewNav = cardViewNav;
    this.cardViewRight = cardViewRight;
    this.flB = flB;
    this.flVip = flVip;
    this.ivVipChoose = ivVipChoose;
    this.layoutAddress = layoutAddress;
    this.linHj = linHj;
    this.linJf = linJf;
    this.linWl = linWl;
    this.linYhj = linYhj;
    this.linYue = linYue;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAreaNames1 = tvAreaNames1;
    this.tvCreateTime = tvCreateTime;
    this.tvInfo = tvInfo;
    this.tvJifen = tvJifen;
    this.tvLeft = tvLeft;
    this.tvMomeySf = tvMomeySf;
    this.tvOOrderMoney = tvOOrderMoney;
    this.tvOpen = tvOpen;
    this.tvOrderMoneyYouhui = tvOrderMoneyYouhui;
    this.tvOrderno = tvOrderno;
    this.tvRemarks = tvRemarks;
    this.tvRight = tvRight;
    this.tvStatus = tvStatus;
    this.tvUserName2 = tvUserName2;
    this.tvVipPrice = tvVipPrice;
    this.tvVipYouhui = tvVipYouhui;
    this.tvYue = tvYue;
    this.vB = vB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so layout params on the XML root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root. parent is used
    // only for layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.act_shop_order_info, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShopOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out skips the return below, so the error lines run only after a null lookup.
    missingId: {
      id = R.id.cardView_info;
      // ViewBindings.findChildViewById searches the descendants of rootView only, so an id placed
      // on the root itself would be reported as missing.
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardView_left;
      CardView cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
        break missingId;
      }

      id = R.id.cardView_nav;
      CardView cardViewNav = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNav == null) {
        break missingId;
      }

      id = R.id.cardView_right;
      CardView cardViewRight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRight == null) {
        break missingId;
      }

      id = R.id.fl_b;
      FrameLayout flB = ViewBindings.findChildViewById(rootView, id);
      if (flB == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_choose;
      ImageView ivVipChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivVipChoose == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.lin_hj;
      LinearLayout linHj = ViewBindings.findChildViewById(rootView, id);
      if (linHj == null) {
        break missingId;
      }

      id = R.id.lin_jf;
      LinearLayout linJf = ViewBindings.findChildViewById(rootView, id);
      if (linJf == null) {
        break missingId;
      }

      id = R.id.lin_wl;
      LinearLayout linWl = ViewBindings.findChildViewById(rootView, id);
      if (linWl == null) {
        break missingId;
      }

      id = R.id.lin_yhj;
      LinearLayout linYhj = ViewBindings.findChildViewById(rootView, id);
      if (linYhj == null) {
        break missingId;
      }

      id = R.id.lin_yue;
      LinearLayout linYue = ViewBindings.findChildViewById(rootView, id);
      if (linYue == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because the field stores the IncludeTop2Binding rather than the
      // view itself.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws propagates unchanged even if
      // later ids are also absent.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_areaNames1;
      TextView tvAreaNames1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames1 == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_momey_sf;
      TextView tvMomeySf = ViewBindings.findChildViewById(rootView, id);
      if (tvMomeySf == null) {
        break missingId;
      }

      id = R.id.tv_oOrderMoney;
      TextView tvOOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_orderMoneyYouhui;
      TextView tvOrderMoneyYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyYouhui == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_userName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_vipYouhui;
      TextView tvVipYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvVipYouhui == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.v_b;
      // Last lookup: when only v_b is absent, all thirty-three earlier lookups run before the
      // block is left.
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeed. The cast to LinearLayout is checked
      // here, after every lookup.
      return new ActShopOrderInfoBinding((LinearLayout) rootView, cardViewInfo, cardViewLeft,
          cardViewNav, cardViewRight, flB, flVip, ivVipChoose, layoutAddress, linHj, linJf, linWl,
          linYhj, linYue, recyclerview, binding_top, tvAddress, tvAreaNames1, tvCreateTime, tvInfo,
          tvJifen, tvLeft, tvMomeySf, tvOOrderMoney, tvOpen, tvOrderMoneyYouhui, tvOrderno,
          tvRemarks, tvRight, tvStatus, tvUserName2, tvVipPrice, tvVipYouhui, tvYue, vB);
    }
    // Example: with both tv_open and tv_yue absent, the block is left at tv_open because it comes
    // first. getResourceName gives a package:id/tv_open style name, and tv_yue goes unreported
    // until tv_open is added.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, and nothing in this class catches it, so it reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
