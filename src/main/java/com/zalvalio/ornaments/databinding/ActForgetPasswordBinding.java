/*
 * Gives typed access to the act_forget_password layout (ForgetPasswordAct), whose root is a
 * LinearLayout: the included top section's binding, the phone number, code and new password
 * fields (twice), the code button tv_yzm and the confirm button tv_sure. bind throws for the
 * first view it cannot find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

/**
 * Holds the child views of one inflated tree as final public fields. The constructor is private,
 * so instances come only from bind, and each field is set once from a lookup that succeeded.
 */
public final class ActForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which gives it back typed as LinearLayout rather than
   * the plain View that the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPassword;

  /**
   * A second password field with its own id, ed_password1. bind looks it up separately from
   * ed_password and requires both.
   */
  @NonNull
  public final EditText edPassword1;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYzm;

  /**
   * Holds the binding of the included section, not its root view. bind builds it from the view it
   * finds under R.id.top.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYzm;

  private ActForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edPassword,
      @NonNull EditText edPassword1, @NonNull EditText edPhone,
      @NonNull EditText edYzm, @NonNull IncludeTop2Binding top, @NonNull TextView tvSure,
      @NonNull TextView tvYzm) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edPassword1 = edPassword1;
    this.edPhone = edPhone;
    this.edYzm = edYzm;
    this.top = top;
    this.tvSure = tvSure;
    this.tvYzm = tvYzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and no parent resolves
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that attaching is left to the explicit addView
    // below. The parent, when it is non-null, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.act_forget_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because this call dereferences it
      // and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so when the block is left early this holds
    // the id of the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and only a full
    // set of views reaches the return. The lookups run in a fixed order: if ed_phone and tv_sure
    // are both absent, the message names ed_phone and tv_sure is never searched.
    missingId: {
      id = R.id.ed_password;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ed_password1;
      EditText edPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (edPassword1 == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_yzm;
      TextView tvYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvYzm == null) {
        break missingId;
      }

      // The cast runs only after every child has been found. A root that is not a LinearLayout
      // fails here with ClassCastException instead of the missing-view exception.
      return new ActForgetPasswordBinding((LinearLayout) rootView, edPassword, edPassword1,
          edPhone, edYzm, binding_top, tvSure, tvYzm);
    }
    // Converts the numeric id into its resource name, so the message shows the id's name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
