/*
 * Binds item_service_send: a LinearLayout root holding an image, a rating container and seven text
 * views. The inflate overloads inflate the layout detached, add it to the parent only on request,
 * and call bind. bind resolves the nine required descendants in declaration order and builds the
 * holder. If a descendant is absent, bind throws a NullPointerException naming the first missing
 * id. The root is also published as the field lin.
 */
package com.pk.im.databinding;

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

import com.pk.im.R;

public final class ItemServiceSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout lin;

  /**
   * A LinearLayout found under lin_rating. Its children are not bound here, so anything inside it
   * must be reached through this reference.
   */
  @NonNull
  public final LinearLayout linRating;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvGdes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvSaleCounts;

  @NonNull
  public final TextView tvServiceStar;

  @NonNull
  public final TextView tvSure;

  /**
   * Every argument is non-null by the time bind gets here, and lin and rootView receive the same
   * view.
   */
  private ItemServiceSendBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout lin, @NonNull LinearLayout linRating, @NonNull TextView tvCateName,
      @NonNull TextView tvGdes, @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
      @NonNull TextView tvSaleCounts, @NonNull TextView tvServiceStar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.image = image;
    this.lin = lin;
    this.linRating = linRating;
    this.tvCateName = tvCateName;
    this.tvGdes = tvGdes;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvSaleCounts = tvSaleCounts;
    this.tvServiceStar = tvServiceStar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Attaching afterwards rather than
    // through inflate keeps the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.item_service_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast from the root instead of looked up. findChildViewById only searches descendants, so a
      // lookup could never return the root itself.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_rating;
      LinearLayout linRating = ViewBindings.findChildViewById(rootView, id);
      if (linRating == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_gdes;
      TextView tvGdes = ViewBindings.findChildViewById(rootView, id);
      if (tvGdes == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_saleCounts;
      TextView tvSaleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCounts == null) {
        break missingId;
      }

      id = R.id.tv_serviceStar;
      TextView tvServiceStar = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // tv_sure is the last lookup. If only it is absent, all eight earlier views are found and
      // then discarded before the exception.
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, here and in the earlier cast for lin.
      return new ItemServiceSendBinding((LinearLayout) rootView, image, lin, linRating, tvCateName,
          tvGdes, tvGname, tvGoutPrice, tvSaleCounts, tvServiceStar, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
