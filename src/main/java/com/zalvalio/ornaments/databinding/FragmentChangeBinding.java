/*
 * Binds the fragment_change layout, a LinearLayout root holding a search EditText, three
 * ImageViews, a location LinearLayout, a MultiStateView, a RecyclerView, a SmartRefreshLayout, a
 * TabLayout, two TextViews and an included top view. bind resolves all twelve children by id in a
 * fixed order before constructing anything, so a binding exists only when every view was found.
 * The first missing id in that order is turned into its resource name for the exception. The
 * included top view is wrapped in an IncludeTop4Binding, so its own children are reached through
 * top.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class FragmentChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivTTake;

  @NonNull
  public final ImageView ivTYySearch;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayoutChange;

  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvSearch;

  private FragmentChangeBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView ivRing, @NonNull ImageView ivTTake, @NonNull ImageView ivTYySearch,
      @NonNull LinearLayout layoutLocation, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tablayoutChange, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvAuthorize, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivRing = ivRing;
    this.ivTTake = ivTTake;
    this.ivTYySearch = ivTYySearch;
    this.layoutLocation = layoutLocation;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayoutChange = tablayoutChange;
    this.top = top;
    this.tvAuthorize = tvAuthorize;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned root as the inflated
    // LinearLayout, which bind needs for its cast. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block is left only by break, because its last statement returns. Code after the
    // block therefore runs only for a missing view.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.iv_t_take;
      ImageView ivTTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTTake == null) {
        break missingId;
      }

      id = R.id.iv_t_yy_search;
      ImageView ivTYySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTYySearch == null) {
        break missingId;
      }

      id = R.id.layout_location;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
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

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tablayout_change;
      TabLayout tablayoutChange = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutChange == null) {
        break missingId;
      }

      id = R.id.top;
      // Looked up as a plain View because it is only handed to IncludeTop4Binding.bind, which
      // builds the nested binding from it.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      // Any exception from building the nested binding propagates before tv_authorize and
      // tv_search are searched.
      id = R.id.tv_authorize;
      TextView tvAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, with binding_top in the slot of the top
      // field. The cast of rootView fails with ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentChangeBinding((LinearLayout) rootView, edContent, ivRing, ivTTake,
          ivTYySearch, layoutLocation, multiStateView, recyclerview, smartRefresh, tablayoutChange,
          binding_top, tvAuthorize, tvSearch);
    }
    // Example: with every view present except smartRefresh, id still holds R.id.smartRefresh.
    // getResourceName gives its package:type/name form, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
