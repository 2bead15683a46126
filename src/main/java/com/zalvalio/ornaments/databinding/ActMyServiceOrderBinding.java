/*
 * Gives typed access to the act_my_service_order layout (MyServiceOrderAct, MyServiceWaitOrderAct):
 * the included top bar, the search field, the stage radio buttons, the status tabs and the
 * refreshable, multi-state order list. bind throws for the first view it cannot find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that bind found under the LinearLayout root.
 */
public final class ActMyServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Typed RadioGroup despite the rb prefix. bind looks it up under R.id.rb_select.
   */
  @NonNull
  public final RadioGroup rbSelect;

  /**
   * Only two stage buttons are bound as fields, rb_stage2 and rb_stage3, and bind requires both of
   * them.
   */
  @NonNull
  public final RadioButton rbStage2;

  @NonNull
  public final RadioButton rbStage3;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The refresh layout and the MultiStateView are separate fields, each found by its own id, so
   * either one can be reached without going through the other.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final IncludeTop2Binding top;

  private ActMyServiceOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent, @NonNull MultiStateView multiStateView, @NonNull RadioGroup rbSelect, @NonNull RadioButton rbStage2, @NonNull RadioButton rbStage3, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tablayout, @NonNull IncludeTop2Binding top) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the addView below does so when asked. A true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.act_my_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyServiceOrderBinding bind(@NonNull View rootView) {
    // Records the id being searched, so the failure message can name it.
    int id;
    // Nine lookups run in declaration order, and the first null exits the block and skips the
    // rest. For example, a layout lacking both rb_stage3 and tablayout reports rb_stage3.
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
      // The top view that was found is turned into an IncludeTop2Binding, which is what the top
      // field stores.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The LinearLayout cast runs last, after every lookup has succeeded. Any other type of root
      // throws ClassCastException.
      return new ActMyServiceOrderBinding((LinearLayout) rootView, edContent, multiStateView, rbSelect, rbStage2, rbStage3, recyclerview, smartRefresh, tablayout, binding_top);
    }
    // The resource name of the failed id, joined onto the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
