/*
 * Inflates or wraps a layout whose root is a ConstraintLayout and binds the root, a RoundImageView
 * and two TextViews into one immutable holder. Both inflate overloads pass the new view to bind.
 * bind casts the root and then checks each child id in a fixed order, throwing a
 * NullPointerException that names the first missing one. A returned holder therefore has every
 * field set, and its views are filled by callers through the public fields.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.R;

public final class PopupOpenRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself: bind stores the cast root here, so constraint and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvRedMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed.
   */
  private PopupOpenRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull RoundImageView image,
      @NonNull TextView tvRedMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.image = image;
    this.tvRedMsg = tvRedMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attaching waits for the addView below; true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.popup_open_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenRedPacketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child id is checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_redMsg;
      TextView tvRedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMsg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as constraint.
      return new PopupOpenRedPacketBinding((ConstraintLayout) rootView, constraint, image,
          tvRedMsg, tvUserName);
    }
    // Example: if image and tv_redMsg are found but tv_userName is not, the message names
    // tv_userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
