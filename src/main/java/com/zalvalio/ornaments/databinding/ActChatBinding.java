/*
 * Binds the act_chat layout, whose root is a RelativeLayout, to a holder with two fields: the
 * empty_view RelativeLayout and the binding for the included top section built by
 * IncludeImTop2Binding. Both fields come from bind, which inflate also calls, and both ids are
 * required.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final IncludeImTop2Binding top;

  private ActChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull IncludeImTop2Binding top) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The empty_view id must name a RelativeLayout. The result of findChildViewById is converted
      // on assignment, so a view of another class fails here with ClassCastException.
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeImTop2Binding binding_top = IncludeImTop2Binding.bind(top);

      // The root is cast to RelativeLayout only after both lookups have succeeded.
      return new ActChatBinding((RelativeLayout) rootView, emptyView, binding_top);
    }
    // Reached only by a break, with id naming either empty_view or top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
