/*
 * Wraps the popup_photo layout, exposing three TextViews under a LinearLayout root. The inflate
 * overloads create the tree and pass it to bind, which looks up tv_cancel, tv_photo and
 * tv_take_pictures in that order and throws a NullPointerException naming the first one absent.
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

public final class PopupPhotoBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTakePictures;

  private PopupPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPhoto, @NonNull TextView tvTakePictures) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvTakePictures = tvTakePictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhotoBinding bind(@NonNull View rootView) {
    int id;
    // If tv_photo is missing, id is R.id.tv_photo at the break, tv_take_pictures is never
    // searched, and the message uses that id's resource name.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_pictures;
      TextView tvTakePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePictures == null) {
        break missingId;
      }

      return new PopupPhotoBinding((LinearLayout) rootView, tvCancel, tvPhoto, tvTakePictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
