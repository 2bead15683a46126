/*
 * Binds the item_type1 layout. bind looks up image_gx and tv_title among the root's descendants
 * and exposes the root LinearLayout both through getRoot and as the lin field. The inflate methods
 * always inflate unattached, add the root to the parent only when asked, and then call bind.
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

public final class ItemType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGx;

  /**
   * The same object as the root returned by getRoot; bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvTitle;

  private ItemType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageGx,
      @NonNull LinearLayout lin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageGx = imageGx;
    this.lin = lin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_gx;
      ImageView imageGx = ViewBindings.findChildViewById(rootView, id);
      if (imageGx == null) {
        break missingId;
      }

      // lin gets no lookup or null check because the root is cast directly. The cast runs before
      // tv_title is checked, so a root that is not a LinearLayout throws ClassCastException even
      // when tv_title is also missing.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemType1Binding((LinearLayout) rootView, imageGx, lin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
