/*
 * Maps the act_report layout onto typed fields rooted at a LinearLayout. inflate builds the tree
 * and bind finds ten required children by ID, wrapping the included top layout in an
 * IncludeTop2Binding along the way. The first ID that cannot be found ends the pass with a
 * NullPointerException. Otherwise the private constructor stores every reference.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edComplianContent;

  /**
   * ivSure is declared as a LinearLayout in this layout, so code using it must treat it as one.
   */
  @NonNull
  public final LinearLayout ivSure;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Wraps the included layout found under the ID top.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Called only from bind after all lookups succeed; the argument order must match that call.
   */
  private ActReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edComplianContent, @NonNull LinearLayout ivSure,
      @NonNull LinearLayout linSel, @NonNull RecyclerView recyclerview,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvLook, @NonNull TextView tvSel,
      @NonNull TextView tvSize, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.edComplianContent = edComplianContent;
    this.ivSure = ivSure;
    this.linSel = linSel;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvLook = tvLook;
    this.tvSel = tvSel;
    this.tvSize = tvSize;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView is called on it.
   */
  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind expects; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.act_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every ID below in its subtree.
   */
  @NonNull
  public static ActReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported in the exception.
    int id;
    // Each lookup overwrites id first, so a missing view leaves its own ID there. For example, if
    // tv_look is missing, id equals R.id.tv_look at the break.
    missingId: {
      id = R.id.ed_complianContent;
      // A null result triggers the break; a view of a different class under this ID throws
      // ClassCastException at the assignment.
      EditText edComplianContent = ViewBindings.findChildViewById(rootView, id);
      if (edComplianContent == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      LinearLayout ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // Fetched as a plain View because it roots an included layout, then bound right away by
      // IncludeTop2Binding.bind.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the LinearLayout cast fails for a root of any
      // other class.
      return new ActReportBinding((LinearLayout) rootView, edComplianContent, ivSure, linSel,
          recyclerview, binding_top, tvLook, tvSel, tvSize, tvTitle1, tvTitle2);
    }
    // The name comes back in package:type/entry form; an unknown id throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
