/*
 * Binds the message_adapter_item_collect layout, a FrameLayout root with an image, a label
 * RecyclerView, two LinearLayouts and eight text views, to one object holding a final field per
 * view. Callers inflate the layout with either inflate overload, which both hand the new root to
 * bind, or call bind themselves on a root inflated elsewhere. bind searches the tree under the
 * root once for each required ID, in a fixed order, and the object exists only if every search
 * succeeds; the first absent ID aborts the whole binding with an exception that names it.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.R;

public final class MessageAdapterItemCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView ivTime;

  /**
   * Filled by bind with the root itself rather than a child, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final LinearLayout linB;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGsize;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only bind calls this constructor, after every view has been found, which is what lets all
   * fields be marked non-null.
   */
  private MessageAdapterItemCollectBinding(@NonNull FrameLayout rootView,
      @NonNull RoundImageView image, @NonNull TextView ivTime, @NonNull FrameLayout layout2,
      @NonNull LinearLayout linB, @NonNull LinearLayout linInfo,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvCName, @NonNull TextView tvGname,
      @NonNull TextView tvGsize, @NonNull TextView tvLocation, @NonNull TextView tvPrice,
      @NonNull TextView tvSure, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.image = image;
    this.ivTime = ivTime;
    this.layout_2 = layout2;
    this.linB = linB;
    this.linInfo = linInfo;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvCName = tvCName;
    this.tvGname = tvGname;
    this.tvGsize = tvGsize;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent, if any, only provides layout params, and
    // addView below does the attaching, throwing NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.message_adapter_item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemCollectBinding bind(@NonNull View rootView) {
    int id;
    // Every search first stores its ID in id, so a break leaves id pointing at the view that was
    // not found; e.g. if image, iv_time, lin_b and lin_info exist but recyclerview_label does not,
    // the exception names recyclerview_label and the eight text views after it are never searched.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // No search for layout_2: the root stands in for it, and the cast throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout layout2 = (FrameLayout) rootView;

      id = R.id.lin_b;
      LinearLayout linB = ViewBindings.findChildViewById(rootView, id);
      if (linB == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_cName;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_gsize;
      TextView tvGsize = ViewBindings.findChildViewById(rootView, id);
      if (tvGsize == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_viewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new MessageAdapterItemCollectBinding((FrameLayout) rootView, image, ivTime, layout2,
          linB, linInfo, recyclerviewLabel, tvCName, tvGname, tvGsize, tvLocation, tvPrice, tvSure,
          tvViewCount);
    }
    // Reached only through a break, so id holds the missing view; getResourceName turns that int
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
