/*
 * Binds ten child views of the include_top2 layout, plus the root itself, to typed fields. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, and pass it to
 * bind. bind checks the ten child ids in a fixed order and builds the instance only when all are
 * present. The first id not found is turned into its resource name and thrown in a
 * NullPointerException, so a constructed binding never holds a null view.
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

public final class IncludeTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than by a
   * child lookup.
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

  private IncludeTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivStar,
      @NonNull ImageView ivTips, @NonNull ImageView leftImg, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linRight, @NonNull LinearLayout linStar, @NonNull ImageView rightImg,
      @NonNull TextView rightTitle, @NonNull TextView title, @NonNull TextView tvFavNums) {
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
  public static IncludeTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root belongs
    // to no hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always gets the layout root.
    // With true, the inflater would return the parent instead. A null parent with attachToParent
    // true throws in addView.
    View root = inflater.inflate(R.layout.include_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTop2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root cast comes before any lookup and has no null check. A root that isn't a
      // ConstraintLayout therefore fails with a ClassCastException rather than the missing-view
      // error.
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

      // Last lookup. The order of these checks decides which id is reported when several are
      // absent; for example, if both iv_tips and tv_favNums are missing, the message names
      // iv_tips.
      id = R.id.tv_favNums;
      TextView tvFavNums = ViewBindings.findChildViewById(rootView, id);
      if (tvFavNums == null) {
        break missingId;
      }

      // The root is passed twice: once cast as rootView and once as constraintlayout, which is the
      // same object.
      return new IncludeTop2Binding((ConstraintLayout) rootView, constraintlayout, ivStar, ivTips,
          leftImg, linLeft, linRight, linStar, rightImg, rightTitle, title, tvFavNums);
    }
    // getResourceName turns the numeric id back into its resource name for the message. An id
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
