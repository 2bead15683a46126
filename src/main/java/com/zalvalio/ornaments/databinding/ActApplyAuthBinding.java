/*
 * Holds typed references to the views of the act_apply_auth layout, a LinearLayout tree with text
 * inputs, three framed images, a radio group with its two buttons, several row containers and an
 * included top part. The inflate methods only create the tree and attach it if asked; bind then
 * fetches every required view by ID in a fixed sequence, binds the included top part on its own,
 * and calls the private constructor once nothing is missing. A missing view ends bind with a
 * NullPointerException whose message carries the resource name of the first ID not found, so any
 * instance returned is complete.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

/**
 * All fields are final and non-null once bind returns; they reference views inside one inflated
 * tree, so a new tree needs a new bind.
 */
public final class ActApplyAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edIdCardNumber;

  @NonNull
  public final EditText edRealName;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  /**
   * Declared as FrameLayout despite its name, so it is a container, not an ImageView.
   */
  @NonNull
  public final FrameLayout imgAdd;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linBusinessLicensePhoto;

  @NonNull
  public final LinearLayout linSfz;

  @NonNull
  public final LinearLayout linType;

  /**
   * rb1 and rb2 are found from the root like any other view, not through rbSelect, so each must
   * carry its own ID in the layout.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * The RadioGroup holding a choice between buttons; it is bound separately from rb1 and rb2,
   * which may sit inside it.
   */
  @NonNull
  public final RadioGroup rbSelect;

  /**
   * A nested binding made by IncludeTop2Binding.bind from the child with ID top, not that child
   * view.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvDes;

  /**
   * Private, so an instance only exists after bind has found all twenty-three views; argument
   * order must match the call in bind.
   */
  private ActApplyAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddressInfo,
      @NonNull EditText edIdCardNumber, @NonNull EditText edRealName, @NonNull EditText edUserMobile,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
      @NonNull ImageView imageSure, @NonNull RoundImageView img1, @NonNull RoundImageView img2,
      @NonNull RoundImageView img3, @NonNull FrameLayout imgAdd, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linBusinessLicensePhoto, @NonNull LinearLayout linSfz,
      @NonNull LinearLayout linType, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioGroup rbSelect, @NonNull IncludeTop2Binding top, @NonNull TextView tvAddress,
      @NonNull TextView tvApplyType, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.edAddressInfo = edAddressInfo;
    this.edIdCardNumber = edIdCardNumber;
    this.edRealName = edRealName;
    this.edUserMobile = edUserMobile;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.imageSure = imageSure;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgAdd = imgAdd;
    this.linAddress = linAddress;
    this.linBusinessLicensePhoto = linBusinessLicensePhoto;
    this.linSfz = linSfz;
    this.linType = linType;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbSelect = rbSelect;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvApplyType = tvApplyType;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a container and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it without being
    // added yet; the manual addView below then attaches it, which throws when parent is null.
    View root = inflater.inflate(R.layout.act_apply_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end here, so inflation and binding fail the same way for a missing ID.
    return bind(root);
  }

  @NonNull
  public static ActApplyAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup; on a miss the break keeps the ID of that view, and
    // later lookups are skipped.
    missingId: {
      id = R.id.ed_address_info;
      // findChildViewById searches the views below rootView; a null result jumps straight to the
      // throw after the block.
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_idCardNumber;
      EditText edIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edIdCardNumber == null) {
        break missingId;
      }

      id = R.id.ed_realName;
      EditText edRealName = ViewBindings.findChildViewById(rootView, id);
      if (edRealName == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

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

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.img_1;
      RoundImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      RoundImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      RoundImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_add;
      FrameLayout imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_businessLicensePhoto;
      LinearLayout linBusinessLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linBusinessLicensePhoto == null) {
        break missingId;
      }

      id = R.id.lin_sfz;
      LinearLayout linSfz = ViewBindings.findChildViewById(rootView, id);
      if (linSfz == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      // A missing rb_1 is reported even if rb_select is also absent, because rb_1 is looked up
      // first.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioGroup rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Reached only after the top child was found, so the nested bind always gets a non-null
      // view.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_applyType;
      TextView tvApplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyType == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when every
      // ID was found.
      return new ActApplyAuthBinding((LinearLayout) rootView, edAddressInfo, edIdCardNumber,
          edRealName, edUserMobile, frame1, frame2, frame3, imageSure, img1, img2, img3, imgAdd,
          linAddress, linBusinessLicensePhoto, linSfz, linType, rb1, rb2, rbSelect, binding_top,
          tvAddress, tvApplyType, tvDes);
    }
    // getResourceName gives a form such as com.zalvalio.ornaments:id/frame3, so a missing frame3
    // yields Missing required view with ID: com.zalvalio.ornaments:id/frame3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
