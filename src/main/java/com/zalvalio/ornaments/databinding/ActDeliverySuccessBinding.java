/*
 * Gives typed access to the views of the act_delivery_success layout: one ImageView, two TextViews
 * and an included top bar. inflate builds the tree and delegates to bind. bind looks up the four
 * children in order, wraps the top bar in IncludeTop2Binding, and constructs the binding only when
 * all four were found. Otherwise the id of the first missing view is turned into a resource name
 * and thrown as a NullPointerException.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActDeliverySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  /**
   * This is a nested binding for the included top bar, and its own children are reached through
   * its fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg2;

  private ActDeliverySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvMsg, @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.top = top;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and its XML layout
    // parameters are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_delivery_success, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included root is wrapped only after its null check, so IncludeTop2Binding.bind never
      // receives null here.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, and binding a view of another type throws
      // ClassCastException.
      return new ActDeliverySuccessBinding((LinearLayout) rootView, imageSure, binding_top, tvMsg,
          tvMsg2);
    }
    // id holds whichever lookup broke out, for example R.id.tv_msg2 if only that view is absent.
    // Exactly one view is named, even when several are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
