/*
 * Binds the act_apply_dls_success layout, rooted in a LinearLayout, to one image and a nested
 * binding for its included top part. The inflate methods create the tree and pass it to bind,
 * which fetches both by ID and throws a NullPointerException naming the first one missing.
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

public final class ActApplyDlsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final IncludeTop2Binding top;

  private ActApplyDlsSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure,
      @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplyDlsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplyDlsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; the add happens below, and attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.act_apply_dls_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplyDlsSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID just searched, so image_sure is reported when both views are missing.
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
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      return new ActApplyDlsSuccessBinding((LinearLayout) rootView, imageSure, binding_top);
    }
    // The name reads like com.zalvalio.ornaments:id/top when the top child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
