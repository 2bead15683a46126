/*
 * Gives typed access to the act_update_password layout (UpdatePasswordAct): the top bar binding,
 * the old password row, the two new password fields and the confirm image.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

/**
 * Binds the act_update_password tree to three EditTexts, the confirm ImageView, the lin_old row
 * and the nested top binding. inflate builds the tree unattached and calls bind. bind checks
 * ed_old_password, ed_password, ed_password1, image_sure, lin_old and top in that order, and the
 * first one missing ends it with a NullPointerException. linOld is exposed as a separate
 * LinearLayout, so callers can act on the whole row, not just its field.
 */
public final class ActUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOldPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPassword1;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final LinearLayout linOld;

  @NonNull
  public final IncludeTop2Binding top;

  /**
   * Private and only stores references; bind is its sole caller and passes only views it has
   * found.
   */
  private ActUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText edOldPassword,
      @NonNull EditText edPassword, @NonNull EditText edPassword1, @NonNull ImageView imageSure,
      @NonNull LinearLayout linOld, @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.edOldPassword = edOldPassword;
    this.edPassword = edPassword;
    this.edPassword1 = edPassword1;
    this.imageSure = imageSure;
    this.linOld = linOld;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so root layout params that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the error code; id keeps the last
    // ID tried.
    missingId: {
      id = R.id.ed_old_password;
      EditText edOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edOldPassword == null) {
        break missingId;
      }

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

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.lin_old;
      LinearLayout linOld = ViewBindings.findChildViewById(rootView, id);
      if (linOld == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // top is checked last here, so its nested binding is built only after the other five views
      // are found.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActUpdatePasswordBinding((LinearLayout) rootView, edOldPassword, edPassword,
          edPassword1, imageSure, linOld, binding_top);
    }
    // Example: if ed_password1 is missing, the two fields before it are found, and the message
    // ends with a name of the form package:id/ed_password1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
