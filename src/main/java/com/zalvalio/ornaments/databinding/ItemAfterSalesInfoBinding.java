/*
 * Binds the item_after_sales_info layout, a LinearLayout root holding twenty-eight required views, to
 * typed public fields. Inflation goes through the three-argument inflate, which hands the root to
 * bind. bind looks up each child by id in a fixed order, stops at the first absent one, and
 * otherwise passes all of them to the private constructor. Callers read and update the views
 * through the fields; the binding keeps only these references, so one instance serves exactly one
 * inflated tree.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MaxRecyclerView;
import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemAfterSalesInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same object as lin, so both names refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RoundImageView and MaxRecyclerView fields are typed to library widgets, so the layout must
   * declare those classes, or subclasses, at these ids for bind to succeed.
   */
  @NonNull
  public final RoundImageView imageAvatar;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final LinearLayout layoutPicUser;

  @NonNull
  public final LinearLayout layoutQxc;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linLgDetail2;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final LinearLayout linSel1;

  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final MaxRecyclerView recyclerview1;

  @NonNull
  public final TextView tvAfterSaleCauseStr;

  @NonNull
  public final TextView tvAfterSaleMsg;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCsOrderNum;

  @NonNull
  public final TextView tvCsReviewStar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLgDetail1;

  @NonNull
  public final TextView tvLgDetail2;

  @NonNull
  public final TextView tvLgMsg1;

  @NonNull
  public final TextView tvLy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT11;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so whatever widget class the layout places at this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   * The argument order must match the call in bind, since many adjacent parameters share a type
   * and a swap would still compile.
   */
  private ItemAfterSalesInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageAvatar, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout layoutPic, @NonNull LinearLayout layoutPicUser,
      @NonNull LinearLayout layoutQxc, @NonNull LinearLayout layoutUser, @NonNull LinearLayout lin,
      @NonNull LinearLayout linLgDetail2, @NonNull LinearLayout linSel,
      @NonNull LinearLayout linSel1, @NonNull MaxRecyclerView recyclerview,
      @NonNull MaxRecyclerView recyclerview1, @NonNull TextView tvAfterSaleCauseStr,
      @NonNull TextView tvAfterSaleMsg, @NonNull TextView tvAreaNames,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCsOrderNum,
      @NonNull TextView tvCsReviewStar, @NonNull TextView tvDistance,
      @NonNull TextView tvLgDetail1, @NonNull TextView tvLgDetail2, @NonNull TextView tvLgMsg1,
      @NonNull TextView tvLy, @NonNull TextView tvName, @NonNull TextView tvT1,
      @NonNull TextView tvT11, @NonNull TextView tvTypeName, @NonNull TextView tvUserName,
      @NonNull View view) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imgHead = imgHead;
    this.layoutPic = layoutPic;
    this.layoutPicUser = layoutPicUser;
    this.layoutQxc = layoutQxc;
    this.layoutUser = layoutUser;
    this.lin = lin;
    this.linLgDetail2 = linLgDetail2;
    this.linSel = linSel;
    this.linSel1 = linSel1;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.tvAfterSaleCauseStr = tvAfterSaleCauseStr;
    this.tvAfterSaleMsg = tvAfterSaleMsg;
    this.tvAreaNames = tvAreaNames;
    this.tvCreateTime = tvCreateTime;
    this.tvCsOrderNum = tvCsOrderNum;
    this.tvCsReviewStar = tvCsReviewStar;
    this.tvDistance = tvDistance;
    this.tvLgDetail1 = tvLgDetail1;
    this.tvLgDetail2 = tvLgDetail2;
    this.tvLgMsg1 = tvLgMsg1;
    this.tvLy = tvLy;
    this.tvName = tvName;
    this.tvT1 = tvT1;
    this.tvT11 = tvT11;
    this.tvTypeName = tvTypeName;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, letting callers use the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become fitting layout params;
    // passing false keeps inflate returning the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_after_sales_info, parent, false);
    // Manual attach; a true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, it still holds the id that failed.
    int id;
    // A null from any lookup breaks out of this block and skips the return, reaching the exception
    // after it; this avoids a separate null check and message per view.
    missingId: {
      id = R.id.image_avatar;
      // findChildViewById is generic and its result is cast at this assignment, so a view of
      // another class at this id throws ClassCastException rather than breaking out.
      RoundImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      LinearLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_pic_user;
      LinearLayout layoutPicUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicUser == null) {
        break missingId;
      }

      id = R.id.layout_qxc;
      LinearLayout layoutQxc = ViewBindings.findChildViewById(rootView, id);
      if (layoutQxc == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      // No lookup here: lin is the root itself, and a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_lgDetail2;
      LinearLayout linLgDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (linLgDetail2 == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.lin_sel1;
      LinearLayout linSel1 = ViewBindings.findChildViewById(rootView, id);
      if (linSel1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      MaxRecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleCauseStr;
      TextView tvAfterSaleCauseStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleCauseStr == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleMsg;
      TextView tvAfterSaleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleMsg == null) {
        break missingId;
      }

      id = R.id.tv_areaNames;
      TextView tvAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_csOrderNum;
      TextView tvCsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCsOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_csReviewStar;
      TextView tvCsReviewStar = ViewBindings.findChildViewById(rootView, id);
      if (tvCsReviewStar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_lgDetail1;
      TextView tvLgDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLgDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_lgDetail2;
      TextView tvLgDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLgDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_lgMsg1;
      TextView tvLgMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLgMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = ViewBindings.findChildViewById(rootView, id);
      if (tvLy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t11;
      TextView tvT11 = ViewBindings.findChildViewById(rootView, id);
      if (tvT11 == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves all twenty-eight views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, giving the same object as lin.
      return new ItemAfterSalesInfoBinding((LinearLayout) rootView, imageAvatar, imgHead, layoutPic,
          layoutPicUser, layoutQxc, layoutUser, lin, linLgDetail2, linSel, linSel1, recyclerview,
          recyclerview1, tvAfterSaleCauseStr, tvAfterSaleMsg, tvAreaNames, tvCreateTime,
          tvCsOrderNum, tvCsReviewStar, tvDistance, tvLgDetail1, tvLgDetail2, tvLgMsg1, tvLy,
          tvName, tvT1, tvT11, tvTypeName, tvUserName, view);
    }
    // Converts the failing id to its resource name, for example the entry for tv_lgMsg1 if that
    // view were absent, so the message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
