/*
 * Inflates or wraps a layout rooted in a LinearLayout and collects the root, an EditText, an
 * ImageView, a RecyclerView and one TextView into one immutable holder. Both inflate overloads end
 * in bind. bind resolves the four children by id in a fixed order, casts the root only when
 * constructing the holder, and throws a NullPointerException naming the first id that is absent.
 * Callers can then use every public field without null checks.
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

public final class PopupSendServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only found by id here; this class configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so only bind builds instances, after all four lookups pass.
   */
  private PopupSendServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred to addView; true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_send_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSendServiceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, so the code
    // after the block runs only on failure.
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

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a missing child is reported ahead of a
      // ClassCastException for a root that is not a LinearLayout.
      return new PopupSendServiceBinding((LinearLayout) rootView, edContent, ivClose, recyclerview,
          tvTopTitle);
    }
    // Example: if only tv_top_title is missing, the first three lookups succeed, and the message
    // names tv_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
