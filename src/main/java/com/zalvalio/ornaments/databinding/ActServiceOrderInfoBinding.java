/*
 * Binds the views of the act_service_order_info layout to typed fields so calling code can reach
 * them without its own id lookups. A caller either calls inflate, which builds the view tree and
 * passes its root on, or calls bind directly on a view tree it already has. bind finds every
 * required child by id, one after another, and wraps the two included sub-layouts in their own
 * binding objects. Only when all of them are found does it build the binding. The first id that
 * cannot be found stops the work with an exception naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

/**
 * Holds one reference to each required view of the layout, all fixed at construction. Instances
 * come only from bind, because the constructor is private, so every field points at a view inside
 * the tree rooted at rootView.
 */
public final class ActServiceOrderInfoBinding implements ViewBinding {
  /**
   * The layout's root container, which getRoot returns. It is typed LinearLayout because bind
   * casts the given root to that type, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and marked non-null. bind builds an instance only after all
   * lookups succeed, so none of these references can be null on a live binding.
   */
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
  public final LinearLayout layoutPayInfo;

  @NonNull
  public final LinearLayout linAddrAddr;

  @NonNull
  public final LinearLayout linAreaNames;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linEMail;

  @NonNull
  public final LinearLayout linExpressNo;

  @NonNull
  public final LinearLayout linExpressTypeStr;

  @NonNull
  public final LinearLayout linGoodsInfo;

  @NonNull
  public final LinearLayout linHj;

  @NonNull
  public final LinearLayout linRating;

  @NonNull
  public final LinearLayout linService;

  @NonNull
  public final LinearLayout linUserInfo1;

  @NonNull
  public final LinearLayout linUserInfo2;

  @NonNull
  public final LinearLayout linUserMobile;

  @NonNull
  public final LinearLayout linUserName1;

  @NonNull
  public final LinearLayout linYue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewReply;

  /**
   * Binding for the included sub-layout with id ta_info. Its own child views are reached through
   * this nested object, not through fields of this class.
   */
  @NonNull
  public final IncludeTaInfoBinding taInfo;

  /**
   * Binding for the included sub-layout with id top. Like taInfo, it is built by passing the
   * include's root view to the nested binding's bind.
   */
  @NonNull
  public final IncludeTop2Binding top;

  /**
   * Each TextView field below matches the layout entry whose id is spelled the same way in snake
   * or mixed case. The names are kept exactly as the layout ids produce them, odd spellings
   * included.
   */
  @NonNull
  public final TextView tvAddrAddr;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvEMail;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvExpressTypeStr;

  @NonNull
  public final TextView tvGdes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMomeySf;

  @NonNull
  public final TextView tvOOrderMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSaleCounts;

  @NonNull
  public final TextView tvServiceMsg;

  @NonNull
  public final TextView tvServiceStar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final View vB;

