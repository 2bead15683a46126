/*
 * Binds the include_gk_status layout, whose root FrameLayout also serves as flOpenOrClose. It
 * holds the two child FrameLayouts, layout_bgk and layout_gk. The inflate overloads create the
 * layout and hand it to bind. bind checks that both children exist below the root and throws with
 * the missing id if not. flOpenOrClose is taken from the root rather than looked up, so it can
 * never be the missing view.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class IncludeGkStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly under this name while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final FrameLayout flOpenOrClose;

  @NonNull
  public final FrameLayout layoutBgk;

  @NonNull
  public final FrameLayout layoutGk;

  private IncludeGkStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flOpenOrClose, @NonNull FrameLayout layoutBgk,
      @NonNull FrameLayout layoutGk) {
    this.rootView = rootView;
    this.flOpenOrClose = flOpenOrClose;
    this.layoutBgk = layoutBgk;
    this.layoutGk = layoutGk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating and only when asked; parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.include_gk_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGkStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, because findChildViewById searches only the root's children; a
      // root that is not a FrameLayout throws ClassCastException here before any lookup.
      FrameLayout flOpenOrClose = (FrameLayout) rootView;

      id = R.id.layout_bgk;
      FrameLayout layoutBgk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgk == null) {
        break missingId;
      }

      id = R.id.layout_gk;
      FrameLayout layoutGk = ViewBindings.findChildViewById(rootView, id);
      if (layoutGk == null) {
        break missingId;
      }

      // rootView and flOpenOrClose are passed the same view, so both fields point to one object.
      return new IncludeGkStatusBinding((FrameLayout) rootView, flOpenOrClose, layoutBgk,
          layoutGk);
    }
    // id still holds whichever of layout_bgk or layout_gk was not found, since each is assigned
    // just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
