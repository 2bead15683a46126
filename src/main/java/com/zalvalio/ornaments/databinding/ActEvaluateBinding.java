/*
 * Binds the act_evaluate layout. The fields, lookup order and failure handling match
 * ActEvaluate1Binding, with the inflated layout as the only difference. inflate builds the tree
 * and passes the root to bind. bind resolves the EditText, the five star ImageViews, the
 * RecyclerView, the top bar include and the remaining text and container views in sequence. Any
 * absent id stops the sequence with a NullPointerException naming it, so a returned binding always
 * has every field set.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActEvaluateBinding implements ViewBinding {
  /**
   * This is the root of the act_evaluate tree, exposed through getRoot. The cast in bind fixes its
   * type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imgStar11;

  @NonNull
  public final ImageView imgStar21;

  @NonNull
  public final ImageView imgStar31;

  @NonNull
  public final ImageView imgStar41;

  @NonNull
  public final ImageView imgStar51;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The included top bar is wrapped in its own binding, and its children are reached through that
   * object.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSize;

  /**
   * This field is typed LinearLayout, not TextView, so callers must use it as a container.
   */
  @NonNull
  public final LinearLayout tvSure;

  @NonNull
  public final TextView tvT3;

  /**
   * The constructor is private and only reached from bind after all eleven lookups passed.
   */
  private ActEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView imgStar11, @NonNull ImageView imgStar21, @NonNull ImageView imgStar31,
      @NonNull ImageView imgStar41, @NonNull ImageView imgStar51,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvSize, @NonNull LinearLayout tvSure, @NonNull TextView tvT3) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.imgStar11 = imgStar11;
    this.imgStar21 = imgStar21;
    this.imgStar31 = imgStar31;
    this.imgStar41 = imgStar41;
    this.imgStar51 = imgStar51;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
    this.tvT3 = tvT3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its XML layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and bind searches from there.
    // Attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.act_evaluate, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which view is reported: ed_content first, tv_t3 last.
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.img_star11;
      ImageView imgStar11 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar11 == null) {
        break missingId;
      }

      id = R.id.img_star21;
      ImageView imgStar21 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar21 == null) {
        break missingId;
      }

      id = R.id.img_star31;
      ImageView imgStar31 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar31 == null) {
        break missingId;
      }

      id = R.id.img_star41;
      ImageView imgStar41 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar41 == null) {
        break missingId;
      }

      id = R.id.img_star51;
      ImageView imgStar51 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar51 == null) {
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
      // This call runs only after top's null check passed, and its own internal lookups are
      // outside this method's id tracking.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      LinearLayout tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_t3;
      TextView tvT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvT3 == null) {
        break missingId;
      }

      // This line throws ClassCastException if the view given to bind has a root other than
      // LinearLayout.
      return new ActEvaluateBinding((LinearLayout) rootView, edContent, imgStar11, imgStar21,
          imgStar31, imgStar41, imgStar51, recyclerview, binding_top, tvSize, tvSure, tvT3);
    }
    // Example: with recyclerview and tv_size both absent, id is R.id.recyclerview at the break, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
