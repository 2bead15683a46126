/*
 * Gives typed access to the act_auth_status layout: a LinearLayout root holding three frames,
 * several images, text fields and two included layouts. inflate creates the tree, optionally adds
 * it to a parent, and always ends in bind. bind looks up nineteen required ids in a fixed order,
 * turns the button and top includes into their own nested bindings, and builds the object only if
 * nothing is missing. Otherwise it throws, naming the first absent id. Every public field is final
 * and set once, so callers can read them at any time after creation.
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

public final class ActAuthStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included button layout, built from the included root by
   * IncludeButtonBinding.bind.
   */
  @NonNull
  public final IncludeButtonBinding button;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final ImageView imageShz;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final LinearLayout linBusinessLicensePhoto;

  @NonNull
  public final LinearLayout linSfz;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Nested binding for the included header. This is the same IncludeTop2Binding type the other
   * screens use, so code written against one screen's header works on this one.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvApplyTypeStr;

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

  private ActAuthStatusBinding(@NonNull LinearLayout rootView, @NonNull IncludeButtonBinding button,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
      @NonNull ImageView imageShz, @NonNull ImageView imageStatus, @NonNull RoundImageView img3,
      @NonNull RoundImageView imgF, @NonNull RoundImageView imgZ,
      @NonNull LinearLayout linBusinessLicensePhoto, @NonNull LinearLayout linSfz,
      @NonNull LinearLayout linTop, @NonNull IncludeTop2Binding top, @NonNull TextView tvApplyTypeStr,
      @NonNull TextView tvAreaCode, @NonNull TextView tvIdCardNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvUserMobile, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.button = button;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.imageShz = imageShz;
    this.imageStatus = imageStatus;
    this.img3 = img3;
    this.imgF = imgF;
    this.imgZ = imgZ;
    this.linBusinessLicensePhoto = linBusinessLicensePhoto;
    this.linSfz = linSfz;
    this.linTop = linTop;
    this.top = top;
    this.tvApplyTypeStr = tvApplyTypeStr;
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
  public static ActAuthStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then has no parent-derived
    // layout params until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned view is this layout's LinearLayout
    // root and not parent. The manual addView that follows requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_auth_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the only exit for a missing view: each failed check breaks here with id
    // still set to that view's id. Order matters for the report. If button and frame1 are found
    // but frame2 is absent, id equals R.id.frame2 at the break, and frame3 onward are never
    // searched.
    missingId: {
      id = R.id.button;
      // Typed as View because only the include's root is needed. Its content is resolved by the
      // nested bind call next.
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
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

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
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

      id = R.id.img_3;
      RoundImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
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
      // Same pattern as the button include: the header's children are resolved by
      // IncludeTop2Binding.bind from the found root.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_applyTypeStr;
      TextView tvApplyTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTypeStr == null) {
        break missingId;
      }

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

      // Reached only after every lookup succeeded. The cast requires the bound view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActAuthStatusBinding((LinearLayout) rootView, binding_button, frame1, frame2,
          frame3, imageShz, imageStatus, img3, imgF, imgZ, linBusinessLicensePhoto, linSfz, linTop,
          binding_top, tvApplyTypeStr, tvAreaCode, tvIdCardNumber, tvStatus, tvUserMobile,
          tvUserName);
    }
    // Converts the int id left by the failed check into its resource name for the message. A
    // layout edit that drops or renames any of these ids makes bind fail here at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
