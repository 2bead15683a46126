/*
 * Gives typed access to the views of the act_setting layout so callers can reach them without
 * repeated lookups. Instances come only from bind, either called directly on an existing view tree
 * or reached through inflate, which builds R.layout.act_setting and passes its root to bind. bind
 * resolves each required child id in a fixed order and wraps the included header with
 * IncludeTop2Binding. It then either returns a fully populated object or throws when any id is
 * absent. All fields are final and set once in the private constructor, so a binding never changes
 * which views it refers to.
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

import cn.pk.mylibrary.widget.SwitchButton;

import com.zalvalio.ornaments.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout, so a
   * layout whose root is another view type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTcdl;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final LinearLayout linAbout;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final LinearLayout linExit;

  @NonNull
  public final LinearLayout linHz;

  @NonNull
  public final LinearLayout linSex;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linUpdatePassword;

  @NonNull
  public final LinearLayout linUpdatePhone;

  @NonNull
  public final LinearLayout linUserFeedback;

  @NonNull
  public final LinearLayout linYh;

  @NonNull
  public final LinearLayout linYs;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Holds the nested binding for the included header rather than a view, so the header's own
   * children are reached through top and not through fields here.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvPhoneDes;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVerison;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check. The argument order in the final call of bind must follow this parameter list.
   */
  private ActSettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTcdl,
      @NonNull ImageView ivZx, @NonNull LinearLayout linAbout, @NonNull LinearLayout linClear,
      @NonNull LinearLayout linExit, @NonNull LinearLayout linHz, @NonNull LinearLayout linSex,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linUpdatePassword,
      @NonNull LinearLayout linUpdatePhone, @NonNull LinearLayout linUserFeedback,
      @NonNull LinearLayout linYh, @NonNull LinearLayout linYs,
      @NonNull SwitchButton switchButton, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvPhoneDes, @NonNull TextView tvTotal, @NonNull TextView tvVerison) {
    this.rootView = rootView;
    this.ivTcdl = ivTcdl;
    this.ivZx = ivZx;
    this.linAbout = linAbout;
    this.linClear = linClear;
    this.linExit = linExit;
    this.linHz = linHz;
    this.linSex = linSex;
    this.linTop = linTop;
    this.linUpdatePassword = linUpdatePassword;
    this.linUpdatePhone = linUpdatePhone;
    this.linUserFeedback = linUserFeedback;
    this.linYh = linYh;
    this.linYs = linYs;
    this.switchButton = switchButton;
    this.top = top;
    this.tvPhoneDes = tvPhoneDes;
    this.tvTotal = tvTotal;
    this.tvVerison = tvVerison;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means layout params on the XML root are not applied, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent.
    // parent still supplies layout params, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return, so the lines after it run only when
    // some lookup came back null. ViewBindings.findChildViewById searches below rootView only, so
    // an id set on the root itself counts as missing.
    missingId: {
      id = R.id.iv_tcdl;
      ImageView ivTcdl = ViewBindings.findChildViewById(rootView, id);
      if (ivTcdl == null) {
        break missingId;
      }

      id = R.id.iv_zx;
      ImageView ivZx = ViewBindings.findChildViewById(rootView, id);
      if (ivZx == null) {
        break missingId;
      }

      id = R.id.lin_about;
      LinearLayout linAbout = ViewBindings.findChildViewById(rootView, id);
      if (linAbout == null) {
        break missingId;
      }

      id = R.id.lin_clear;
      LinearLayout linClear = ViewBindings.findChildViewById(rootView, id);
      if (linClear == null) {
        break missingId;
      }

      id = R.id.lin_exit;
      LinearLayout linExit = ViewBindings.findChildViewById(rootView, id);
      if (linExit == null) {
        break missingId;
      }

      id = R.id.lin_hz;
      LinearLayout linHz = ViewBindings.findChildViewById(rootView, id);
      if (linHz == null) {
        break missingId;
      }

      id = R.id.lin_sex;
      LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
      if (linSex == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_update_password;
      LinearLayout linUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePassword == null) {
        break missingId;
      }

      id = R.id.lin_update_phone;
      LinearLayout linUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (linUpdatePhone == null) {
        break missingId;
      }

      id = R.id.lin_user_feedback;
      LinearLayout linUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linUserFeedback == null) {
        break missingId;
      }

      id = R.id.lin_yh;
      LinearLayout linYh = ViewBindings.findChildViewById(rootView, id);
      if (linYh == null) {
        break missingId;
      }

      id = R.id.lin_ys;
      LinearLayout linYs = ViewBindings.findChildViewById(rootView, id);
      if (linYs == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Any exception from IncludeTop2Binding.bind passes straight through, since nothing here
      // catches it.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_phone_des;
      TextView tvPhoneDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDes == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_verison;
      TextView tvVerison = ViewBindings.findChildViewById(rootView, id);
      if (tvVerison == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed.
      return new ActSettingBinding((FrameLayout) rootView, ivTcdl, ivZx, linAbout, linClear, linExit,
          linHz, linSex, linTop, linUpdatePassword, linUpdatePhone, linUserFeedback, linYh, linYs,
          switchButton, binding_top, tvPhoneDes, tvTotal, tvVerison);
    }
    // Example: if lin_exit were absent, the first four lookups succeed and the fifth breaks with
    // id set to R.id.lin_exit. getResourceName then turns it into a package:id/lin_exit style
    // name, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
