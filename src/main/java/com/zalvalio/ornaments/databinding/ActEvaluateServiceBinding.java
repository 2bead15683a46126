/*
 * Binds the act_evaluate_service layout, using the same field set, lookup order and failure path
 * as the other two evaluate bindings. The inflate overloads inflate that layout and hand the root
 * to bind. bind checks eleven children in sequence and wraps the top bar include in
 * IncludeTop2Binding. It constructs the binding only when everything was found. A missing view
 * ends the sequence with a NullPointerException that names its resource, so a returned binding
 * never holds a null field.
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

public final class ActEvaluateServiceBinding implements ViewBinding {
  /**
   * This root is returned by getRoot, and bind requires it to be a LinearLayout.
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

  /**
   * The RecyclerView is only referenced here. Adapter and layout manager setup are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSize;

  /**
   * This field is a LinearLayout rather than a TextView, so it should be handled as a container.
   */
  @NonNull
  public final LinearLayout tvSure;

  @NonNull
  public final TextView tvT3;

  /**
   * The constructor is private, so bind is the only way to obtain a fully populated instance.
   */
  private ActEvaluateServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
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
  public static ActEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's XML layout parameters are not applied and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.act_evaluate_service, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEvaluateServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The star views are checked in numeric order, so if imgStar31 and imgStar41 are both
      // absent, imgStar31 is the one reported.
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
      // The include is wrapped only after its null check, and failures inside
      // IncludeTop2Binding.bind are not attributed to id.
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

      // The cast fails with ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActEvaluateServiceBinding((LinearLayout) rootView, edContent, imgStar11,
          imgStar21, imgStar31, imgStar41, imgStar51, recyclerview, binding_top, tvSize, tvSure,
          tvT3);
    }
    // id still holds the last id tried, so its resource name, in package:type/entry form,
    // identifies exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
