/*
 * Wraps the item_label layout in a typed holder: a LinearLayout root and a tv_label TextView.
 * inflate always hands off to bind, which verifies the child and builds the holder, so both public
 * fields are non-null once an instance exists.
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

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, since bind passes the same cast root for rootView and lin.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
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
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is false. Adding the view is done by
    // hand next, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a LinearLayout fails with ClassCastException rather
    // than with a missing-ID error.
    LinearLayout lin = (LinearLayout) rootView;

    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    // The message names the ID through getResources().getResourceName, which throws
    // Resources.NotFoundException if the ID is unknown.
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLabelBinding((LinearLayout) rootView, lin, tvLabel);
  }
}
