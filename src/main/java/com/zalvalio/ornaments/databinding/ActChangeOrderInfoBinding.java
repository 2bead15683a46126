/*
 * Holds typed references to the views of the act_change_order_info layout, whose root is a
 * LinearLayout. A caller either inflates the layout through inflate, or passes an existing root
 * view to bind. bind finds each required child by id, checks it for null, and passes them all to
 * the private constructor, which stores them in final fields. The view with id top is wrapped in
 * its own IncludeTop2Binding rather than kept as a plain view. A missing child stops binding with
 * a NullPointerException that names the missing id, so a returned instance never holds a null
 * view.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

/**
 * Instances come only from bind, which confirms every lookup before construction, so callers can
 * use any field without a null check.
 */
public final class ActChangeOrderInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to LinearLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewInfo;

  @NonNull
  public final CardView cardViewLeft;

  @NonNull
  public final CardView cardViewRight;

  @NonNull
  public final FrameLayout flB;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView imageDef;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivDw;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linGoodsInfo;

  @NonNull
  public final LinearLayout linReply;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final LinearLayout linWl;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final RecyclerView recyclerviewReply;

  /**
   * A binding rather than a view: the included layout's children are reached through this object's
   * own fields, not through findViewById on the root.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserName;

  private ActChangeOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewInfo,
      @NonNull CardView cardViewLeft, @NonNull CardView cardViewRight, @NonNull FrameLayout flB,
      @NonNull RoundImageView image, @NonNull ImageView imageDef, @NonNull RoundImageView imgHead,
      @NonNull ImageView ivDw, @NonNull LinearLayout linAddress, @NonNull LinearLayout linAddressInfo,
      @NonNull LinearLayout linCopy, @NonNull LinearLayout linGoodsInfo,
      @NonNull LinearLayout linReply, @NonNull LinearLayout linUserInfo,
      @NonNull LinearLayout linWl, @NonNull RecyclerView recyclerviewLabel,
      @NonNull RecyclerView recyclerviewReply, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvAreaNames, @NonNull TextView tvCopy,
      @NonNull TextView tvGname, @NonNull TextView tvIdentity, @NonNull TextView tvInfo,
      @NonNull TextView tvLeft, @NonNull TextView tvOrderno, @NonNull TextView tvPrice,
      @NonNull TextView tvRemarks, @NonNull TextView tvRight, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.cardViewRight = cardViewRight;
    this.flB = flB;
    this.image = image;
    this.imageDef = imageDef;
    this.imgHead = imgHead;
    this.ivDw = ivDw;
    this.linAddress = linAddress;
    this.linAddressInfo = linAddressInfo;
    this.linCopy = linCopy;
    this.linGoodsInfo = linGoodsInfo;
    this.linReply = linReply;
    this.linUserInfo = linUserInfo;
    this.linWl = linWl;
    this.recyclerviewLabel = recyclerviewLabel;
    this.recyclerviewReply = recyclerviewReply;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAreaNames = tvAreaNames;
    this.tvCopy = tvCopy;
    this.tvGname = tvGname;
    this.tvIdentity = tvIdentity;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvOrderno = tvOrderno;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind, which callers typically pass to
    // setContentView or attach themselves.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes have no parent to
   * be resolved against; use the three-argument form when the container is known.
   */
  @NonNull
  public static ActChangeOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always asks LayoutInflater not to attach, then attaches by hand. Called with attach set to
   * true, LayoutInflater would return the parent instead of the layout's own root, and bind would
   * then search from the wrong view.
   */
  @NonNull
  public static ActChangeOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_change_order_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a required view is missing, the exception is thrown
    // while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Finds the children in a fixed order and stops at the first one that is absent. For example, if
   * every view up to tv_price exists but tv_price does not, id holds R.id.tv_price when the block
   * is left, and the message carries that id's resource name.
   */
  @NonNull
  public static ActChangeOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is absent; id then names the missing view.
    int id;
    missingId: {
      // Writing id before each lookup is what lets the code after the block report the view that
      // failed; the order only decides which absent id is reported first.
      id = R.id.cardView_info;
      // The generic return is cast to the declared type on assignment, so a view that has this id
      // but a different class fails with ClassCastException instead of returning null.
      CardView cardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfo == null) {
        break missingId;
      }

      id = R.id.cardView_left;
      CardView cardViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLeft == null) {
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

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_def;
      ImageView imageDef = ViewBindings.findChildViewById(rootView, id);
      if (imageDef == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_dw;
      ImageView ivDw = ViewBindings.findChildViewById(rootView, id);
      if (ivDw == null) {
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

      id = R.id.lin_copy;
      LinearLayout linCopy = ViewBindings.findChildViewById(rootView, id);
      if (linCopy == null) {
        break missingId;
      }

      id = R.id.lin_goods_info;
      LinearLayout linGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsInfo == null) {
        break missingId;
      }

      id = R.id.lin_reply;
      LinearLayout linReply = ViewBindings.findChildViewById(rootView, id);
      if (linReply == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.lin_wl;
      LinearLayout linWl = ViewBindings.findChildViewById(rootView, id);
      if (linWl == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerview_reply;
      RecyclerView recyclerviewReply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReply == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View, because only its presence is checked here before it is handed
      // to IncludeTop2Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built right after the null check, so IncludeTop2Binding.bind is only given a view that
      // exists.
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

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. The arguments must follow the
      // constructor's parameter order exactly: many share the type TextView, so a swap would still
      // compile but would put the wrong view in a field.
      return new ActChangeOrderInfoBinding((LinearLayout) rootView, cardViewInfo, cardViewLeft,
          cardViewRight, flB, image, imageDef, imgHead, ivDw, linAddress, linAddressInfo, linCopy,
          linGoodsInfo, linReply, linUserInfo, linWl, recyclerviewLabel, recyclerviewReply,
          binding_top, tvAddress, tvAreaNames, tvCopy, tvGname, tvIdentity, tvInfo, tvLeft,
          tvOrderno, tvPrice, tvRemarks, tvRight, tvTime, tvUser, tvUserName);
    }
    // Reached only by break, so id is the last id assigned, which is the one whose lookup returned
    // null; getResourceName turns it into a readable name such as package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that is missing any required view
    // fails at bind time rather than at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
