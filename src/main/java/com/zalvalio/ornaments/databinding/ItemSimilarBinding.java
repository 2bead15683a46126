/*
 * Turns the item_similar layout into typed view references. Both inflate methods build the tree
 * from R.layout.item_similar and pass its root to bind. bind looks up the five required children
 * by id and keeps them, with the root, in final fields. It either returns a fully populated
 * instance or throws, so a caller never holds a binding with a null field.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemSimilarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final ImageView ivZd;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvGname;

  /**
   * Private, so instances come only from bind, and every argument has already passed its null
   * check there.
   */
  private ItemSimilarBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView image,
      @NonNull ImageView ivWd, @NonNull ImageView ivZd, @NonNull RecyclerView recyclerviewLabel,
      @NonNull TextView tvGname) {
    this.rootView = rootView;
    this.image = image;
    this.ivWd = ivWd;
    this.ivZd = ivZd;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvGname = tvGname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false
    // leaves attaching to the next step, which happens only on request.
    View root = inflater.inflate(R.layout.item_similar, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order written, and any break skips the return and falls through to the
    // exception with id still set to the failed lookup. If both iv_wd and tv_gname are absent, id
    // is R.id.iv_wd and only that one is reported.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_wd;
      ImageView ivWd = ViewBindings.findChildViewById(rootView, id);
      if (ivWd == null) {
        break missingId;
      }

      id = R.id.iv_zd;
      ImageView ivZd = ViewBindings.findChildViewById(rootView, id);
      if (ivZd == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      // The root is not looked up. It must be a FrameLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new ItemSimilarBinding((FrameLayout) rootView, image, ivWd, ivZd, recyclerviewLabel,
          tvGname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
