/*
 * Holds typed references to the views of the act_history_location layout, so callers do not repeat
 * id lookups. inflate builds the view tree from that layout and hands its root to bind. bind can
 * also be called directly on a tree that already exists. It looks up each required view in a fixed
 * order and calls the private constructor only after all of them are found, so no field is ever
 * null. The first id that cannot be found stops binding with a NullPointerException naming that
 * id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;
import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActHistoryLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Stores the result of IncludeTop2Binding.bind for the view with id top, not that View itself.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private ActHistoryLocationBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvGname, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvGname = tvGname;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHistoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout parameters and the
    // returned root is the layout's own top view, which bind needs; attaching happens below
    // instead. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_history_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHistoryLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActHistoryLocationBinding((LinearLayout) rootView, image, multiStateView,
          recyclerview, binding_top, tvGname, tvMsg, tvTime);
    }
    // id still holds the constant of the failed lookup: if only tv_msg is absent, five checks
    // pass, id equals R.id.tv_msg, and the message ends in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
