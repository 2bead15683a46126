/*
 * Holds typed references into item_order_detail: a LinearLayout root with an editable EditText
 * ed_remark, a RoundImageView image, a RecyclerView recyclerview_label and TextViews tv_money,
 * tv_name and tv_num. Construction goes through bind, which searches for the children in a fixed
 * order and throws on the first one missing. Every public field is therefore non-null and final
 * once an instance exists.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so user input can be read from this field. bind fails with
   * ClassCastException if the view with ID ed_remark has another type.
   */
  @NonNull
  public final EditText edRemark;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText edRemark,
      @NonNull RoundImageView image, @NonNull RecyclerView recyclerviewLabel,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edRemark = edRemark;
    this.image = image;
    this.recyclerviewLabel = recyclerviewLabel;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; the manual addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. Each step stores its ID in id before searching, so a break leaves id on the
    // first missing view in check order, which starts at ed_remark and ends at tv_num. The code
    // after the block turns that ID into the error message.
    missingId: {
      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Only reached when all six children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemOrderDetailBinding((LinearLayout) rootView, edRemark, image, recyclerviewLabel,
          tvMoney, tvName, tvNum);
    }
    // Uses getResourceName to turn the failing ID into its readable name for the exception; an
    // unknown ID raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
