/*
 * Binds the include_gk_status_v2 layout with the same shape as the first status binding. The root
 * FrameLayout doubles as flOpenOrClose, and layout_bgk and layout_gk are the two required
 * children. inflate builds the view and delegates to bind. bind returns a holder only when both
 * children are found beneath the root. Holders from this class and the first status binding are
 * separate types, even though their fields match.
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

public final class IncludeGkStatusV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, published as a field so callers can work with the root FrameLayout
   * directly.
   */
  @NonNull
  public final FrameLayout flOpenOrClose;

  @NonNull
  public final FrameLayout layoutBgk;

  @NonNull
  public final FrameLayout layoutGk;

  private IncludeGkStatusV2Binding(@NonNull FrameLayout rootView,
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
  public static IncludeGkStatusV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root carries no container layout params and must be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGkStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to an explicit addView after inflating, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.include_gk_status_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGkStatusV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this view's id, and findChildViewById does not match the root itself, so
      // it comes from a cast; a non-FrameLayout root fails here with ClassCastException.
      FrameLayout flOpenOrClose = (FrameLayout) rootView;

      // Lookup order decides which id is reported: if both children are missing, the message names
      // layout_bgk.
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

      // The same root object fills both rootView and flOpenOrClose.
      return new IncludeGkStatusV2Binding((FrameLayout) rootView, flOpenOrClose, layoutBgk,
          layoutGk);
    }
    // Reached only through a break; the resource name of the stored id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
