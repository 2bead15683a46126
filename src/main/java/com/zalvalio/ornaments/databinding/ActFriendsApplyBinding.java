/*
 * Gives typed access to the act_friends_apply layout (FriendApplyAct): the included top bar and the
 * multi-state list of friend applications. bind throws for the first view it cannot find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.zalvalio.ornaments.R;

/**
 * Wraps one inflated tree. The constructor is private, so instances come only from bind, and each
 * field is set once from a successful lookup.
 */
public final class ActFriendsApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop2Binding top;

  private ActFriendsApplyBinding(@NonNull LinearLayout rootView, @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFriendsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFriendsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the root is added to the parent here only when
    // asked. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_friends_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFriendsApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which becomes the reported id when the block exits
    // early.
    int id;
    // The lookups run multiStateView, then recyclerview, then top. The first null result breaks to
    // the throw, so the views after it are not searched.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included section is found as a plain View and then wrapped in its own binding, which
      // is what the top field stores.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The cast to LinearLayout comes after all the lookups and throws ClassCastException for any
      // other type of root.
      return new ActFriendsApplyBinding((LinearLayout) rootView, multiStateView, recyclerview, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
