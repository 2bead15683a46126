/*
 * Inflates or wraps a layout whose root is a LinearLayout and gathers that root and two required
 * TextViews into one immutable holder. Both inflate overloads end in bind, which looks up each
 * child by id and then either builds the holder through the private constructor or throws a
 * NullPointerException naming the first id it could not find, so every instance has all of its
 * fields set.
 */
package com.pk.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.R;

/**
 * 红包的自定义消息
 */
public final class MessageAdapterItemRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a child lookup,
   * so lin and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvRedMsg;

  @NonNull
  public final TextView tvTitle;

  private MessageAdapterItemRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lin, @NonNull TextView tvRedMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lin = lin;
    this.tvRedMsg = tvRedMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // detached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout params while deferring
    // attachment to the addView below; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_adapter_item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterItemRedPacketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // Throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_redMsg;
      TextView tvRedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMsg == null) {
        // Leaving the block skips the constructor; id still holds R.id.tv_redMsg, so the error
        // names that view.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MessageAdapterItemRedPacketBinding((LinearLayout) rootView, lin, tvRedMsg,
          tvTitle);
    }
    // Example: if tv_redMsg is found but tv_title is not, id is R.id.tv_title here, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
