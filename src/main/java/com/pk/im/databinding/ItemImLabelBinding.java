/*
 * Binds the item_im_label layout, a LinearLayout root holding one TextView. The inflate overloads
 * inflate detached, add the root to the parent only when asked, and call bind. bind resolves
 * tv_label and returns the holder; if tv_label is absent, it raises a NullPointerException
 * carrying that resource name.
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

import com.pk.im.R;

public final class ItemImLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, the root LinearLayout exposed under a second name.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvLabel;

  private ItemImLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back rather than parent; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImLabelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // lin is cast from the root rather than looked up, because findChildViewById searches only
      // the root's descendants. So lin needs no null check and cannot trigger the missing-id path.
      LinearLayout lin = (LinearLayout) rootView;
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemImLabelBinding((LinearLayout) rootView, lin, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
