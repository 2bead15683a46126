/*
 * Binds one item_evaluate3 entry, exposing an ImageView, the lin_eye container, a CustomRatingBar,
 * a RecyclerView and two TextViews, with a LinearLayout root. inflate produces the tree and hands
 * it to bind. bind resolves those six children in order and either returns a full binding or
 * throws for the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.widget.CustomRatingBar;

public final class ItemEvaluate3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * Holds the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linEye;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluate3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout lin, @NonNull LinearLayout linEye,
      @NonNull CustomRatingBar ratingBar, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvReMsg, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.lin = lin;
    this.linEye = linEye;
    this.ratingBar = ratingBar;
    this.recyclerview = recyclerview;
    this.tvReMsg = tvReMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never forwarded to the inflater; attaching is done below, so bind is given the
    // entry root and not the parent.
    View root = inflater.inflate(R.layout.item_evaluate3, parent, false);
    // Assumes a non-null parent when the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluate3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id, then looks up the view and breaks on null, leaving id at the missing
    // view. If only ratingBar is absent, the checks for img_head and lin_eye pass and id ends as
    // R.id.ratingBar.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // A direct cast of the root; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_eye;
      LinearLayout linEye = ViewBindings.findChildViewById(rootView, id);
      if (linEye == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The view under ratingBar must be a CustomRatingBar. A different class fails on this
      // assignment with ClassCastException, not with the missing-view error.
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_reMsg;
      TextView tvReMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReMsg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEvaluate3Binding((LinearLayout) rootView, imgHead, lin, linEye, ratingBar,
          recyclerview, tvReMsg, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
