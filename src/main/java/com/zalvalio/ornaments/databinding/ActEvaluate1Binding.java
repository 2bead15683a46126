/*
 * Binds the act_evaluate1 layout: an EditText, five ImageViews imgStar11 to imgStar51, a
 * RecyclerView, two TextViews, the LinearLayout tvSure and an included top bar. inflate builds the
 * tree and defers to bind. bind checks the eleven children one by one in a fixed order and stops
 * at the first absent id, throwing a NullPointerException that names it. Only a full set reaches
 * the private constructor, so every public field is non-null for the life of the binding.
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

public final class ActEvaluate1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  /**
   * The five star ImageViews are separate fields, not an array, so code that loops over them must
   * gather them itself.
   */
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

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSize;

  /**
   * This field is held as a LinearLayout, so it cannot be cast to TextView.
   */
  @NonNull
  public final LinearLayout tvSure;

  @NonNull
  public final TextView tvT3;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null first.
   */
  private ActEvaluate1Binding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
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
  public static ActEvaluate1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload returns a detached root with no parent, so the root's XML layout parameters
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_evaluate1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluate1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The stars are looked up in order from 11 to 51, so when several are missing the
      // lowest-numbered one is reported.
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
      // Lookups made inside IncludeTop2Binding.bind are not tracked by this method's id.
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

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new ActEvaluate1Binding((LinearLayout) rootView, edContent, imgStar11, imgStar21,
          imgStar31, imgStar41, imgStar51, recyclerview, binding_top, tvSize, tvSure, tvT3);
    }
    // Example: if only tv_t3 is missing, ten lookups succeed and id is R.id.tv_t3. The message is
    // then the prefix followed by that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
