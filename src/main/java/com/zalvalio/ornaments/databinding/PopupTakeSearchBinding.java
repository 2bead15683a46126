/*
 * Binds the popup_take_search layout: a LinearLayout root containing two ImageViews, a FrameLayout
 * and a CameraX PreviewView. inflate produces the view tree and hands it to bind, which resolves
 * all four children by id. bind constructs the binding only when none is missing. The binding only
 * holds references; it does not start or configure any camera preview itself.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupTakeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * If the layout puts a view of another class under preview_view, the assignment in bind throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final PreviewView previewView;

  private PopupTakeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCapture,
      @NonNull ImageView ivClose, @NonNull FrameLayout previewContainer,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.ivClose = ivClose;
    this.previewContainer = previewContainer;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTakeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTakeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because the third argument is false.
    View root = inflater.inflate(R.layout.popup_take_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTakeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is btn_capture, iv_close, preview_container, preview_view; the first null stops
    // the search and leaves id set for the message.
    missingId: {
      id = R.id.btn_capture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupTakeSearchBinding((LinearLayout) rootView, btnCapture, ivClose,
          previewContainer, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
