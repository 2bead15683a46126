/*
 * Holds typed references into one inflated item_change_order layout: a RoundImageView, a
 * RecyclerView for labels and five TextViews under a CardView root. Both inflate overloads end in
 * bind. bind looks up every required child and builds the object only when all of them are
 * present, so no public field is ever null. The root is stored twice, as rootView for getRoot and
 * as layout_2, and every field is final, so an instance stays tied to one view tree.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemChangeOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * Same CardView object as rootView, because bind casts the root itself instead of searching for
   * a child view.
   */
  @NonNull
  public final CardView layout_2;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvOrderMoneyShifu;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemChangeOrderBinding(@NonNull CardView rootView, @NonNull RoundImageView image,
      @NonNull CardView layout, @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvGname,
      @NonNull TextView tvOrderMoneyShifu, @NonNull TextView tvOrderno, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.layout_2 = layout;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvGname = tvGname;
    this.tvOrderMoneyShifu = tvOrderMoneyShifu;
    this.tvOrderno = tvOrderno;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below. The parent can still shape the root's
    // layout parameters, while bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_change_order, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so a break leaves id on the first absent view. For
    // example, if image and recyclerview_label exist but tv_gname does not, id ends as
    // R.id.tv_gname.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This is a cast, not a lookup; a root that is not a CardView throws ClassCastException
      // here.
      CardView layout = (CardView) rootView;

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

      id = R.id.tv_orderMoneyShifu;
      TextView tvOrderMoneyShifu = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoneyShifu == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChangeOrderBinding((CardView) rootView, image, layout, recyclerviewLabel,
          tvGname, tvOrderMoneyShifu, tvOrderno, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
