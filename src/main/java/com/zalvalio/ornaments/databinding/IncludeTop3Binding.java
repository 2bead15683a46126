/*
 * Binds eight child views of the include_top3 layout, under a ConstraintLayout root, to typed
 * fields. The inflate overloads produce the root view and hand it to bind. bind resolves each id
 * in a fixed order and constructs the binding only when all eight exist. Otherwise it throws a
 * NullPointerException naming the first missing id, so no partially filled binding is ever
 * returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class IncludeTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  /**
   * Declared as a ConstraintLayout, so the view with id lin_left in this layout must be one; the
   * generic lookup in bind casts it on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  /**
   * An AppCompatTextView rather than a plain TextView, so the view behind tv_number must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  private IncludeTop3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull ConstraintLayout linLeft, @NonNull LinearLayout linRight,
      @NonNull ImageView rightImg, @NonNull ImageView rightImg1, @NonNull TextView rightTitle,
      @NonNull TextView title, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg = rightImg;
    this.rightImg1 = rightImg1;
    this.rightTitle = rightTitle;
    this.title = title;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root to add
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the return value is the inflated root. Attaching is
    // done by addView below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.include_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTop3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.lin_left;
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // Checked after right_img, so if both are absent the message names right_img.
      id = R.id.right_img1;
      ImageView rightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg1 == null) {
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

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and runs only after all eight lookups
      // succeed.
      return new IncludeTop3Binding((ConstraintLayout) rootView, leftImg, linLeft, linRight,
          rightImg, rightImg1, rightTitle, title, tvNumber);
    }
    // Reached only via a break, so id still holds the value from the failed lookup, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
