/*
 * Gives typed, non-null access to the views of the act_agent_status layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind, which can also be
 * called on a tree inflated elsewhere. bind looks up each required child by ID in a fixed order,
 * turns the two included sub-layouts into their own binding objects, and hands everything to the
 * private constructor. The first missing view stops binding with a NullPointerException naming its
 * ID, so a returned object always has every field set.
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

/**
 * Fields are final and set only by the constructor, so one instance describes exactly one inflated
 * tree; inflating the layout again needs a new call to bind.
 */
public final class ActAgentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made by IncludeButtonBinding.bind from the child with ID button, not
   * that child view itself.
   */
  @NonNull
  public final IncludeButtonBinding button;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView imageShz;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded.
   */
  private ActAgentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeButtonBinding button, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull ImageView imageShz, @NonNull ImageView imageStatus,
      @NonNull RoundImageView imgF, @NonNull RoundImageView imgZ, @NonNull LinearLayout linTop,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAreaCode,
      @NonNull TextView tvIdCardNumber, @NonNull TextView tvStatus, @NonNull TextView tvUserMobile,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.button = button;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.imageShz = imageShz;
    this.imageStatus = imageStatus;
    this.imgF = imgF;
    this.imgZ = imgZ;
    this.linTop = linTop;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvStatus = tvStatus;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, passing parent only so the root's layout params are made
    // from it, then adds the view itself; with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.act_agent_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgentStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the ID of the view not found;
    // searches run in this order and stop at the first miss.
    missingId: {
      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Reached only once the button child exists, so the nested bind always receives a non-null
      // view.
      IncludeButtonBinding binding_button = IncludeButtonBinding.bind(button);

      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.image_shz;
      ImageView imageShz = ViewBindings.findChildViewById(rootView, id);
      if (imageShz == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every ID
      // was found.
      return new ActAgentStatusBinding((LinearLayout) rootView, binding_button, frame1, frame2,
          imageShz, imageStatus, imgF, imgZ, linTop, binding_top, tvAreaCode, tvIdCardNumber,
          tvStatus, tvUserMobile, tvUserName);
    }
    // Turns the numeric ID into a name such as com.zalvalio.ornaments:id/frame1; if frame1 and
    // tv_status were both missing, only frame1 is reported, being earlier in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
