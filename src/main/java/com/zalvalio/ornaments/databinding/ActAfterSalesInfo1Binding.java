/*
 * Holds typed references to the children of the act_after_sales_info1 layout: three LinearLayouts,
 * a RecyclerView, the included top bar, seven TextViews and two plain Views. inflate builds the
 * tree from that layout and passes its root to bind, which also accepts a tree built elsewhere.
 * bind walks the fourteen required IDs in a fixed order and constructs the object only when all
 * are present, so no public field of a returned instance is null. The first absent ID ends the
 * walk with a NullPointerException that names it.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActAfterSalesInfo1Binding implements ViewBinding {
  /**
   * This is the same object that was handed to bind, and getRoot returns it unchanged. Its
   * LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottom1;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Wraps the included header in its own binding, so its inner views are reached through this
   * field, not through a lookup on the root.
   */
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
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWait;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActAfterSalesInfo1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linBottom1,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top, @NonNull TextView tvKf,
      @NonNull TextView tvKf1, @NonNull TextView tvLeft, @NonNull TextView tvLeft1,
      @NonNull TextView tvRight1, @NonNull TextView tvStatus, @NonNull TextView tvWait,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.lin = lin;
    this.linBottom = linBottom;
    this.linBottom1 = linBottom1;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvKf = tvKf;
    this.tvKf1 = tvKf1;
    this.tvLeft = tvLeft;
    this.tvLeft1 = tvLeft1;
    this.tvRight1 = tvRight1;
    this.tvStatus = tvStatus;
    this.tvWait = tvWait;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAfterSalesInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAfterSalesInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params during inflation but is not attached here.
    // Attaching happens in the next step, so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_after_sales_info1, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAfterSalesInfo1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A labeled block lets each failed check jump straight to the error path below, with id left
    // at the failing ID. A full pass returns before reaching that path.
    missingId: {
      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root fails here with
      // ClassCastException, even after all lookups have succeeded.
      return new ActAfterSalesInfo1Binding((LinearLayout) rootView, lin, linBottom, linBottom1,
          recyclerview, binding_top, tvKf, tvKf1, tvLeft, tvLeft1, tvRight1, tvStatus, tvWait,
          view1, view2);
    }
    // Turns the numeric ID into a name such as package:id/tv_wait. So if tv_wait is the first
    // missing view, the message reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
