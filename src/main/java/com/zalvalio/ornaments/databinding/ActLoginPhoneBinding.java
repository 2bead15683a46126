/*
 * Gives typed access to the twelve required views of the act_login_phone layout, rooted in a
 * FrameLayout. inflate builds the views and forwards the root to bind, which also serves trees
 * inflated elsewhere. bind checks the ids in a fixed order and reaches the private constructor
 * only once all are present, so no public field can be null. The first absent id ends binding with
 * a NullPointerException naming it.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edPhone;

  /**
   * edYzm is an EditText, while tvYzm is a TextView bound from a separate id, tv_yzm; the two
   * share a stem but not a view.
   */
  @NonNull
  public final EditText edYzm;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linTiktok;

  @NonNull
  public final LinearLayout linWx;

  /**
   * Holds what IncludeTop2Binding.bind returned for the top view, not the View found there.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvIntoPassword;

  /**
   * An ImageView despite the tv prefix; only ImageView and View methods apply to it.
   */
  @NonNull
  public final ImageView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  private ActLoginPhoneBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edPhone, @NonNull EditText edYzm, @NonNull LinearLayout linQq,
      @NonNull LinearLayout linTiktok, @NonNull LinearLayout linWx, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvIntoPassword, @NonNull ImageView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvYs, @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.linQq = linQq;
    this.linTiktok = linTiktok;
    this.linWx = linWx;
    this.top = top;
    this.tvIntoPassword = tvIntoPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a parent
    // only lends layout parameters and is attached to through addView. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.act_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginPhoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_yzm;
      EditText edYzm = ViewBindings.findChildViewById(rootView, id);
      if (edYzm == null) {
        break missingId;
      }

      id = R.id.lin_qq;
      LinearLayout linQq = ViewBindings.findChildViewById(rootView, id);
      if (linQq == null) {
        break missingId;
      }

      id = R.id.lin_Tiktok;
      LinearLayout linTiktok = ViewBindings.findChildViewById(rootView, id);
      if (linTiktok == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only runs after top is known to exist, so IncludeTop2Binding.bind never gets null.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_into_password;
      TextView tvIntoPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // A view of another class under tv_login throws ClassCastException here, since the lookup's
      // return type is unchecked.
      ImageView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActLoginPhoneBinding((FrameLayout) rootView, checkbox, edPhone, edYzm, linQq,
          linTiktok, linWx, binding_top, tvIntoPassword, tvLogin, tvRegister, tvYs, tvYzm);
    }
    // For example, with every view present except tv_yzm, eleven lookups succeed, id remains
    // R.id.tv_yzm, and the message ends in id/tv_yzm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
