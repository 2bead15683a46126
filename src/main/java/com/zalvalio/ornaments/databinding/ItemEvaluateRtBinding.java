/*
 * Gives typed access to the views of the item_evaluate_rt layout so callers don't need repeated ID
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves every
 * required child in a fixed order and calls the private constructor only after all of them are
 * found, so an instance never holds a null view. A missing child ends bind with a
 * NullPointerException that names that child's resource ID.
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

public final class ItemEvaluateRtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * This is not a looked-up child: bind fills it with the root cast to LinearLayout, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linX;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemEvaluateRtBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout lin, @NonNull LinearLayout linX, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvReMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.lin = lin;
    this.linX = linX;
    this.recyclerview = recyclerview;
    this.tvReMsg = tvReMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build layout
   * params from. Use it when the caller will size and attach the view itself.
   */
  @NonNull
  public static ItemEvaluateRtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build the root's layout params and is always told not
    // to attach. Attaching, if asked for, happens just below with addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_evaluate_rt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateRtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // findChildViewById searches only below the root and returns null for a root that is not a
    // ViewGroup, so such a root fails at the first check, img_head.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // This cast is unchecked: a root that is not a LinearLayout throws ClassCastException here,
      // after img_head was already found.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_x;
      LinearLayout linX = ViewBindings.findChildViewById(rootView, id);
      if (linX == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemEvaluateRtBinding((LinearLayout) rootView, imgHead, lin, linX, recyclerview,
          tvReMsg, tvTime, tvUserName);
    }
    // Only a break reaches this line, so id holds the first ID that failed. If img_head exists but
    // lin_x does not, the message ends with the resource name of lin_x in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
