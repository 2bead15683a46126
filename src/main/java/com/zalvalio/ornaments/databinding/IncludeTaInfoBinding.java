/*
 * Binds the four required views of the include_ta_info layout, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads inflate the layout without attaching and then hand the root
 * to bind. bind looks up every child by id before constructing the instance, so all fields are
 * non-null once it is built. The first absent view aborts with a NullPointerException naming its
 * id.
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
import com.zalvalio.ornaments.widget.CustomRatingBar;

public final class IncludeTaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imgHead;

  /**
   * Typed as CustomRatingBar, so the view found under ratingBar must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvUserName;

  private IncludeTaInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
      @NonNull ImageView imgHead, @NonNull CustomRatingBar ratingBar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.imgHead = imgHead;
    this.ratingBar = ratingBar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent. The optional
    // addView then attaches it, and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.include_ta_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // Checked after image_vip and img_head, so if ratingBar and img_head are both missing the
      // message names img_head.
      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root to be a LinearLayout, and it runs only
      // after all four lookups succeed.
      return new IncludeTaInfoBinding((LinearLayout) rootView, imageVip, imgHead, ratingBar,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
