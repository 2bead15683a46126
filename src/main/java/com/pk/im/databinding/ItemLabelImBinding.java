/*
 * Binds the item_label_im layout, which has a LinearLayout root and one TextView. The inflate
 * overloads inflate detached, add the root to parent on request, and delegate to bind. bind
 * resolves tv_label and returns the holder; if tv_label is absent, it throws a
 * NullPointerException with that id's resource name.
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

public final class ItemLabelImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: this holds the root LinearLayout, the same object as rootView.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelImBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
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
  public static ItemLabelImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the root. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_label_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelImBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Cast from rootView rather than found by id, because findChildViewById searches only
      // beneath the root. So this step never takes the missing-id exit.
      LinearLayout lin = (LinearLayout) rootView;
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLabelImBinding((LinearLayout) rootView, lin, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
