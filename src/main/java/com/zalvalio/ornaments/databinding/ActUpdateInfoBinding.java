/*
 * Binds the act_update_info layout, rooted at a LinearLayout, to fifteen typed fields: two
 * RoundImageViews, seven LinearLayout rows, five TextViews and the IncludeTop2Binding for the view
 * with id top. Both inflate overloads produce an unattached root first, attach it only on request
 * and then call bind. bind resolves the ids in the order written and stops at the first one not
 * found. It then throws a NullPointerException with that id's resource name, so the private
 * constructor is reached only with every view present.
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

public final class ActUpdateInfoBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundImageView imgHomeBg;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linHomeBg;

  @NonNull
  public final LinearLayout linNickname;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final LinearLayout linUserProfile;

  /**
   * Holds what IncludeTop2Binding.bind returned for the view found under id top, not that view
   * itself.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserProfile;

  /**
   * Stores references only; all checks happen in bind, the sole caller, so no argument here is
   * ever null.
   */
  private ActUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull RoundImageView imgHomeBg, @NonNull LinearLayout linAge,
      @NonNull LinearLayout linHead, @NonNull LinearLayout linHomeBg,
      @NonNull LinearLayout linNickname, @NonNull LinearLayout linPhone,
      @NonNull LinearLayout linSex, @NonNull LinearLayout linUserProfile,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvUserProfile) {
    this.rootView = rootView;
    this.img = img;
    this.imgHomeBg = imgHomeBg;
    this.linAge = linAge;
    this.linHead = linHead;
    this.linHomeBg = linHomeBg;
    this.linNickname = linNickname;
    this.linPhone = linPhone;
    this.linSex = linSex;
    this.linUserProfile = linUserProfile;
    this.top = top;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvUserProfile = tvUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-derived LayoutParams and is
   * not attached anywhere.
   */
  @NonNull
  public static ActUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent because inflating with attachment would return
    // parent, not the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.act_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Example: if lin_phone and tv_phone were both missing, the break at lin_phone leaves id equal
    // to R.id.lin_phone, so only that name is reported.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_home_bg;
      RoundImageView imgHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeBg == null) {
        break missingId;
      }

      id = R.id.lin_age;
      LinearLayout linAge = ViewBindings.findChildViewById(rootView, id);
      if (linAge == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_home_bg;
      LinearLayout linHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (linHomeBg == null) {
        break missingId;
      }

      id = R.id.lin_nickname;
      LinearLayout linNickname = ViewBindings.findChildViewById(rootView, id);
      if (linNickname == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.lin_userProfile;
      LinearLayout linUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (linUserProfile == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is bound here, between lin_userProfile and tv_age, so anything that call
      // throws takes precedence over a later missing TextView.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_userProfile;
      TextView tvUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfile == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of act_update_info; another view type passes the
      // lookups only if it has these ids, then fails this cast with ClassCastException.
      return new ActUpdateInfoBinding((LinearLayout) rootView, img, imgHomeBg, linAge, linHead,
          linHomeBg, linNickname, linPhone, linSex, linUserProfile, binding_top, tvAge, tvName,
          tvPhone, tvSex, tvUserProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field, since no binding is returned with a view
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
