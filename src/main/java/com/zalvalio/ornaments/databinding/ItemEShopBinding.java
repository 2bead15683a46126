/*
 * Binds one item_e_shop entry: a RoundImageView and two TextViews inside a LinearLayout root.
 * inflate feeds the new tree to bind. bind returns a binding only if image, tv_count and tv_gname
 * are all found, and otherwise throws with the missing name.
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

public final class ItemEShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Aliases rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGname;

  private ItemEShopBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout lin, @NonNull TextView tvCount, @NonNull TextView tvGname) {
    this.rootView = rootView;
    this.image = image;
    this.lin = lin;
    this.tvCount = tvCount;
    this.tvGname = tvGname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is a separate step, so bind
    // always receives this row's root.
    View root = inflater.inflate(R.layout.item_e_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lin.
      return new ItemEShopBinding((LinearLayout) rootView, image, lin, tvCount, tvGname);
    }
    // If tv_count is absent, id still equals R.id.tv_count at the break, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
