/*
 * Binds the act_update_head layout, whose root is a LinearLayout, to six typed fields, one of them
 * the nested IncludeTop2Binding for the view with id top. inflate always inflates without
 * attaching, adds the root to parent by hand when asked, and passes the root to bind. bind checks
 * fl_head, image_sure, img, img1, lin_head and top in that order. It throws a NullPointerException
 * naming the first one it cannot find, so a constructed binding never has an empty field.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActUpdateHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final LinearLayout linHead;

  /**
   * Built from the top view by IncludeTop2Binding.bind, so it holds that call's result rather than
   * the include view itself.
   */
  @NonNull
  public final IncludeTop2Binding top;

  private ActUpdateHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView imageSure, @NonNull RoundImageView img, @NonNull RoundImageView img1,
      @NonNull LinearLayout linHead, @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.imageSure = imageSure;
    this.img = img;
    this.img1 = img1;
    this.linHead = linHead;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with a NullPointerException; with
   * false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static ActUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_update_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      RoundImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The cast requires rootView to be the LinearLayout root of act_update_head; any other view
      // type throws ClassCastException here, after all lookups passed.
      return new ActUpdateHeadBinding((LinearLayout) rootView, flHead, imageSure, img, img1,
          linHead, binding_top);
    }
    // id still holds the lookup that broke out, for example R.id.img1 when only img1 is absent,
    // and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
