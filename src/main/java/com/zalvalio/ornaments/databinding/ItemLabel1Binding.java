/*
 * Gives typed access to the item_label1 layout, whose root is a LinearLayout holding one tv_label
 * TextView. Both inflate overloads end in bind, which checks that the child exists and builds an
 * immutable holder. getRoot returns the root so it can serve as a list item or content view.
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

public final class ItemLabel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it in twice; lin is
   * simply a public handle to the root.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvLabel;

  private ItemLabel1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params; attaching
    // happens below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_label1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabel1Binding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout, before tv_label is looked up.
    LinearLayout lin = (LinearLayout) rootView;

    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    // If tv_label is absent, the exception message carries the resource name of the missing ID,
    // not its number.
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLabel1Binding((LinearLayout) rootView, lin, tvLabel);
  }
}
