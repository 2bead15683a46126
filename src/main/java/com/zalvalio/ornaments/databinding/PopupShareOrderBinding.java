/*
 * Wraps the popup_share_order layout, whose root is a FrameLayout, and hands its eight required
 * children to callers as final fields. inflate creates the view tree and passes it to bind. bind
 * resolves each child by id in a fixed order and either builds the binding or throws, naming the
 * first absent id. Because the private constructor runs only after every lookup succeeds, each
 * public field is non-null for the life of the instance.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupShareOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout linOnSite;

  @NonNull
  public final LinearLayout linPyq;

  @NonNull
  public final LinearLayout linWb;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final TextView tvCancel;

  private PopupShareOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView image, @NonNull ImageView imageCode, @NonNull LinearLayout linOnSite,
      @NonNull LinearLayout linPyq, @NonNull LinearLayout linWb, @NonNull LinearLayout linWx,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.fl = fl;
    this.image = image;
    this.imageCode = imageCode;
    this.linOnSite = linOnSite;
    this.linPyq = linPyq;
    this.linWb = linWb;
    this.linWx = linWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root stays
    // outside any container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root rather than the parent; bind requires that
    // root because it casts and searches it.
    View root = inflater.inflate(R.layout.popup_share_order, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order fl, image, image_code, lin_on_site, lin_pyq, lin_wb, lin_wx,
    // tv_cancel. The first null breaks out with id left at that view's id, so only one missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.lin_on_site;
      LinearLayout linOnSite = ViewBindings.findChildViewById(rootView, id);
      if (linOnSite == null) {
        break missingId;
      }

      id = R.id.lin_pyq;
      LinearLayout linPyq = ViewBindings.findChildViewById(rootView, id);
      if (linPyq == null) {
        break missingId;
      }

      id = R.id.lin_wb;
      LinearLayout linWb = ViewBindings.findChildViewById(rootView, id);
      if (linWb == null) {
        break missingId;
      }

      id = R.id.lin_wx;
      LinearLayout linWx = ViewBindings.findChildViewById(rootView, id);
      if (linWx == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Only a FrameLayout root is accepted; a root of another type fails with ClassCastException
      // after all lookups pass.
      return new PopupShareOrderBinding((FrameLayout) rootView, fl, image, imageCode, linOnSite,
          linPyq, linWb, linWx, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
