/*
 * Binds the act_dls layout, a LinearLayout root that holds two included layouts, the button and
 * the top bar. inflate delegates to bind, which finds each include by id and wraps it in its own
 * binding type. The binding is built only if both were found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActDlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field wraps the included button layout, whose views live in IncludeButtonBinding rather
   * than here.
   */
  @NonNull
  public final IncludeButtonBinding button;

  @NonNull
  public final IncludeTop2Binding top;

  private ActDlsBinding(@NonNull LinearLayout rootView, @NonNull IncludeButtonBinding button,
      @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.button = button;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDlsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to resolve its XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the layout parameters. Attaching happens below, so bind always
    // gets this layout's root.
    View root = inflater.inflate(R.layout.act_dls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // button is checked before top, so if both are missing the error names button.
      IncludeButtonBinding binding_button = IncludeButtonBinding.bind(button);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new ActDlsBinding((LinearLayout) rootView, binding_button, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
