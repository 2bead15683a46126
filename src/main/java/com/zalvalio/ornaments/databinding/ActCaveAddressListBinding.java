/*
 * Binds the act_cave_address_list layout: a LinearLayout root with a MultiStateView, a
 * RecyclerView, the shared top header and a plain add view. inflate builds the tree and hands it
 * to bind, which checks four ids in order and throws naming the first one absent.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.zalvalio.ornaments.R;

public final class ActCaveAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop2Binding top;

  /**
   * Held only as a View, so callers get the generic View API, such as click listeners and
   * visibility, and nothing type-specific.
   */
  @NonNull
  public final View viewAdd;

  private ActCaveAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop2Binding top, @NonNull View viewAdd) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.top = top;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCaveAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCaveAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the root itself is returned. Attaching happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_cave_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCaveAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks here with id set to the absent view. For example, if top is missing,
    // id is R.id.top and view_add is never searched.
    missingId: {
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
      // Wraps the include root so the header's children are reachable through top.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.view_add;
      View viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      // Only after all four lookups succeed. The root must be a LinearLayout or the cast throws.
      return new ActCaveAddressListBinding((LinearLayout) rootView, multiStateView, recyclerview,
          binding_top, viewAdd);
    }
    // Turns the leftover id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
