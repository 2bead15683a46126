/*
 * Binds the act_my_fans layout: a state container, a radio group, two radio buttons, a list, a
 * refresh wrapper and an included top bar whose binding type is IncludeTop3Binding. inflate
 * creates the tree and delegates to bind, which resolves each view in turn and returns an instance
 * only when all seven are found.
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

public final class ActMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rbSelect;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as IncludeTop3Binding; bind builds it from the view with id top.
   */
  @NonNull
  public final IncludeTop3Binding top;

  private ActMyFansBinding(@NonNull LinearLayout rootView, @NonNull MultiStateView multiStateView,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rbSelect,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTop3Binding top) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbSelect = rbSelect;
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
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so the parent is used for layout
    // parameters only. Attaching is left to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in the order multiStateView, rb_1, rb_2, rb_select, recyclerview,
    // smartRefresh, top. If rb_2 is absent, the block exits with id set to R.id.rb_2, and
    // rb_select onward are skipped.
    missingId: {
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioGroup rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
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
      // The include is found as a plain View, then IncludeTop3Binding.bind resolves the top bar's
      // own children.
      IncludeTop3Binding binding_top = IncludeTop3Binding.bind(top);

      // Casting to LinearLayout requires the layout root to be one; getRoot hands back this same
      // reference.
      return new ActMyFansBinding((LinearLayout) rootView, multiStateView, rb1, rb2, rbSelect,
          recyclerview, smartRefresh, binding_top);
    }
    // Only reached through a break; the resource name identifies the missing view in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
