/*
 * Gives typed access to the nine required views of the act_integral_list layout, whose root is a
 * FrameLayout. inflate turns the layout into views and forwards the root to bind, and bind also
 * works on views inflated elsewhere. Lookups run one at a time in a fixed order, and the private
 * constructor is reached only when all nine succeed, so every public field is non-null. A missing
 * view ends binding with a NullPointerException that names its id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class ActIntegralListBinding implements ViewBinding {
  /**
   * Declared as FrameLayout to match the cast in bind, which lets getRoot return that type so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linSure;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Holds the object IncludeTop2Binding.bind returned for the top view rather than the view.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrder;

  private ActIntegralListBinding(@NonNull FrameLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout linSearch, @NonNull LinearLayout linSure,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvIntegral, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.linSearch = linSearch;
    this.linSure = linSure;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvIntegral = tvIntegral;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation: a given parent only supplies layout parameters, and the
    // explicit addView below keeps the returned view equal to the layout root that bind expects.
    // Requesting attachment without a parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntegralListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.lin_sure;
      LinearLayout linSure = ViewBindings.findChildViewById(rootView, id);
      if (linSure == null) {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Reached only once top exists, so IncludeTop2Binding.bind never receives null; if a later
      // view such as tv_order is missing, this binding is dropped along with the exception.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActIntegralListBinding((FrameLayout) rootView, edContent, linSearch, linSure,
          multiStateView, recyclerview, smartRefresh, binding_top, tvIntegral, tvOrder);
    }
    // Lookups stop at the first miss: if lin_sure is absent, ed_content and lin_search are found,
    // id is left at R.id.lin_sure, the views after it are never searched, and the message ends in
    // id/lin_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
