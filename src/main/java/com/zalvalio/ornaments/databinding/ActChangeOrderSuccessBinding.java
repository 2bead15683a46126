/*
 * Holds typed references to three parts of the act_change_order_success layout: two image views
 * and the nested binding of the included top section. inflate builds the tree and passes it to
 * bind. bind looks up image_by, image_sure and top in that order, then either returns a fully
 * populated instance or throws, naming the first id it could not find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActChangeOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBy;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final IncludeTop2Binding top;

  private ActChangeOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBy,
      @NonNull ImageView imageSure, @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.imageBy = imageBy;
    this.imageSure = imageSure;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand afterwards, so passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_change_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeOrderSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.image_by;
      ImageView imageBy = ViewBindings.findChildViewById(rootView, id);
      if (imageBy == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      // top is stored as its nested binding rather than as a view. A missing top is reported only
      // when both images were found first.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      return new ActChangeOrderSuccessBinding((LinearLayout) rootView, imageBy, imageSure,
          binding_top);
    }
    // Turns the id left by the break into its resource name for the message. A missing image_by
    // stops the search before image_sure is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
