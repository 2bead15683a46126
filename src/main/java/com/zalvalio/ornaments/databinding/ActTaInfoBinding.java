/*
 * Wraps the views of the act_ta_info layout so callers can reach each one through a typed field
 * instead of repeated findViewById calls. Both inflate overloads end in bind, which looks up every
 * required id under the root in a fixed order and hands the view with id top to
 * IncludeTop2Binding.bind. Only then does it call the private constructor. The constructor is
 * reached only after every lookup succeeds, so any instance that exists has all thirty fields set.
 * A missing view instead ends in a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;
import cn.pk.mylibrary.widget.RoundImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.widget.CustomRatingBar;

public final class ActTaInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * as a FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are final and filled once by the constructor, so each keeps pointing at the same
   * view for the life of this binding; a caller that inflates again must use the new binding to
   * reach the new views.
   */
  @NonNull
  public final ConstraintLayout ConstraintTop;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundImageView imageAvatar;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linFavNum;

  @NonNull
  public final LinearLayout linTaButton;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final NestedScrollView svScrollview;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Typed as the include's binding, built by IncludeTop2Binding.bind from the view found under id
   * top, not that view itself.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCollectMsg;

  @NonNull
  public final TextView tvFavNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvNumDes;

  @NonNull
  public final TextView tvUpdateHomeBg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRemarks;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references it is given and checks nothing itself.
   */
  private ActTaInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ConstraintTop, @NonNull AppBarLayout appbarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView image,
      @NonNull RoundImageView imageAvatar, @NonNull ImageView imageVip, @NonNull ImageView ivChat,
      @NonNull ImageView ivEdit, @NonNull ImageView ivUpdate, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linFavNum, @NonNull LinearLayout linTaButton,
      @NonNull LinearLayout linX, @NonNull MultiStateView multiStateView,
      @NonNull CustomRatingBar ratingBar, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull NestedScrollView svScrollview,
      @NonNull TabLayout tablayout, @NonNull IncludeTop2Binding top, @NonNull TextView tvAdd,
      @NonNull TextView tvCollectMsg, @NonNull TextView tvFavNum, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGz, @NonNull TextView tvNumDes, @NonNull TextView tvUpdateHomeBg,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRemarks) {
    this.rootView = rootView;
    this.ConstraintTop = ConstraintTop;
    this.appbarlayout = appbarlayout;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.imageAvatar = imageAvatar;
    this.imageVip = imageVip;
    this.ivChat = ivChat;
    this.ivEdit = ivEdit;
    this.ivUpdate = ivUpdate;
    this.linEdit = linEdit;
    this.linFavNum = linFavNum;
    this.linTaButton = linTaButton;
    this.linX = linX;
    this.multiStateView = multiStateView;
    this.ratingBar = ratingBar;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.svScrollview = svScrollview;
    this.tablayout = tablayout;
    this.top = top;
    this.tvAdd = tvAdd;
    this.tvCollectMsg = tvCollectMsg;
    this.tvFavNum = tvFavNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGz = tvGz;
    this.tvNumDes = tvNumDes;
    this.tvUpdateHomeBg = tvUpdateHomeBg;
    this.tvUserName = tvUserName;
    this.tvUserRemarks = tvUserRemarks;
  }

  /**
   * Returns the same root that bind received, narrowed to FrameLayout; this is the view a caller
   * attaches or displays, since every field was found beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no parent-derived
   * LayoutParams; use the three-argument form when the result will go into a known container.
   */
  @NonNull
  public static ActTaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActTaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true: the inflater still uses parent to
    // build LayoutParams but returns the inflated root itself, whereas attaching during inflate
    // would return parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.act_ta_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, which must be the root of act_ta_info, since the final cast
   * throws ClassCastException if it is not a FrameLayout. Lookups run in the order written and
   * stop at the first failure, so if both iv_chat and tv_add were absent only iv_chat would be
   * reported.
   */
  @NonNull
  public static ActTaInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found; control can only leave the block by a break, because the block ends in a return.
    missingId: {
      id = R.id.Constraint_top;
      ConstraintLayout ConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintTop == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.lin_edit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.lin_favNum;
      LinearLayout linFavNum = ViewBindings.findChildViewById(rootView, id);
      if (linFavNum == null) {
        break missingId;
      }

      id = R.id.lin_ta_button;
      LinearLayout linTaButton = ViewBindings.findChildViewById(rootView, id);
      if (linTaButton == null) {
        break missingId;
      }

      id = R.id.lin_x;
      LinearLayout linX = ViewBindings.findChildViewById(rootView, id);
      if (linX == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sv_scrollview;
      NestedScrollView svScrollview = ViewBindings.findChildViewById(rootView, id);
      if (svScrollview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its presence is checked here; its
      // inner views are resolved by IncludeTop2Binding.bind.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever that call does on failure happens first and
      // surfaces directly rather than through the missingId report below.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_collect_msg;
      TextView tvCollectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectMsg == null) {
        break missingId;
      }

      id = R.id.tv_favNum;
      TextView tvFavNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNum == null) {
        break missingId;
      }

      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_num_des;
      TextView tvNumDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDes == null) {
        break missingId;
      }

      id = R.id.tv_updateHomeBg;
      TextView tvUpdateHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHomeBg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userRemarks;
      TextView tvUserRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRemarks == null) {
        break missingId;
      }

      // Only reached when all twenty-nine lookups returned non-null, which is what lets every
      // field carry @NonNull.
      return new ActTaInfoBinding((FrameLayout) rootView, ConstraintTop, appbarlayout,
          collapsingToolbar, image, imageAvatar, imageVip, ivChat, ivEdit, ivUpdate, linEdit,
          linFavNum, linTaButton, linX, multiStateView, ratingBar, recyclerview, smartRefresh,
          svScrollview, tablayout, binding_top, tvAdd, tvCollectMsg, tvFavNum, tvGoodsNum, tvGz,
          tvNumDes, tvUpdateHomeBg, tvUserName, tvUserRemarks);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name ending in something like id/tv_add rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never hold a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
