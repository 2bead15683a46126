/*
 * Inflates or wraps a layout rooted in a LinearLayout and gathers the root, an EditText, an
 * ImageView, a RecyclerView and two TextViews into one immutable holder. The inflate overloads
 * both call bind, which looks up each child by id in a fixed order and casts the root only when
 * building the holder. The first missing child ends binding with a NullPointerException that names
 * its id. A returned holder therefore exposes every view non-null for callers to configure; this
 * class sets no adapter, text or listener itself.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

public final class PopupSendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only located here; any adapter or layout manager comes from outside this class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private PopupSendOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview, @NonNull TextView tvSearch,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvSearch = tvSearch;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without container layout params because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to addView; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each failed lookup leaves this block with id set to the missing view's id; success returns
    // from inside the block.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so missing children are reported before a root
      // that is not a LinearLayout raises ClassCastException.
      return new PopupSendOrderBinding((LinearLayout) rootView, edContent, ivClose, recyclerview,
          tvSearch, tvTopTitle);
    }
    // Example: if ed_content and iv_close are found but recyclerview is not, id is
    // R.id.recyclerview, and tv_search and tv_top_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
