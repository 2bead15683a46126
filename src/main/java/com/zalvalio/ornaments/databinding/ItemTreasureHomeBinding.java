/*
 * Binds the item_treasure_home layout, whose root is a SwipeMenuLayout. inflate builds it from
 * R.layout.item_treasure_home. bind resolves twenty-seven child ids, wraps the layout_status view
 * in an IncludeGkStatusBinding, and stores the root a second time as swipe. Compared with the
 * item_treasure binding, it adds fl, img_head, lin_scj, lin_user_info, tv_del and tv_userName.
 * Lookups stop at the first absent id, which is reported by resource name; on success every field
 * is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.ornaments.R;

public final class ItemTreasureHomeBinding implements ViewBinding {
  /**
   * The same object as swipe, since bind fills both from the single rootView it receives.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivStar;

  /**
   * Holds a TextView. bind casts the view at iv_time to TextView, so another widget type there
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final ImageView ivZd;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The nested binding made from the layout_status view, not the view itself. That section's
   * children are reached through it.
   */
  @NonNull
  public final IncludeGkStatusBinding layoutStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout linScj;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final LinearLayout linUp;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  /**
   * Never looked up by id. bind sets it to the root, so for every instance swipe and getRoot()
   * return the same object.
   */
  @NonNull
  public final SwipeMenuLayout swipe;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvFavNums;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so only its presence under view_tips is required.
   */
  @NonNull
  public final View viewTips;

  /**
   * Private, and only bind calls it, after all lookups succeeded. This is why no field can be
   * null.
   */
  private ItemTreasureHomeBinding(@NonNull SwipeMenuLayout rootView, @NonNull FrameLayout fl,
      @NonNull RoundImageView image, @NonNull RoundImageView imgHead, @NonNull ImageView ivStar,
      @NonNull TextView ivTime, @NonNull ImageView ivTips, @NonNull ImageView ivUp,
      @NonNull ImageView ivWd, @NonNull ImageView ivZd, @NonNull LinearLayout layoutBottom,
      @NonNull IncludeGkStatusBinding layoutStatus, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout linScj, @NonNull LinearLayout linStar, @NonNull LinearLayout linUp,
      @NonNull LinearLayout linUserInfo, @NonNull RecyclerView recyclerviewLabel,
      @NonNull SwipeMenuLayout swipe, @NonNull TextView tvCName, @NonNull TextView tvCountdown,
      @NonNull TextView tvDel, @NonNull TextView tvFavNums, @NonNull TextView tvGname,
      @NonNull TextView tvLocation, @NonNull TextView tvUp, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUserName, @NonNull View viewTips) {
    this.rootView = rootView;
    this.fl = fl;
    this.image = image;
    this.imgHead = imgHead;
    this.ivStar = ivStar;
    this.ivTime = ivTime;
    this.ivTips = ivTips;
    this.ivUp = ivUp;
    this.ivWd = ivWd;
    this.ivZd = ivZd;
    this.layoutBottom = layoutBottom;
    this.layoutStatus = layoutStatus;
    this.layoutTime = layoutTime;
    this.linScj = linScj;
    this.linStar = linStar;
    this.linUp = linUp;
    this.linUserInfo = linUserInfo;
    this.recyclerviewLabel = recyclerviewLabel;
    this.swipe = swipe;
    this.tvCName = tvCName;
    this.tvCountdown = tvCountdown;
    this.tvDel = tvDel;
    this.tvFavNums = tvFavNums;
    this.tvGname = tvGname;
    this.tvLocation = tvLocation;
    this.tvUp = tvUp;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps attaching in the explicit addView step,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.item_treasure_home, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The sequence stops at the first null, and id keeps that lookup's id for the message below.
    // With lin_scj and tv_del both missing, every lookup up to layout_time passes, id becomes
    // R.id.lin_scj, and tv_del is never checked.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_time;
      // The generic lookup is checked against TextView at this assignment, so a wrong widget type
      // raises ClassCastException rather than reaching the missing-id path.
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_wd;
      ImageView ivWd = ViewBindings.findChildViewById(rootView, id);
      if (ivWd == null) {
        break missingId;
      }

      id = R.id.iv_zd;
      ImageView ivZd = ViewBindings.findChildViewById(rootView, id);
      if (ivZd == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // Only checked for presence here, then passed whole to the nested binding.
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      // id is left at R.id.layout_status. A throw from inside the nested bind leaves this method
      // directly, without the missing-id message.
      IncludeGkStatusBinding binding_layoutStatus = IncludeGkStatusBinding.bind(layoutStatus);

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lin_scj;
      LinearLayout linScj = ViewBindings.findChildViewById(rootView, id);
      if (linScj == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.lin_up;
      LinearLayout linUp = ViewBindings.findChildViewById(rootView, id);
      if (linUp == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      // The root is used as is rather than searched for, because the lookups search beneath
      // rootView. The cast runs in the middle of the sequence, so a root that is not a
      // SwipeMenuLayout throws ClassCastException here, before tv_cName and later ids are checked.
      SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_cName;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_del;
      // Required like every other child; a layout without tv_del fails here after tv_countdown has
      // passed.
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_favNums;
      TextView tvFavNums = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNums == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      // Checked after tv_updateTime, so it is reported only when all earlier ids exist.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // rootView is cast again, so the root argument and swipe refer to one object.
      return new ItemTreasureHomeBinding((SwipeMenuLayout) rootView, fl, image, imgHead, ivStar,
          ivTime, ivTips, ivUp, ivWd, ivZd, layoutBottom, binding_layoutStatus, layoutTime, linScj,
          linStar, linUp, linUserInfo, recyclerviewLabel, swipe, tvCName, tvCountdown, tvDel,
          tvFavNums, tvGname, tvLocation, tvUp, tvUpdateTime, tvUserName, viewTips);
    }
    // getResourceName turns the int id into the resource's full name, so the message identifies
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
