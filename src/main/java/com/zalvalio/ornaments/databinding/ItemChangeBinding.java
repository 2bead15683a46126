/*
 * Wraps the item_change layout, whose root is a FrameLayout, in eighteen typed fields. These are
 * images, icons, three LinearLayouts, a RecyclerView and eight TextViews. inflate builds the tree
 * and calls bind. bind finds each descendant by id in a fixed sequence and gives them to the
 * private constructor, so a binding exists only when all are found. The root is exposed twice,
 * through getRoot and through layout_2, and both hold the same object. The binding only collects
 * views and configures none of them, including the RecyclerView.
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

import com.zalvalio.ornaments.R;

public final class ItemChangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivStar;

  /**
   * Typed as TextView, so text methods are available here while image methods are not.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final ImageView ivZd;

  /**
   * Holds the root view, cast from the same object as rootView, rather than a child found by id.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final LinearLayout linDistance;

  @NonNull
  public final LinearLayout linScj;

  @NonNull
  public final LinearLayout linStar;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFavNums;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * The parameter layout2 is stored in the field layout_2; all eighteen values come from bind and
   * are non-null.
   */
  private ItemChangeBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull RoundImageView imgHead, @NonNull ImageView ivStar, @NonNull TextView ivTime,
      @NonNull ImageView ivWd, @NonNull ImageView ivZd, @NonNull FrameLayout layout2,
      @NonNull LinearLayout linDistance, @NonNull LinearLayout linScj, @NonNull LinearLayout linStar,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvCName,
      @NonNull TextView tvDistance, @NonNull TextView tvFavNums, @NonNull TextView tvGname,
      @NonNull TextView tvLocation, @NonNull TextView tvUserName, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.image = image;
    this.imgHead = imgHead;
    this.ivStar = ivStar;
    this.ivTime = ivTime;
    this.ivWd = ivWd;
    this.ivZd = ivZd;
    this.layout_2 = layout2;
    this.linDistance = linDistance;
    this.linScj = linScj;
    this.linStar = linStar;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvCName = tvCName;
    this.tvDistance = tvDistance;
    this.tvFavNums = tvFavNums;
    this.tvGname = tvGname;
    this.tvLocation = tvLocation;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so attachToParent is applied only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_change, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // A view under iv_time that is not a TextView fails this assignment with ClassCastException,
      // not the missing-view path.
      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      // layout2 is the root itself, so it cannot be missing. This cast throws ClassCastException
      // before the remaining lookups if the root is not a FrameLayout.
      FrameLayout layout2 = (FrameLayout) rootView;

      id = R.id.lin_distance;
      LinearLayout linDistance = ViewBindings.findChildViewById(rootView, id);
      if (linDistance == null) {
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

      // The RecyclerView must exist under recyclerview_label even if it will hold no items; its
      // absence fails the whole bind.
      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_cName;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_viewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Casts the same rootView again, so getRoot() and layout_2 return the identical FrameLayout.
      return new ItemChangeBinding((FrameLayout) rootView, image, imgHead, ivStar, ivTime, ivWd,
          ivZd, layout2, linDistance, linScj, linStar, recyclerviewLabel, tvCName, tvDistance,
          tvFavNums, tvGname, tvLocation, tvUserName, tvViewCount);
    }
    // id holds the last id assigned before the break, which is the first one that failed. For
    // example, if lin_scj is found but lin_star is not, lin_star is reported and the text views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException carrying the resource name, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
