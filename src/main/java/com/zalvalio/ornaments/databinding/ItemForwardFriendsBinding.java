/*
 * Binds the item_forward_friends layout: a LinearLayout root holding a RoundImageView, a
 * LinearLayout and a TextView. inflate builds the tree and passes it to bind. bind finds the three
 * children by ID in order and creates the instance only when all three exist; otherwise it throws
 * a NullPointerException that carries the first missing ID's resource name.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemForwardFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view under img_head must be that class or bind fails on the
   * cast.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final TextView tvTitle;

  private ItemForwardFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout linInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linInfo = linInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Unlike several other bindings, this one has no field aliasing the root, so getRoot is the only
   * way to reach it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params because attach is always false here. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forward_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout shows up as ClassCastException rather than the missing-view error.
      return new ItemForwardFriendsBinding((LinearLayout) rootView, imgHead, linInfo, tvTitle);
    }
    // For example, with img_head and lin_info present but tv_title absent, id still holds
    // R.id.tv_title and the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
