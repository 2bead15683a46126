/*
 * Gives typed, non-null access to the children of the act_after_sales1 layout: two EditTexts, a
 * LinearLayout, a NestedScrollView, a RecyclerView, two TextViews and the included top bar.
 * inflate builds the tree and hands its root to bind, and bind can also be called on an existing
 * tree. bind looks up every required child and calls the private constructor only if all are
 * found. Otherwise it throws a NullPointerException naming the first ID not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActAfterSales1Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts it to LinearLayout, so a tree with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDes;

  @NonNull
  public final EditText edRefundMoney;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView picRecyclerview;

  /**
   * Holds the included header's own binding rather than a bare View, so its children are reached
   * through this object.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that bind is the only way to build an instance, which means every field is
   * null-checked before it is stored.
   */
  private ActAfterSales1Binding(@NonNull LinearLayout rootView, @NonNull EditText edDes,
      @NonNull EditText edRefundMoney, @NonNull LinearLayout linSel,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView picRecyclerview,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvSel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edDes = edDes;
    this.edRefundMoney = edRefundMoney;
    this.linSel = linSel;
    this.nestedscrollview = nestedscrollview;
    this.picRecyclerview = picRecyclerview;
    this.top = top;
    this.tvSel = tvSel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSales1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSales1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent only supplies layout params
    // and bind gets this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_after_sales1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSales1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's ID. Success
    // returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.ed_refundMoney;
      EditText edRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (edRefundMoney == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pic_recyclerview;
      RecyclerView picRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActAfterSales1Binding((LinearLayout) rootView, edDes, edRefundMoney, linSel,
          nestedscrollview, picRecyclerview, binding_top, tvSel, tvSure);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if only tv_sure is
    // absent, id is R.id.tv_sure and the message ends in id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
