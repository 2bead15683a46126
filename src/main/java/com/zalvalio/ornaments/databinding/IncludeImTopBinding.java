/*
 * Binds the include_im_top layout. This is a simpler top bar than the second variant, with a
 * ConstraintLayout root, left and right LinearLayouts, a right image, a right title and a title.
 * inflate builds the layout and passes it to bind. bind requires all five children under the root
 * before it creates the holder. Unlike the second variant, no field is taken from the root itself;
 * the root is reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class IncludeImTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLeft;

  @NonNull
  public final LinearLayout linR;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private IncludeImTopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linLeft,
      @NonNull LinearLayout linR, @NonNull ImageView rightImg, @NonNull TextView rightTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.linLeft = linLeft;
    this.linR = linR;
    this.rightImg = rightImg;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent only on request; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_im_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the assignments below; whichever first comes back null decides
    // the id in the error message.
    missingId: {
      id = R.id.lin_left;
      LinearLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      // linR is required here, although the second top variant uses lin_right instead; a layout
      // with only lin_right fails at this lookup.
      id = R.id.lin_r;
      LinearLayout linR = ViewBindings.findChildViewById(rootView, id);
      if (linR == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than ConstraintLayout makes this cast throw ClassCastException rather than
      // produce the missing-id error.
      return new IncludeImTopBinding((ConstraintLayout) rootView, linLeft, linR, rightImg,
          rightTitle, title);
    }
    // For example, if only title is missing, the four earlier lookups succeed, id equals
    // R.id.title, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
