/*
 * Binds one item_evaluate1 entry, giving typed access to two ImageViews, the lin_like container, a
 * RecyclerView and five TextViews under a LinearLayout root. The inflate overloads create the tree
 * and pass it to bind. bind checks the children one by one in a set order and builds the binding
 * only when all nine lookups succeed; the first miss throws instead. tv_replyMsg is the one view
 * here that the otherwise matching item_evaluate2 binding does not require.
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

public final class ItemEvaluate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView ivZan;

  /**
   * Same object as rootView, obtained by casting the root rather than by a lookup.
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
  public final TextView tvReplyMsg;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluate1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView ivZan, @NonNull LinearLayout lin, @NonNull LinearLayout linLike,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCreateTime,
      @NonNull TextView tvLikeNums, @NonNull TextView tvReMsg, @NonNull TextView tvReplyMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.ivZan = ivZan;
    this.lin = lin;
    this.linLike = linLike;
    this.recyclerview = recyclerview;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeNums = tvLikeNums;
    this.tvReMsg = tvReMsg;
    this.tvReplyMsg = tvReplyMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached entry; without a parent, the root's layout attributes are not applied as
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false regardless of the flag, so the returned view is always this
    // entry's root and never the parent.
    View root = inflater.inflate(R.layout.item_evaluate1, parent, false);
    // Needs a non-null parent here; a null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluate1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block exits early on the first null lookup, with id still set to that lookup. For
    // example, a layout lacking only tv_reMsg passes the first six lookups and reports
    // R.id.tv_reMsg.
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

      // A cast of the root, so a root that is not a LinearLayout fails here with
      // ClassCastException.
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

      id = R.id.tv_replyMsg;
      TextView tvReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMsg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reachable when every lookup returned a view.
      return new ItemEvaluate1Binding((LinearLayout) rootView, imgHead, ivZan, lin, linLike,
          recyclerview, tvCreateTime, tvLikeNums, tvReMsg, tvReplyMsg, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
