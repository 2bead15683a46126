/*
 * Gives typed access to the views of the fragment_treasure layout, so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind can also be called directly on a view that was inflated elsewhere. It finds each
 * required child by id, binds the nested top include through IncludeTop4Binding and builds an
 * immutable holder. If any child is missing, bind throws at once and no partly filled holder is
 * ever returned.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class FragmentTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivTTake;

  @NonNull
  public final ImageView ivTYySearch;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayoutT;

  /**
   * Nested holder for the included top layout, built by IncludeTop4Binding.bind from the child
   * found under R.id.top, so its inner views are reached through this field.
   */
  @NonNull
  public final IncludeTop4Binding top;

  private FragmentTreasureBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView ivTTake, @NonNull ImageView ivTYySearch,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tablayoutT,
      @NonNull IncludeTop4Binding top) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivTTake = ivTTake;
    this.ivTYySearch = ivTYySearch;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayoutT = tablayoutT;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so parent only
    // supplies layout params here; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id is overwritten before
    // each lookup, so at the break it holds the first id not found. For example, with ed_content
    // present but iv_t_take absent, the exception names iv_t_take.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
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

      id = R.id.tablayout_t;
      TabLayout tablayoutT = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutT == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Only the presence of the top view is checked here; whatever IncludeTop4Binding.bind does
      // with that view's inner children propagates out of this method unchanged.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException instead of the missing-id message.
      return new FragmentTreasureBinding((LinearLayout) rootView, edContent, ivTTake, ivTYySearch,
          multiStateView, recyclerview, smartRefresh, tablayoutT, binding_top);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // local String can reuse the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
