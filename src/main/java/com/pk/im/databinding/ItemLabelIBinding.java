/*
 * Binds the item_label_i layout: a LinearLayout root with a single TextView. Either inflate
 * overload inflates without attaching, optionally adds the root to parent and hands it to bind.
 * bind looks up tv_label; if it is missing, bind throws a NullPointerException naming it instead
 * of returning a holder.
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

public final class ItemLabelIBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, so lin and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvLabel;

  private ItemLabelIBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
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
  public static ItemLabelIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the root; parent has to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_label_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelIBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Taken by casting rootView, since findChildViewById only looks at descendants and could
      // never return the root. No null check is needed, and this line throws only if the root is
      // not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ItemLabelIBinding((LinearLayout) rootView, lin, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
