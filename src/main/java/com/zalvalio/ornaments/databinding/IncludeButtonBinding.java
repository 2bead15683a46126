/*
 * Wraps the include_button layout, exposing its LinearLayout ll_button and TextView tv_sure as
 * fields. The inflate overloads build the layout and call bind. bind finds both children under the
 * root and returns a holder only if both are present, so either field can be used without a null
 * check.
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

public final class IncludeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvSure;

  private IncludeButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButton,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards only on request; that step
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.include_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; when a break leaves this block, it names the view that
    // was missing.
    missingId: {
      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeButtonBinding((LinearLayout) rootView, llButton, tvSure);
    }
    // For example, if tv_sure is absent, id is R.id.tv_sure here and the message ends with its
    // package:id/tv_sure resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
