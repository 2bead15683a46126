/*
 * Binds ten child views of the include_top_friend layout, under a ConstraintLayout root, to typed
 * fields. inflate produces the detached root, optionally adds it to a parent, and passes it to
 * bind. bind looks up each id in a fixed order and builds the binding only when all are present.
 * Any missing view stops binding at the first gap with a NullPointerException naming that id, so
 * the public fields are never null on a returned instance.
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

public final class IncludeTopFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView rightImg;

  /**
   * rightImg1, rightImg2 and rightImg3 each come from their own id, and all three are required. A
   * view that is merely hidden is still found, but removing its id from the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView rightImg1;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final ImageView rightImg3;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Must be an AppCompatTextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  private IncludeTopFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImg, @NonNull ConstraintLayout linLeft,
      @NonNull LinearLayout linRight, @NonNull ImageView rightImg, @NonNull ImageView rightImg1,
      @NonNull ImageView rightImg2, @NonNull ImageView rightImg3, @NonNull TextView rightTitle,
      @NonNull TextView title, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.linLeft = linLeft;
    this.linRight = linRight;
    this.rightImg = rightImg;
    this.rightImg1 = rightImg1;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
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
  public static IncludeTopFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. addView attaches it
    // afterwards when asked, and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.include_top_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopFriendBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run top to bottom and stop at the first null, so later ids go unchecked once one is
    // missing.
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

      id = R.id.right_img1;
      ImageView rightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg1 == null) {
        break missingId;
      }

      id = R.id.right_img2;
      ImageView rightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.right_img3;
      ImageView rightImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg3 == null) {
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

      // The cast requires a ConstraintLayout root and happens only after all ten lookups succeed.
      return new IncludeTopFriendBinding((ConstraintLayout) rootView, leftImg, linLeft, linRight,
          rightImg, rightImg1, rightImg2, rightImg3, rightTitle, title, tvNumber);
    }
    // id still holds the failed lookup; for example, right_img2 when it is the only absent view.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