  /**
   * Private and reached only from bind, after every argument has been checked as non-null there.
   * It stores the references as given, with no lookups or checks of its own.
   */
  private ActServiceOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewInfo, @NonNull CardView cardViewLeft,
      @NonNull CardView cardViewRight, @NonNull FrameLayout flB, @NonNull RoundImageView image,
      @NonNull LinearLayout layoutPayInfo, @NonNull LinearLayout linAddrAddr,
      @NonNull LinearLayout linAreaNames, @NonNull LinearLayout linComment,
      @NonNull LinearLayout linEMail, @NonNull LinearLayout linExpressNo,
      @NonNull LinearLayout linExpressTypeStr, @NonNull LinearLayout linGoodsInfo,
      @NonNull LinearLayout linHj, @NonNull LinearLayout linRating,
      @NonNull LinearLayout linService, @NonNull LinearLayout linUserInfo1,
      @NonNull LinearLayout linUserInfo2, @NonNull LinearLayout linUserMobile,
      @NonNull LinearLayout linUserName1, @NonNull LinearLayout linYue,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewReply,
      @NonNull IncludeTaInfoBinding taInfo, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAddrAddr, @NonNull TextView tvAreaNames, @NonNull TextView tvCateName,
      @NonNull TextView tvEMail, @NonNull TextView tvExpressNo, @NonNull TextView tvExpressTypeStr,
      @NonNull TextView tvGdes, @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
      @NonNull TextView tvIdentity, @NonNull TextView tvInfo, @NonNull TextView tvLeft,
      @NonNull TextView tvMomeySf, @NonNull TextView tvOOrderMoney, @NonNull TextView tvRight,
      @NonNull TextView tvSaleCounts, @NonNull TextView tvServiceMsg, @NonNull TextView tvServiceStar,
      @NonNull TextView tvStatus, @NonNull TextView tvUserMobile, @NonNull TextView tvUserName1,
      @NonNull TextView tvYue, @NonNull View vB) {
    // Plain field assignments. Their order has no effect, because nothing here reads a field
    // before the constructor returns.
    this.rootView = rootView;
    this.cardViewInfo = cardViewInfo;
    this.cardViewLeft = cardViewLeft;
    this.cardViewRight = cardViewRight;
    this.flB = flB;
    this.image = image;
    this.layoutPayInfo = layoutPayInfo;
    this.linAddrAddr = linAddrAddr;
    this.linAreaNames = linAreaNames;
    this.linComment = linComment;
    this.linEMail = linEMail;
    this.linExpressNo = linExpressNo;
    this.linExpressTypeStr = linExpressTypeStr;
    this.linGoodsInfo = linGoodsInfo;
    this.linHj = linHj;
    this.linRating = linRating;
    this.linService = linService;
    this.linUserInfo1 = linUserInfo1;
    this.linUserInfo2 = linUserInfo2;
    this.linUserMobile = linUserMobile;
    this.linUserName1 = linUserName1;
    this.linYue = linYue;
    this.recyclerview = recyclerview;
    this.recyclerviewReply = recyclerviewReply;
    this.taInfo = taInfo;
    this.top = top;
    this.tvAddrAddr = tvAddrAddr;
    this.tvAreaNames = tvAreaNames;
    this.tvCateName = tvCateName;
    this.tvEMail = tvEMail;
    this.tvExpressNo = tvExpressNo;
    this.tvExpressTypeStr = tvExpressTypeStr;
    this.tvGdes = tvGdes;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvIdentity = tvIdentity;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvMomeySf = tvMomeySf;
    this.tvOOrderMoney = tvOOrderMoney;
    this.tvRight = tvRight;
    this.tvSaleCounts = tvSaleCounts;
    this.tvServiceMsg = tvServiceMsg;
    this.tvServiceStar = tvServiceStar;
    this.tvStatus = tvStatus;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName1 = tvUserName1;
    this.tvYue = tvYue;
    this.vB = vB;
  }

  /**
   * Returns the same LinearLayout that bind received as the tree root. This is the view a screen
   * would pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent from which to
   * build layout params, so the root's layout_* attributes are not applied until the view is later
   * added to a container.
   */
  @NonNull
  public static ActServiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActServiceOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the layout's own root. A non-null parent is
    // still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.act_service_order_info, parent, false);
    // Attaching by hand after inflation gives the same result as attachToRoot true, while root
    // still holds the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so an instance returned here
    // always has every view found.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and builds the binding only when all are present. It
   * never returns null: either every view is found, or a NullPointerException names the first
   * missing id.
   */
  @NonNull
  public static ActServiceOrderInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept in "id" for the error message.
    int id;
    // A labeled block. Each break jumps straight to the code after it, skipping the constructor
    // call, while the id variable still holds the id that failed.
    missingId: {
      // Assigning id before each lookup makes the error message name the first view found missing.
      // For example, if both cardView_left and tv_yue are absent, the break happens while id
      // equals R.id.cardView_left, so only that entry is reported.
      id = R.id.cardView_info;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches. The result is cast to the variable's declared type, so a view with the right id
      // but the wrong class fails with a ClassCastException rather than the missing-view message.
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
      // Looked up as the library type RoundImageView, so the layout element with id image must be
      // that class or a subclass of it.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_pay_info;
      LinearLayout layoutPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayInfo == null) {
        break missingId;
      }

      id = R.id.lin_addrAddr;
      LinearLayout linAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (linAddrAddr == null) {
        break missingId;
      }

      id = R.id.lin_AreaNames;
      LinearLayout linAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (linAreaNames == null) {
        break missingId;
      }

      id = R.id.lin_comment;
      LinearLayout linComment = ViewBindings.findChildViewById(rootView, id);
      if (linComment == null) {
        break missingId;
      }

      id = R.id.lin_EMail;
      LinearLayout linEMail = ViewBindings.findChildViewById(rootView, id);
      if (linEMail == null) {
        break missingId;
      }

      id = R.id.lin_expressNo;
      LinearLayout linExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (linExpressNo == null) {
        break missingId;
      }

      id = R.id.lin_expressTypeStr;
      LinearLayout linExpressTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (linExpressTypeStr == null) {
        break missingId;
      }

      id = R.id.lin_goods_info;
      LinearLayout linGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (linGoodsInfo == null) {
        break missingId;
      }

      id = R.id.lin_hj;
      LinearLayout linHj = ViewBindings.findChildViewById(rootView, id);
      if (linHj == null) {
        break missingId;
      }

      id = R.id.lin_rating;
      LinearLayout linRating = ViewBindings.findChildViewById(rootView, id);
      if (linRating == null) {
        break missingId;
      }

      id = R.id.lin_service;
      LinearLayout linService = ViewBindings.findChildViewById(rootView, id);
      if (linService == null) {
        break missingId;
      }

      id = R.id.lin_user_info1;
      LinearLayout linUserInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo1 == null) {
        break missingId;
      }

      id = R.id.lin_user_info2;
      LinearLayout linUserInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo2 == null) {
        break missingId;
      }

      id = R.id.lin_userMobile;
      LinearLayout linUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (linUserMobile == null) {
        break missingId;
      }

      id = R.id.lin_userName1;
      LinearLayout linUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (linUserName1 == null) {
        break missingId;
      }

      id = R.id.lin_yue;
      LinearLayout linYue = ViewBindings.findChildViewById(rootView, id);
      if (linYue == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Both RecyclerViews are only located here. Adapters and layout managers are not set, so
      // each stays empty until calling code attaches one.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_reply;
      RecyclerView recyclerviewReply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReply == null) {
        break missingId;
      }

      // The include's root is looked up by the include's own id as a plain View, because its class
      // is decided by the included layout, not by this one.
      id = R.id.ta_info;
      View taInfo = ViewBindings.findChildViewById(rootView, id);
      if (taInfo == null) {
        break missingId;
      }
      // Hands the include's root to the nested binding, which does its own child lookups on that
      // subtree.
      IncludeTaInfoBinding binding_taInfo = IncludeTaInfoBinding.bind(taInfo);

      // Handled the same way as ta_info. The nested binding is created right after its root is
      // found and before the remaining lookups run.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_addrAddr;
      TextView tvAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAddr == null) {
        break missingId;
      }

      id = R.id.tv_areaNames;
      TextView tvAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_eMail;
      TextView tvEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEMail == null) {
        break missingId;
      }

      id = R.id.tv_expressNo;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_expressTypeStr;
      TextView tvExpressTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTypeStr == null) {
        break missingId;
      }

      id = R.id.tv_gdes;
      TextView tvGdes = ViewBindings.findChildViewById(rootView, id);
      if (tvGdes == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_saleCounts;
      TextView tvSaleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCounts == null) {
        break missingId;
      }

      id = R.id.tv_serviceMsg;
      TextView tvServiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMsg == null) {
        break missingId;
      }

      id = R.id.tv_serviceStar;
      TextView tvServiceStar = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStar == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_userName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id passes the lookup.
      id = R.id.v_b;
      View vB = ViewBindings.findChildViewById(rootView, id);
      if (vB == null) {
        break missingId;
      }

      // Reached only when none of the breaks ran, so every argument is non-null. The cast requires
      // the bound root to be a LinearLayout; any other root class throws a ClassCastException
      // here.
      return new ActServiceOrderInfoBinding((LinearLayout) rootView, cardViewInfo, cardViewLeft,
          cardViewRight, flB, image, layoutPayInfo, linAddrAddr, linAreaNames, linComment, linEMail,
          linExpressNo, linExpressTypeStr, linGoodsInfo, linHj, linRating, linService,
          linUserInfo1, linUserInfo2, linUserMobile, linUserName1, linYue, recyclerview,
          recyclerviewReply, binding_taInfo, binding_top, tvAddrAddr, tvAreaNames, tvCateName,
          tvEMail, tvExpressNo, tvExpressTypeStr, tvGdes, tvGname, tvGoutPrice, tvIdentity, tvInfo,
          tvLeft, tvMomeySf, tvOOrderMoney, tvRight, tvSaleCounts, tvServiceMsg, tvServiceStar,
          tvStatus, tvUserMobile, tvUserName1, tvYue, vB);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. getResourceName throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null contract. Callers see the
    // failure at bind time rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
