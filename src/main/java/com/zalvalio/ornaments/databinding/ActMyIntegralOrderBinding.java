/*
 * Wraps the act_my_integral_order layout, whose root is a FrameLayout, in typed references: a text
 * input, a MultiStateView, a radio group with two buttons, a RecyclerView inside a
 * SmartRefreshLayout, a TabLayout and a nested header binding. inflate creates the view tree and
 * hands it to bind. bind performs nine lookups in the order of its local declarations and either
 * returns a complete binding or throws for the first missing id, so no caller ever sees a partly
 * filled instance.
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

public final class ActMyIntegralOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose covariant return type gives callers the root as a FrameLayout
   * without a cast.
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

  @NonNull
  public final IncludeTop2Binding top;

  /**
   * Private, so only bind can create an instance, and only once all nine views were found.
   */
  private ActMyIntegralOrderBinding(@NonNull FrameLayout rootView, @NonNull EditText edContent,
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
  public static ActMyIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent, and bind
    // needs that root. Attaching happens by hand below, which means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_my_integral_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyIntegralOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break from this labeled block carries the
    // failing id to the code after it.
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
      // The view found under top is wrapped in IncludeTop2Binding, so callers reach the header's
      // children through top rather than through a raw View.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ActMyIntegralOrderBinding((FrameLayout) rootView, edContent, multiStateView,
          rbSelect, rbStage2, rbStage3, recyclerview, smartRefresh, tablayout, binding_top);
    }
    // For example, if rb_stage3 is absent, ed_content through rb_stage2 succeed and id is left at
    // R.id.rb_stage3. The resource's full name, ending in id/rb_stage3, is appended to the
    // message, and recyclerview, smartRefresh, tablayout and top are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
