/*
 * Gives typed access to the views of the item_evaluate_service layout, including a
 * CustomRatingBar. Either inflate overload inflates the tree and hands it to bind. bind looks up
 * eight children by ID in a fixed order and also reuses the root as lin. The constructor runs only
 * once every lookup has succeeded; otherwise bind throws a NullPointerException naming the first
 * ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.widget.CustomRatingBar;

public final class ItemEvaluateServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * This field is filled from the root itself rather than from a lookup, so lin and getRoot always
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linEye;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluateServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout lin, @NonNull LinearLayout linEye,
      @NonNull CustomRatingBar ratingBar, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvReMsg, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.lin = lin;
    this.linEye = linEye;
    this.ratingBar = ratingBar;
    this.recyclerview = recyclerview;
    this.tvReMsg = tvReMsg;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so the inflated tree is checked the same way whichever entry point
   * is used.
   */
  @NonNull
  public static ItemEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that fit that container, while false
    // keeps it from attaching. The manual addView below does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set. The return inside the
    // block is the only way out that skips the throw.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a LinearLayout, before
      // any later child is checked.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_eye;
      LinearLayout linEye = ViewBindings.findChildViewById(rootView, id);
      if (linEye == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The result is cast to CustomRatingBar on assignment. A view of another class under
      // ratingBar therefore throws ClassCastException here, not the missing-view error.
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every reference has passed its null check by this point. rootView and lin are handed over
      // as the same LinearLayout.
      return new ItemEvaluateServiceBinding((LinearLayout) rootView, imgHead, lin, linEye, ratingBar,
          recyclerview, tvReMsg, tvStatus, tvTime, tvUserName);
    }
    // If every view up to tv_reMsg resolves but tv_status is absent, id is R.id.tv_status and the
    // message names tv_status. Later views such as tv_time are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
