/*
 * Collects typed references to the views of the act_my_change_order layout: a text field, a state
 * container, a radio group with two buttons, a list, a refresh wrapper, a tab strip and a nested
 * binding for the included top bar. Both inflate overloads end in bind, which resolves every view
 * once and throws if any is absent, so a returned instance always has every field set.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class ActMyChangeOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its FrameLayout type matches the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RadioGroup rbSelect;

  @NonNull
  public final RadioButton rbStage2;

  @NonNull
  public final RadioButton rbStage3;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A nested binding rather than the raw include view, so the top bar's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  private ActMyChangeOrderBinding(@NonNull FrameLayout rootView, @NonNull EditText edContent,
      @NonNull MultiStateView multiStateView, @NonNull RadioGroup rbSelect,
      @NonNull RadioButton rbStage2, @NonNull RadioButton rbStage3,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tablayout, @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.multiStateView = multiStateView;
    this.rbSelect = rbSelect;
    this.rbStage2 = rbStage2;
    this.rbStage3 = rbStage3;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayout = tablayout;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters and the
    // addView below does the attaching; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.act_my_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyChangeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a failed check leaves id on that view. If rb_stage3
    // is absent, the block exits with id equal to R.id.rb_stage3, and recyclerview and the later
    // views are never searched.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioGroup rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.rb_stage2;
      RadioButton rbStage2 = ViewBindings.findChildViewById(rootView, id);
      if (rbStage2 == null) {
        break missingId;
      }

      id = R.id.rb_stage3;
      RadioButton rbStage3 = ViewBindings.findChildViewById(rootView, id);
      if (rbStage3 == null) {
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

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is looked up as a plain View, and its own children are resolved by
      // IncludeTop2Binding.bind.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // Casting requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActMyChangeOrderBinding((FrameLayout) rootView, edContent, multiStateView,
          rbSelect, rbStage2, rbStage3, recyclerview, smartRefresh, tablayout, binding_top);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified name,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
