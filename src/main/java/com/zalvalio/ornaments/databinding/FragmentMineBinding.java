/*
 * Binds the fragment_mine layout to typed fields for its 44 named child views. inflate creates the
 * view tree from that layout and always passes its root to bind; bind finds each child by id,
 * stops at the first one that is absent, and otherwise hands the full set to the private
 * constructor. The root must be a FrameLayout, every child field is non-null once an instance
 * exists, and an instance holds only references into the one tree it was built from.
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

import com.zalvalio.ornaments.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; unlike the other fields it is not looked up by
   * id, and it is private, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id somewhere inside the root, not the root itself; the root is the
   * FrameLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * Declared as plain View, so the layout may use any view class for this id without the
   * assignment in bind failing on type.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final FrameLayout flNum;

  @NonNull
  public final FrameLayout flSex;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSex1;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivVip;

  /**
   * layoutChange1 to layoutChange4 share the FrameLayout type, so only the argument order in bind
   * and the constructor keeps each field tied to its own id.
   */
  @NonNull
  public final FrameLayout layoutChange1;

  @NonNull
  public final FrameLayout layoutChange2;

  @NonNull
  public final FrameLayout layoutChange3;

  @NonNull
  public final FrameLayout layoutChange4;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMyFans;

  @NonNull
  public final FrameLayout layoutSetting;

  @NonNull
  public final LinearLayout linAllChange;

  @NonNull
  public final LinearLayout linJf;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final LinearLayout linYr;

  /**
   * Bound to the id recyclerview; recyclerviewOrder below is a different view with its own id, and
   * the two must not be swapped in the constructor call.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewOrder;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImgScan;

  /**
   * A descendant of the root found by id, so this scroll container sits inside the FrameLayout and
   * is not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEcomOrderNums;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvJifenOrderNums;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMemoOrderNums;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvServiceOrderNums;

  @NonNull
  public final TextView tvYr;

  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull View dot, @NonNull FrameLayout flNum,
      @NonNull FrameLayout flSex, @NonNull ImageView imageAvatar, @NonNull ImageView imageBg,
      @NonNull ImageView imgSex, @NonNull ImageView imgSex1, @NonNull ImageView ivAuth,
      @NonNull ImageView ivCode, @NonNull ImageView ivVip, @NonNull FrameLayout layoutChange1,
      @NonNull FrameLayout layoutChange2, @NonNull FrameLayout layoutChange3,
      @NonNull FrameLayout layoutChange4, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutMyFans, @NonNull FrameLayout layoutSetting,
      @NonNull LinearLayout linAllChange, @NonNull LinearLayout linJf,
      @NonNull LinearLayout linLeft, @NonNull LinearLayout linMore,
      @NonNull LinearLayout linRight, @NonNull LinearLayout linUserInfo,
      @NonNull LinearLayout linYr, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewOrder, @NonNull ImageView rightImg,
      @NonNull ImageView rightImgScan, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull TextView tvAge, @NonNull TextView tvEcomOrderNums,
      @NonNull TextView tvExit, @NonNull TextView tvExpireDate, @NonNull TextView tvJf,
      @NonNull TextView tvJifenOrderNums, @NonNull TextView tvLogin,
      @NonNull TextView tvMemoOrderNums, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvOpenVip, @NonNull TextView tvServiceOrderNums, @NonNull TextView tvYr) {
    // Plain reference copies: each field points at the very view object inside the inflated tree,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.dot = dot;
    this.flNum = flNum;
    this.flSex = flSex;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imgSex = imgSex;
    this.imgSex1 = imgSex1;
    this.ivAuth = ivAuth;
    this.ivCode = ivCode;
    this.ivVip = ivVip;
    this.layoutChange1 = layoutChange1;
    this.layoutChange2 = layoutChange2;
    this.layoutChange3 = layoutChange3;
    this.layoutChange4 = layoutChange4;
    this.layoutInfo = layoutInfo;
    this.layoutMyFans = layoutMyFans;
    this.layoutSetting = layoutSetting;
    this.linAllChange = linAllChange;
    this.linJf = linJf;
    this.linLeft = linLeft;
    this.linMore = linMore;
    this.linRight = linRight;
    this.linUserInfo = linUserInfo;
    this.linYr = linYr;
    this.recyclerview = recyclerview;
    this.recyclerviewOrder = recyclerviewOrder;
    this.rightImg = rightImg;
    this.rightImgScan = rightImgScan;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAge = tvAge;
    this.tvEcomOrderNums = tvEcomOrderNums;
    this.tvExit = tvExit;
    this.tvExpireDate = tvExpireDate;
    this.tvJf = tvJf;
    this.tvJifenOrderNums = tvJifenOrderNums;
    this.tvLogin = tvLogin;
    this.tvMemoOrderNums = tvMemoOrderNums;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvOpenVip = tvOpenVip;
    this.tvServiceOrderNums = tvServiceOrderNums;
    this.tvYr = tvYr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent, until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false lets the inflater derive the root's layout params from it while
    // returning the layout's own root rather than the parent; the manual addView then attaches it,
    // so a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as bind, so a layout lacking any required
    // id fails here instead of later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any null result breaks out to the code after
    // it and skips the return, while success returns from inside.
    missingId: {
      // id is assigned before each search so that after a break it still holds the failing id; for
      // example, if tv_login is absent, every lookup from constraintlayout through
      // tv_jifenOrderNums succeeds, id becomes R.id.tv_login, and the break leaves with that
      // value.
      id = R.id.constraintlayout;
      // findChildViewById is generic, so its result type is taken from this variable; if the view
      // under this id is not a ConstraintLayout, the cast the language inserts throws
      // ClassCastException here rather than yielding null.
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.dot;
      // With View as the target type no narrowing can fail, so only absence of the id stops this
      // step.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fl_num;
      FrameLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.fl_sex;
      FrameLayout flSex = ViewBindings.findChildViewById(rootView, id);
      if (flSex == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_sex1;
      ImageView imgSex1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSex1 == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_change1;
      FrameLayout layoutChange1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange1 == null) {
        break missingId;
      }

      id = R.id.layout_change2;
      FrameLayout layoutChange2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange2 == null) {
        break missingId;
      }

      id = R.id.layout_change3;
      FrameLayout layoutChange3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange3 == null) {
        break missingId;
      }

      id = R.id.layout_change4;
      FrameLayout layoutChange4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange4 == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_my_fans;
      LinearLayout layoutMyFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyFans == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      FrameLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.lin_all_change;
      LinearLayout linAllChange = ViewBindings.findChildViewById(rootView, id);
      if (linAllChange == null) {
        break missingId;
      }

      id = R.id.lin_jf;
      LinearLayout linJf = ViewBindings.findChildViewById(rootView, id);
      if (linJf == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_more;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.lin_yr;
      LinearLayout linYr = ViewBindings.findChildViewById(rootView, id);
      if (linYr == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_order;
      RecyclerView recyclerviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrder == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_img_scan;
      ImageView rightImgScan = ViewBindings.findChildViewById(rootView, id);
      if (rightImgScan == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The helper searches every descendant of the root, so this view need not be a direct child
      // of the FrameLayout.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name here, so this lookup must change together with
      // the layout whenever that id is renamed.
      id = R.id.tv_ecomOrderNums;
      TextView tvEcomOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvEcomOrderNums == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_expireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_jifenOrderNums;
      TextView tvJifenOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenOrderNums == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_memoOrderNums;
      TextView tvMemoOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoOrderNums == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_serviceOrderNums;
      TextView tvServiceOrderNums = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOrderNums == null) {
        break missingId;
      }

      id = R.id.tv_yr;
      TextView tvYr = ViewBindings.findChildViewById(rootView, id);
      if (tvYr == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded, so a root of
      // another type throws ClassCastException only when all 44 children were found; the argument
      // order must match the constructor's parameter list exactly.
      return new FragmentMineBinding((FrameLayout) rootView, constraintlayout, dot, flNum, flSex,
          imageAvatar, imageBg, imgSex, imgSex1, ivAuth, ivCode, ivVip, layoutChange1, layoutChange2,
          layoutChange3, layoutChange4, layoutInfo, layoutMyFans, layoutSetting, linAllChange, linJf,
          linLeft, linMore, linRight, linUserInfo, linYr, recyclerview, recyclerviewOrder, rightImg,
          rightImgScan, scrollView, title, tvAge, tvEcomOrderNums, tvExit, tvExpireDate, tvJf,
          tvJifenOrderNums, tvLogin, tvMemoOrderNums, tvName, tvNum1, tvOpenVip, tvServiceOrderNums,
          tvYr);
    }
    // getResourceName maps the failing id to its full resource name, so the message names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name; only the first missing view
    // in lookup order is reported, because the search stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
