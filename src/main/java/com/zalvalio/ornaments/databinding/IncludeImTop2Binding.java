/*
 * Holds typed references to the include_im_top2 layout. This is a top bar built on a
 * ConstraintLayout root with left and right areas, a title, star and tips images and a tv_favNums
 * text. inflate creates the view and calls bind, which can also wrap a view that already exists.
 * bind takes the root itself as constraintlayout and then finds ten children in a fixed order. The
 * first one missing aborts the bind with its resource name, so a returned holder always has all
 * eleven view fields filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class IncludeImTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView; it is the public handle on the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFavNums;

  private IncludeImTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivStar,
      @NonNull ImageView ivTips, @NonNull ImageView leftImg, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linRight, @NonNull LinearLayout linStar, @NonNull ImageView rightImg,
      @NonNull TextView rightTitle, @NonNull TextView title, @NonNull TextView tvFavNums) {
    // Called only at the end of bind, after every lookup succeeded, so no field is ever left null.
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.ivStar = ivStar;
    this.ivTips = ivTips;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.linStar = linStar;
    this.rightImg = rightImg;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvFavNums = tvFavNums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView runs afterwards when attachToParent is
    // true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_im_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImTop2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups; a break leaves it holding the first id that
    // returned null, which the code after this block reports.
    missingId: {
      // Obtained by cast rather than lookup because findChildViewById searches only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException at this line.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Final required view: for example, an older copy of the layout that has every other view
      // but lacks tv_favNums gets through nine lookups and then fails here with tv_favNums named.
      id = R.id.tv_favNums;
      TextView tvFavNums = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNums == null) {
        break missingId;
      }

      // rootView and constraintlayout receive the same object, so both fields refer to the one
      // root.
      return new IncludeImTop2Binding((ConstraintLayout) rootView, constraintlayout, ivStar, ivTips,
          leftImg, linLeft, linRight, linStar, rightImg, rightTitle, title, tvFavNums);
    }
    // The label and this String share a name without clashing, since Java resolves labels
    // separately from variables; getResourceName gives the package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
