/*
 * Gives typed access to the act_pl_submit_success layout (PlSubmitSuccessAct, review sent): the
 * top bar binding, the message text and the look-again button.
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

import com.zalvalio.ornaments.R;

/**
 * Holds the act_pl_submit_success root plus three typed children. inflate calls bind, and bind
 * finds top, tv_des and tv_look in that order. It throws a NullPointerException naming the first
 * ID it cannot find.
 */
public final class ActPlSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLook;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActPlSubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvDes, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.top = top;
    this.tvDes = tvDes;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPlSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPlSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves the root unattached until the check below adds it; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_pl_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPlSubmitSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // top is the first ID checked, so its nested binding is built before tv_des or tv_look is
      // looked up.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActPlSubmitSuccessBinding((LinearLayout) rootView, binding_top, tvDes, tvLook);
    }
    // Example: if tv_look is absent, the message ends with a name of the form package:id/tv_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
