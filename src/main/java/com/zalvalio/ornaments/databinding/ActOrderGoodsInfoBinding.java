/*
 * Gives typed access to the act_order_goods_info layout (OrderIntegralInfoAct, a points order):
 * the top bar binding, the delivery address rows and the redeemed goods row with order number and
 * time.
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

/**
 * Binds the act_order_goods_info layout to typed, non-null view fields so callers skip repeated
 * lookups. inflate builds the view tree without attaching it, adds it to a parent if asked, and
 * hands the root to bind. bind looks up each required ID in turn, wraps the included top view in
 * its own binding, and passes everything to the private constructor. If any ID is absent, bind
 * throws a NullPointerException naming that ID, and no binding is built.
 */
public final class ActOrderGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linGoodsInfo;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddrAddr;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUser;

  private ActOrderGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linGoodsInfo,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAddrAddr, @NonNull TextView tvAreaCode,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGname, @NonNull TextView tvJf,
      @NonNull TextView tvOrderNo, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.img = img;
    this.linAddress = linAddress;
    this.linGoodsInfo = linGoodsInfo;
    this.top = top;
    this.tvAddrAddr = tvAddrAddr;
    this.tvAreaCode = tvAreaCode;
    this.tvCreateTime = tvCreateTime;
    this.tvGname = tvGname;
    this.tvJf = tvJf;
    this.tvOrderNo = tvOrderNo;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent here only resolves the root's
    // layout params; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.act_order_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; id is set
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_goods_info;
      LinearLayout linGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsInfo == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include's root is found as a plain View and then passed to IncludeTop2Binding.bind;
      // the result is what the top field holds.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_addrAddr;
      TextView tvAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAddr == null) {
        break missingId;
      }

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActOrderGoodsInfoBinding((LinearLayout) rootView, img, linAddress, linGoodsInfo,
          binding_top, tvAddrAddr, tvAreaCode, tvCreateTime, tvGname, tvJf, tvOrderNo, tvUser);
    }
    // Example: if tv_jf is absent, img through tv_gname are found, id still holds R.id.tv_jf at
    // the break, and the message ends with a name of the form package:id/tv_jf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
