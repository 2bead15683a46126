/*
 * Wraps the act_my_record layout, rooted in a LinearLayout, in typed references to a
 * MultiStateView, a radio group with three buttons, a RecyclerView, a SmartRefreshLayout and a
 * nested IncludeTopFriendBinding header. inflate builds the tree and bind resolves each child by
 * id, stopping at the first one absent. The header here uses IncludeTopFriendBinding where the
 * other screens use IncludeTop2Binding, so its field exposes that binding's views.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class ActMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RadioGroup rbSelect;

  @NonNull
  public final RadioButton rbStage2;

  @NonNull
  public final RadioButton rbStage3;

  @NonNull
  public final RadioButton rbStage4;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final IncludeTopFriendBinding top;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private ActMyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView multiStateView, @NonNull RadioGroup rbSelect,
      @NonNull RadioButton rbStage2, @NonNull RadioButton rbStage3, @NonNull RadioButton rbStage4,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTopFriendBinding top) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rbSelect = rbSelect;
    this.rbStage2 = rbStage2;
    this.rbStage3 = rbStage3;
    this.rbStage4 = rbStage4;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root, not parent, which bind needs.
    // parent only provides layout params, and attachToParent true depends on a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.act_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; a break exits with it still set, and the
    // exception below relies on that.
    missingId: {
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

      id = R.id.rb_stage4;
      RadioButton rbStage4 = ViewBindings.findChildViewById(rootView, id);
      if (rbStage4 == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include's root view becomes an IncludeTopFriendBinding, so top exposes that header's
      // children instead of a bare View.
      IncludeTopFriendBinding binding_top = IncludeTopFriendBinding.bind(top);

      // The cast assumes the layout's root is a LinearLayout; another root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new ActMyRecordBinding((LinearLayout) rootView, multiStateView, rbSelect, rbStage2,
          rbStage3, rbStage4, recyclerview, smartRefresh, binding_top);
    }
    // For example, if rb_stage4 is absent, multiStateView through rb_stage3 pass and id is left at
    // R.id.rb_stage4. The message names it, and recyclerview, smartRefresh and top are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
