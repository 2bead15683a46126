/*
 * Binds the popup_ta_more layout, whose root is a LinearLayout, to seven required child views: one
 * ImageView, three LinearLayouts and three TextViews. An instance comes either from inflate, which
 * builds the tree and then delegates to bind, or from bind called on a view that is already
 * inflated. bind fills every field or throws, so a returned binding never holds a null view.
 * Fields are final and set once in the private constructor.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupTaMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView tvIsBlack;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvTitle;

  private PopupTaMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCode,
      @NonNull LinearLayout lin1, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull TextView tvIsBlack, @NonNull TextView tvT1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCode = imageCode;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.tvIsBlack = tvIsBlack;
    this.tvT1 = tvT1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with a null parent and no attaching, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ta_more, parent, false);
    // Requires a non-null parent when true; the view is added after inflation, with whatever
    // layout params the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first failing id wins. For example, with lin_2 absent, id holds R.id.lin_2 and lin_3,
    // tv_isBlack and the rest are never looked up.
    missingId: {
      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_2;
      LinearLayout lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin_3;
      LinearLayout lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.tv_isBlack;
      TextView tvIsBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBlack == null) {
        break missingId;
      }

      id = R.id.tv_t1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupTaMoreBinding((LinearLayout) rootView, imageCode, lin1, lin2, lin3, tvIsBlack,
          tvT1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the first missing id, which makes the
    // failing view easy to find in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
