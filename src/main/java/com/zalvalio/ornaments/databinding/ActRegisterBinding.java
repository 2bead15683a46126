/*
 * Maps the act_register layout onto typed fields rooted at a FrameLayout, with no included
 * sub-layouts. inflate creates the tree, and bind resolves the eleven required children by ID in
 * order, throwing with the name of the first absent one. The private constructor then stores the
 * results as final fields.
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

public final class ActRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView title;

  /**
   * tvIntoLogin is declared as a LinearLayout and tvRegister as an ImageView. Field types follow
   * the classes bind requires, not the name prefixes, so listeners and casts must use these types.
   */
  @NonNull
  public final LinearLayout tvIntoLogin;

  @NonNull
  public final ImageView tvRegister;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvYzm;

  /**
   * Called only from bind with non-null views; the order of the eleven view arguments must match
   * that call.
   */
  private ActRegisterBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edPassword, @NonNull EditText edPhoneNumber, @NonNull EditText edUsername,
      @NonNull EditText edVerifyCode, @NonNull ImageView leftImg, @NonNull TextView title,
      @NonNull LinearLayout tvIntoLogin, @NonNull ImageView tvRegister, @NonNull TextView tvYs,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.edUsername = edUsername;
    this.edVerifyCode = edVerifyCode;
    this.leftImg = leftImg;
    this.title = title;
    this.tvIntoLogin = tvIntoLogin;
    this.tvRegister = tvRegister;
    this.tvYs = tvYs;
    this.tvYzm = tvYzm;
  }

  /**
   * Returns the bound root typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.act_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all eleven IDs in its subtree.
   */
  @NonNull
  public static ActRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported in the exception.
    int id;
    // The first absent ID ends the block with id still set to it. For example, if only tv_yzm is
    // missing, the ten earlier lookups succeed and id equals R.id.tv_yzm.
    missingId: {
      id = R.id.checkbox;
      // Returns null when no view under rootView has this ID; a view of another class under the ID
      // throws ClassCastException instead.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_phoneNumber;
      EditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ed_username;
      EditText edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.ed_verifyCode;
      EditText edVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_into_login;
      LinearLayout tvIntoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      ImageView tvRegister = ViewBindings.findChildViewById(rootView, id);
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

      // The cast of rootView to FrameLayout is the last check; a root of another class throws
      // here.
      return new ActRegisterBinding((FrameLayout) rootView, checkbox, edPassword, edPhoneNumber,
          edUsername, edVerifyCode, leftImg, title, tvIntoLogin, tvRegister, tvYs, tvYzm);
    }
    // getResourceName turns id into a package:type/entry name for the message, or throws
    // Resources.NotFoundException if id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
