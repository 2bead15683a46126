/*
 * Wraps the act_my_service layout, rooted in a FrameLayout, in typed references to two CardViews,
 * two LinearLayouts, a MultiStateView, a RecyclerView, a SmartRefreshLayout and a nested header
 * binding. Both inflate overloads funnel into bind. bind checks the eight required children in a
 * fixed order, returning a complete binding when all are present and otherwise throwing with the
 * name of the first absent id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class ActMyServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView imageSure;

  @NonNull
  public final CardView imageWaitService;

  @NonNull
  public final LinearLayout linMyService;

  @NonNull
  public final LinearLayout linMyServiceWait;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding rather than a View, so the header's own child views are reached through this
   * field.
   */
  @NonNull
  public final IncludeTop2Binding top;

  /**
   * Private; bind calls it only after all eight lookups returned non-null views, so no public
   * field here is ever null.
   */
  private ActMyServiceBinding(@NonNull FrameLayout rootView, @NonNull CardView imageSure,
      @NonNull CardView imageWaitService, @NonNull LinearLayout linMyService,
      @NonNull LinearLayout linMyServiceWait, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.imageWaitService = imageWaitService;
    this.linMyService = linMyService;
    this.linMyServiceWait = linMyServiceWait;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root instead of parent, and bind
    // needs that root. Attachment is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.image_sure;
      CardView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.image_wait_service;
      CardView imageWaitService = ViewBindings.findChildViewById(rootView, id);
      if (imageWaitService == null) {
        break missingId;
      }

      id = R.id.lin_my_service;
      LinearLayout linMyService = ViewBindings.findChildViewById(rootView, id);
      if (linMyService == null) {
        break missingId;
      }

      id = R.id.lin_my_service_wait;
      LinearLayout linMyServiceWait = ViewBindings.findChildViewById(rootView, id);
      if (linMyServiceWait == null) {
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
      // The raw view found under top is wrapped in IncludeTop2Binding; it is the last lookup, so a
      // missing header is reported only after the seven other views passed.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The two CardViews and two LinearLayouts share types, so swapping either pair would compile
      // but bind the wrong views; the order must match the constructor. The cast requires a
      // FrameLayout root.
      return new ActMyServiceBinding((FrameLayout) rootView, imageSure, imageWaitService,
          linMyService, linMyServiceWait, multiStateView, recyclerview, smartRefresh,
          binding_top);
    }
    // For example, if lin_my_service_wait is absent, image_sure, image_wait_service and
    // lin_my_service pass and id stays at R.id.lin_my_service_wait. Its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
