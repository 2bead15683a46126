/*
 * Wraps the act_logout layout so callers get its checkbox, confirm image, message text and nested
 * top bar as typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves every required child once and builds an immutable holder. A layout missing any of
 * these ids fails at bind time rather than at first use.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageSure;

  /**
   * Holds a nested binding, not a view: bind builds it by passing the child with id top to
   * IncludeTop2Binding.bind.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvMsg;

  private ActLogoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imageSure, @NonNull IncludeTop2Binding top, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageSure = imageSure;
    this.top = top;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while the parent still supplies
    // layout params. Attaching happens below only when asked, and a true flag with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.act_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActLogoutBinding((LinearLayout) rootView, checkbox, imageSure, binding_top, tvMsg);
    }
    // Only the first missing id in lookup order is reported. For example, if both checkbox and
    // tv_msg are absent, the message names checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
