/*
 * Holds typed references to the views of the act_open_red_packet_success layout: a FrameLayout
 * root with an image, a left icon, a LinearLayout and four text views. Both inflate overloads end
 * in bind, and a caller that already has the inflated root can call bind directly. bind resolves
 * every required view before it builds the holder, so a finished instance never has a null field.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.R;

public final class ActOpenRedPacketSuccessBinding implements ViewBinding {
  /**
   * The inflated FrameLayout itself, exposed only through getRoot so that callers attach or show
   * the whole tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRedMoney;

  @NonNull
  public final TextView tvRedMsg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActOpenRedPacketSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView image, @NonNull ImageView leftImg, @NonNull LinearLayout linLeft,
      @NonNull TextView tvMsg, @NonNull TextView tvRedMoney, @NonNull TextView tvRedMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.image = image;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.tvMsg = tvMsg;
    this.tvRedMoney = tvRedMoney;
    this.tvRedMsg = tvRedMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOpenRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOpenRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That makes inflate return the new root rather than
    // parent, and the root is what bind needs. parent, when given, only supplies layout params for
    // the root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_open_red_packet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOpenRedPacketSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches below rootView, and the lookups run in field order. If image
      // and tv_msg are both absent, only image is named in the exception.
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_redMoney;
      TextView tvRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMoney == null) {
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

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new ActOpenRedPacketSuccessBinding((FrameLayout) rootView, image, leftImg, linLeft,
          tvMsg, tvRedMoney, tvRedMsg, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
