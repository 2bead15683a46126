/*
 * Inflates or wraps a layout rooted in a LinearLayout and collects the root, a RoundImageView, a
 * nested LinearLayout and seven TextViews into one immutable holder. Callers use either inflate
 * overload, and both end in bind. bind checks each required child in a fixed order, and the first
 * miss aborts with a NullPointerException naming that id, so a returned holder never has a null
 * field. The fields only reference views in the inflated tree, and callers read and update those
 * views directly through the public fields.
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

/**
 * 服务的自定义消息
 */
public final class MessageAdapterItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Not a child view: bind fills it with the cast root, so lin is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout lin;

  /**
   * A separate LinearLayout, found by its id among the root's descendants.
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
   * Private, so instances come only from bind, after every required view has been found.
   */
  private MessageAdapterItemServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView image, @NonNull LinearLayout lin, @NonNull LinearLayout linRating,
      @NonNull TextView tvCateName, @NonNull TextView tvGdes, @NonNull TextView tvGname,
      @NonNull TextView tvGoutPrice, @NonNull TextView tvSaleCounts,
      @NonNull TextView tvServiceStar, @NonNull TextView tvSure) {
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
  public static MessageAdapterItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so it can supply layout params; attaching is left to the
    // explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_adapter_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing id; on success the method returns inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs after the image lookup, so a missing image is reported before a root that
      // is not a LinearLayout raises ClassCastException.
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
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as lin.
      return new MessageAdapterItemServiceBinding((LinearLayout) rootView, image, lin, linRating,
          tvCateName, tvGdes, tvGname, tvGoutPrice, tvSaleCounts, tvServiceStar, tvSure);
    }
    // getResourceName turns the int id into its full resource name. For example, if only tv_sure
    // is absent, every earlier lookup succeeds, and the message names tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
