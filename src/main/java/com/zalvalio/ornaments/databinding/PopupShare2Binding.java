/*
 * Inflates or wraps the popup_share2 layout and exposes its FrameLayout root and eight required
 * child views as final fields. Callers get an instance only through inflate or bind, since the
 * constructor is private. inflate builds the view tree and then delegates to bind, which looks up
 * every child and either returns a fully populated binding or throws. No instance is ever returned
 * with a missing view, so every field can be used without null checks.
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

public final class PopupShare2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final LinearLayout linPyq;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linWb;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final TextView tvCancel;

  private PopupShare2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView image, @NonNull ImageView imageCode, @NonNull LinearLayout linPyq,
      @NonNull LinearLayout linQq, @NonNull LinearLayout linWb, @NonNull LinearLayout linWx,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.fl = fl;
    this.image = image;
    this.imageCode = imageCode;
    this.linPyq = linPyq;
    this.linQq = linQq;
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
  public static PopupShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attaching, so the caller attaches getRoot wherever
    // the popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; passing false returns
    // the inflated root itself, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.popup_share2, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShare2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the shared throw with id still set; for example, if
    // lin_qq is absent, id equals R.id.lin_qq when the block exits.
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

      id = R.id.lin_pyq;
      LinearLayout linPyq = ViewBindings.findChildViewById(rootView, id);
      if (linPyq == null) {
        break missingId;
      }

      id = R.id.lin_qq;
      LinearLayout linQq = ViewBindings.findChildViewById(rootView, id);
      if (linQq == null) {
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

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new PopupShare2Binding((FrameLayout) rootView, fl, image, imageCode, linPyq, linQq,
          linWb, linWx, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
