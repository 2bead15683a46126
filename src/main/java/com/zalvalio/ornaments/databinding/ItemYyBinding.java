/*
 * Binds the item_yy layout, exposing its single TextView tv_pos alongside the LinearLayout root.
 * inflate inflates the layout unattached, adds the root to the parent only on request, and passes
 * it to bind.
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

public final class ItemYyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPos;

  private ItemYyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYyBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. The single lookup is checked
    // directly, and a missing tv_pos throws at once with the id's resource name in the message.
    int id = R.id.tv_pos;
    TextView tvPos = ViewBindings.findChildViewById(rootView, id);
    if (tvPos == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ItemYyBinding((LinearLayout) rootView, tvPos);
  }
}
