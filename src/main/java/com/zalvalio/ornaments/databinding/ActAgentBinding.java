/*
 * Holds typed references to the children of the act_agent layout under a LinearLayout root: an
 * ImageView, a RecyclerView, the included top bar and five TextViews. inflate builds the tree and
 * hands its root to bind. bind checks the eight required IDs in order and calls the private
 * constructor only if all exist. Otherwise it throws a NullPointerException naming the first ID
 * not found.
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

public final class ActAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The included header is held as its own binding, so its children are reached through it.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddrAddr;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserNumber;

  /**
   * Private, and only bind calls it, so no instance is made with a null view.
   */
  private ActAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAddrAddr, @NonNull TextView tvArea, @NonNull TextView tvDes,
      @NonNull TextView tvNickname, @NonNull TextView tvUserNumber) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddrAddr = tvAddrAddr;
    this.tvArea = tvArea;
    this.tvDes = tvDes;
    this.tvNickname = tvNickname;
    this.tvUserNumber = tvUserNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets this layout's root. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.act_agent, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check leaves this block with id set to the missing view's ID. Success returns
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.tv_addrAddr;
      TextView tvAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrAddr == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_userNumber;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Another root class fails with
      // ClassCastException even though all children were found.
      return new ActAgentBinding((LinearLayout) rootView, imgHead, recyclerview, binding_top,
          tvAddrAddr, tvArea, tvDes, tvNickname, tvUserNumber);
    }
    // If only tv_userNumber were missing, id would be R.id.tv_userNumber and the message would end
    // with a name of the form package:id/tv_userNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
