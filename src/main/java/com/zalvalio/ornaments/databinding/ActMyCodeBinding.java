/*
 * Gathers typed references to the act_my_code layout's views: a RoundImageView, an ImageView, a
 * LinearLayout, a FrameLayout, a nested top-bar binding and three text views. inflate builds the
 * tree and hands its root to bind. bind looks up every view in a fixed order and either returns a
 * fully populated instance or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActMyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView imageAvatar;

  @NonNull
  public final ImageView imageCode;

  /**
   * Declared as a LinearLayout, so the view with id image_sure must be one, or the typed lookup in
   * bind fails when its result is assigned.
   */
  @NonNull
  public final LinearLayout imageSure;

  @NonNull
  public final FrameLayout layoutCode;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  private ActMyCodeBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView imageAvatar,
      @NonNull ImageView imageCode, @NonNull LinearLayout imageSure,
      @NonNull FrameLayout layoutCode, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvGroupName, @NonNull TextView tvMsg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageCode = imageCode;
    this.imageSure = imageSure;
    this.layoutCode = layoutCode;
    this.top = top;
    this.tvGroupName = tvGroupName;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false, so parent is used only for layout parameters;
    // attaching happens in the following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if tv_msg is absent, id was set to R.id.tv_msg just before its lookup, so the
    // break leaves that value for the message built after the block.
    missingId: {
      id = R.id.image_avatar;
      RoundImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_sure;
      LinearLayout imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.layout_code;
      FrameLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This binds the include before tv_groupName, tv_msg and tv_sure are checked, so
      // IncludeTop2Binding.bind runs even when one of those later views turns out to be missing.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_groupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which makes that root type a precondition on the layout;
      // getRoot returns this same reference.
      return new ActMyCodeBinding((FrameLayout) rootView, imageAvatar, imageCode, imageSure,
          layoutCode, binding_top, tvGroupName, tvMsg, tvSure);
    }
    // Only reachable after a break; the resource name makes the message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
