/*
 * Maps the item_auth layout, whose root is a LinearLayout, to typed fields for an avatar, an
 * image, and three text views. inflate creates the tree and calls bind. bind fetches the children
 * by id and builds the binding through the private constructor. The root appears twice: as
 * getRoot's result and as the field lin.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTargetRealName;

  @NonNull
  public final TextView tvTargetUserMobile;

  /**
   * Receives the root twice, once as rootView and once as lin, both taken from the same cast in
   * bind.
   */
  private ItemAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout lin, @NonNull TextView tvDel,
      @NonNull TextView tvTargetRealName, @NonNull TextView tvTargetUserMobile) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.imgHead = imgHead;
    this.lin = lin;
    this.tvDel = tvDel;
    this.tvTargetRealName = tvTargetRealName;
    this.tvTargetUserMobile = tvTargetUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_auth, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // lin is the root itself rather than a looked-up child, so it is never reported missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // Like the other lookups, this one only fails the bind when the id is absent from the
      // inflated tree.
      id = R.id.tv_targetRealName;
      TextView tvTargetRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetRealName == null) {
        break missingId;
      }

      id = R.id.tv_targetUserMobile;
      TextView tvTargetUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUserMobile == null) {
        break missingId;
      }

      return new ItemAuthBinding((LinearLayout) rootView, imageVip, imgHead, lin, tvDel,
          tvTargetRealName, tvTargetUserMobile);
    }
    // Because id is set before each lookup, it names whichever child failed first. For example, if
    // tv_del is missing, tv_targetRealName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
