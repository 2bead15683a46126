/*
 * Binds the item_banner_image layout, whose ConstraintLayout root contains a single PhotoView.
 * Both inflate overloads inflate without attaching, optionally add the root to the given parent
 * and pass it to bind. bind finds the PhotoView and wraps it with the root in a holder whose
 * fields cannot change.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.pk.im.R;

public final class ItemBannerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root by id preview_banner_image. If it is absent, bind throws instead of
   * building a holder.
   */
  @NonNull
  public final PhotoView previewBannerImage;

  private ItemBannerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView previewBannerImage) {
    this.rootView = rootView;
    this.previewBannerImage = previewBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the root itself. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.preview_banner_image;
      PhotoView previewBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (previewBannerImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new ItemBannerImageBinding((ConstraintLayout) rootView, previewBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
