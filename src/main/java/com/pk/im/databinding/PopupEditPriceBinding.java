/*
 * Inflates or wraps a layout rooted in a LinearLayout and collects the root, an EditText, a nested
 * LinearLayout and five TextViews into one immutable holder. The inflate overloads both call bind.
 * bind resolves every child by id in a fixed order and casts the root only when building the
 * holder. Any missing child ends the lookup with a NullPointerException that names its id, so the
 * constructor never sees a null view.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class PopupEditPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * A child found by id, not the root; it and getRoot() are different views.
   */
  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances are made only by bind after all seven lookups have succeeded.
   */
  private PopupEditPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linPrice, @NonNull TextView tvCancel, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull TextView tvSure, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linPrice = linPrice;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout params while attaching only through addView;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditPriceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A failed lookup breaks out of this block with id set to the failing id; the code after the
    // block is reached only on failure.
    missingId: {
      id = R.id.ed_content;
      // The EditText is checked first, so its absence is reported even if other views are missing
      // too.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a missing child is reported before
      // a root that is not a LinearLayout raises ClassCastException.
      return new PopupEditPriceBinding((LinearLayout) rootView, edContent, linPrice, tvCancel,
          tvPrice, tvSize, tvSure, tvTopTitle);
    }
    // Example: if ed_content through tv_size are present but tv_sure is missing, id is
    // R.id.tv_sure, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
