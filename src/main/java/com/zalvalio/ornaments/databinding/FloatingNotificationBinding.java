/*
 * Binds the floating_notification layout, a LinearLayout root with a RoundImageView and two
 * TextViews. inflate creates the tree, optionally adds it to a parent, and hands the root to bind.
 * bind finds the three children by id in the order image_photo, tv_message, tv_name and returns a
 * binding. If one is not found, it throws a NullPointerException carrying the resource name of the
 * first missing view.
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

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class FloatingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imagePhoto;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  private FloatingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imagePhoto, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. The parent given
    // to the inflater only supplies layout params.
    View root = inflater.inflate(R.layout.floating_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_photo;
      // The lookup result is typed by the variable. A view with this id that is not a
      // RoundImageView fails with ClassCastException rather than the missing-view message.
      RoundImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FloatingNotificationBinding((LinearLayout) rootView, imagePhoto, tvMessage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
