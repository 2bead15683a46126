/*
 * Maps the act_refund_info layout onto typed fields rooted at a FrameLayout. inflate builds the
 * tree, and bind resolves each required child by ID in a fixed order, aborting at the first ID it
 * cannot find. The included top layout is wrapped in an IncludeTop2Binding during that same pass.
 * A complete pass ends in the private constructor, so every field of a returned instance refers to
 * a view in the bound tree.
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

import cn.pk.mylibrary.widget.MaxRecyclerView;

import com.zalvalio.ornaments.R;

public final class ActRefundInfoBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a FrameLayout, matching the cast bind applies to the
   * view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottom1;

  @NonNull
  public final LinearLayout linError;

  @NonNull
  public final LinearLayout llResult;

  /**
   * recyclerview is declared as MaxRecyclerView while recyclerview1 is a plain RecyclerView. bind
   * requires the views under these two IDs to be instances of exactly these classes.
   */
  @NonNull
  public final MaxRecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  /**
   * Wraps the view found under the ID top; the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAfterSaleCause;

  @NonNull
  public final TextView tvAfterSaleMsg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRefuseCause;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  /**
   * Called only from bind once all sixteen children are found. Argument order must line up with
   * that call, since the LinearLayout and TextView parameters can be swapped without a compile
   * error.
   */
  private ActRefundInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageStatus,
      @NonNull LinearLayout layoutImg, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linBottom1, @NonNull LinearLayout linError,
      @NonNull LinearLayout llResult, @NonNull MaxRecyclerView recyclerview,
      @NonNull RecyclerView recyclerview1, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAfterSaleCause, @NonNull TextView tvAfterSaleMsg, @NonNull TextView tvDes,
      @NonNull TextView tvLeft, @NonNull TextView tvRefuseCause, @NonNull TextView tvRight,
      @NonNull TextView tvRight1) {
    this.rootView = rootView;
    this.imageStatus = imageStatus;
    this.layoutImg = layoutImg;
    this.linBottom = linBottom;
    this.linBottom1 = linBottom1;
    this.linError = linError;
    this.llResult = llResult;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.top = top;
    this.tvAfterSaleCause = tvAfterSaleCause;
    this.tvAfterSaleMsg = tvAfterSaleMsg;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvRefuseCause = tvRefuseCause;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
  }

  /**
   * Returns the FrameLayout root; the view tree is only on screen once this is set as content or
   * added to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView, so both must be given
   * together.
   */
  @NonNull
  public static ActRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, while parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.act_refund_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose subtree contains every ID below, or bind throws.
   */
  @NonNull
  public static ActRefundInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported in the exception.
    int id;
    // id is overwritten before each lookup, so it always holds the first ID that was not found.
    // For example, if lin_bottom and all earlier views exist but lin_bottom1 does not, id is
    // R.id.lin_bottom1 when the break happens.
    missingId: {
      id = R.id.image_status;
      // A null result, from a missing ID, triggers the break. A view of the wrong class under this
      // ID throws ClassCastException at the assignment instead.
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom1;
      LinearLayout linBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (linBottom1 == null) {
        break missingId;
      }

      id = R.id.lin_error;
      LinearLayout linError = ViewBindings.findChildViewById(rootView, id);
      if (linError == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MaxRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.top;
      // The included layout's root is fetched as a plain View and converted to IncludeTop2Binding
      // immediately, before the TextView lookups that follow.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_afterSaleCause;
      TextView tvAfterSaleCause = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleCause == null) {
        break missingId;
      }

      id = R.id.tv_afterSaleMsg;
      TextView tvAfterSaleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSaleMsg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_refuseCause;
      TextView tvRefuseCause = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseCause == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      // Only reached after every lookup has succeeded; the FrameLayout cast is where a wrongly
      // typed root fails.
      return new ActRefundInfoBinding((FrameLayout) rootView, imageStatus, layoutImg, linBottom,
          linBottom1, linError, llResult, recyclerview, recyclerview1, binding_top, tvAfterSaleCause,
          tvAfterSaleMsg, tvDes, tvLeft, tvRefuseCause, tvRight, tvRight1);
    }
    // Converts the numeric id into its full resource name for the message; an id unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
