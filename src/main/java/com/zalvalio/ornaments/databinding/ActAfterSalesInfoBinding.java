/*
 * Holds typed references to the children of the act_after_sales_info layout, whose root is a
 * FrameLayout: a DraggableFrameLayout, two LinearLayouts, a RecyclerView, the included top bar,
 * six TextViews and two plain Views. inflate creates the tree and passes its root to bind, which
 * may also be called on an existing tree. bind looks up the thirteen required IDs in order and
 * builds the object only if every one is found. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.widget.DraggableFrameLayout;

public final class ActAfterSalesInfoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind means a tree whose root is not a FrameLayout cannot
   * produce an instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the app's own DraggableFrameLayout class. The lookup in bind casts the found view to it,
   * so a view of another class under layout_chat would fail with ClassCastException.
   */
  @NonNull
  public final DraggableFrameLayout layoutChat;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottom1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKf1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActAfterSalesInfoBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableFrameLayout layoutChat, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linBottom1, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvKf, @NonNull TextView tvKf1,
      @NonNull TextView tvLeft, @NonNull TextView tvLeft1, @NonNull TextView tvRight1,
      @NonNull TextView tvWait, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.linBottom = linBottom;
    this.linBottom1 = linBottom1;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvKf = tvKf;
    this.tvKf1 = tvKf1;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvRight1 = tvRight1;
    this.tvWait = tvWait;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is created without container layout params and left
   * unattached.
   */
  @NonNull
  public static ActAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the returned view is this layout's root and
    // not the parent. A null parent with attachToParent true then fails at addView.
    View root = inflater.inflate(R.layout.act_after_sales_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSalesInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block, leaving id at the ID that failed. The block only
    // ends normally on that path, because success returns inside it.
    missingId: {
      id = R.id.layout_chat;
      DraggableFrameLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom1;
      LinearLayout linBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (linBottom1 == null) {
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
      // The header's found root is wrapped in its own binding straight away, and the top field
      // holds that binding, not the raw View.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_kf1;
      TextView tvKf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKf1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_left1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All lookups have passed at this point, so every constructor argument is non-null.
      return new ActAfterSalesInfoBinding((FrameLayout) rootView, layoutChat, linBottom, linBottom1,
          recyclerview, binding_top, tvKf, tvKf1, tvLeft, tvLeft1, tvRight1, tvWait, view1, view2);
    }
    // For example, if layout_chat is the only missing view, id is still R.id.layout_chat and
    // getResourceName yields a name of the form package:id/layout_chat for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
