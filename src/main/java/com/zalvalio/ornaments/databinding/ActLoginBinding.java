/*
 * Collects typed references to the twelve required views of the act_login layout under a
 * FrameLayout root. inflate creates the view tree and passes its root to bind, and bind also
 * accepts a tree that is already inflated. Each id is searched for in a fixed order, and the
 * private constructor is called only after all twelve are found, so fields are never null. The
 * first absent id raises a NullPointerException carrying its resource name.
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

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linTiktok;

  @NonNull
  public final LinearLayout linWx;

  /**
   * The binding IncludeTop2Binding.bind made for the top view, not the View itself.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvIntoPhone;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvYs;

  private ActLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edName, @NonNull EditText edPassword, @NonNull LinearLayout linQq,
      @NonNull LinearLayout linTiktok, @NonNull LinearLayout linWx, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvIntoPhone, @NonNull ImageView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edName = edName;
    this.edPassword = edPassword;
    this.linQq = linQq;
    this.linTiktok = linTiktok;
    this.linWx = linWx;
    this.top = top;
    this.tvForgetPassword = tvForgetPassword;
    this.tvIntoPhone = tvIntoPhone;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind requires; a
    // parent only contributes layout parameters, and attaching happens through addView. Passing
    // attachToParent as true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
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
      // Reached only when top was found, so IncludeTop2Binding.bind is never passed null.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_into_phone;
      TextView tvIntoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // The view found for tv_login must be an ImageView; findChildViewById returns its generic
      // type unchecked, so a different view class surfaces as ClassCastException on this
      // assignment.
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

      // Throws ClassCastException unless the inflated root is a FrameLayout.
      return new ActLoginBinding((FrameLayout) rootView, checkbox, edName, edPassword, linQq,
          linTiktok, linWx, binding_top, tvForgetPassword, tvIntoPhone, tvLogin, tvRegister, tvYs);
    }
    // id names the first miss: if ed_password is absent, checkbox and ed_name were found, id is
    // R.id.ed_password, later ids are never looked up, and the message ends in id/ed_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
