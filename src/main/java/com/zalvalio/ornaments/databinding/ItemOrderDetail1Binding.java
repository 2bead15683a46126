/*
 * Resolves the item_order_detail1 layout into typed fields: a LinearLayout root, a RoundImageView
 * image, a RecyclerView recyclerview_label and TextViews tv_gname, tv_momey, tv_num and tv_remark.
 * Both inflate overloads pass the inflated view to bind. bind looks up the six children in a fixed
 * order and returns a holder only when all exist; otherwise it throws for the first one missing.
 * The fields are final and set only by the private constructor.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemOrderDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so the caller must
   * supply both before the list can show rows.
   */
  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvMomey;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark;

  private ItemOrderDetail1Binding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull RecyclerView recyclerviewLabel, @NonNull TextView tvGname,
      @NonNull TextView tvMomey, @NonNull TextView tvNum, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvGname = tvGname;
    this.tvMomey = tvMomey;
    this.tvNum = tvNum;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. When attachToParent is true,
    // the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetail1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break exits with id still naming the view that was
    // not found. For example, if only tv_num is missing, the first four lookups pass and id holds
    // tv_num.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_momey;
      TextView tvMomey = ViewBindings.findChildViewById(rootView, id);
      if (tvMomey == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemOrderDetail1Binding((LinearLayout) rootView, image, recyclerviewLabel, tvGname,
          tvMomey, tvNum, tvRemark);
    }
    // The message shows the ID's resource name, obtained from getResourceName, which throws
    // Resources.NotFoundException for an ID these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
