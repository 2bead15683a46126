/*
 * Binds one item_evaluate2 entry: head and iv_zan ImageViews, the lin_like LinearLayout, a
 * RecyclerView and four TextViews, rooted in a LinearLayout. Callers either inflate a new tree or
 * call bind on an existing one. Both routes return a binding only after every required child has
 * been found, so the fields can be used without null checks. The lin field and getRoot point at
 * the same root object.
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

public final class ItemEvaluate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivZan;

  /**
   * Not looked up: bind assigns the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linLike;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeNums;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluate2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView ivZan, @NonNull LinearLayout lin, @NonNull LinearLayout linLike,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLikeNums, @NonNull TextView tvReMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivZan = ivZan;
    this.lin = lin;
    this.linLike = linLike;
    this.recyclerview = recyclerview;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeNums = tvLikeNums;
    this.tvReMsg = tvReMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached entry with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even if asked, so the returned view is the entry root to bind;
    // the parent only informs the layout parameters.
    View root = inflater.inflate(R.layout.item_evaluate2, parent, false);
    // parent must not be null on this path, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluate2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides what is reported. With both tv_createTime and tv_userName
    // absent, the break comes at tv_createTime and only that name appears in the message.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // Throws ClassCastException before any later lookup if the root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_like;
      LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
      if (linLike == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_likeNums;
      TextView tvLikeNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNums == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEvaluate2Binding((LinearLayout) rootView, imgHead, ivZan, lin, linLike,
          recyclerview, tvCreateTime, tvLikeNums, tvReMsg, tvUserName);
    }
    // Looks up the resource name of the id that caused the break, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
