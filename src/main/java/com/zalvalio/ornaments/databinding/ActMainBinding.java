/*
 * Binds the act_main layout's twenty-one required children to typed public fields, held alongside
 * the FrameLayout root. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up each id in a
 * fixed order and constructs the holder only after every lookup succeeds. The fields are final and
 * set once in the private constructor, so the binding is a snapshot of the views found at bind
 * time and never refreshes itself.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.widget.DraggableFrameLayout;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flNum;

  @NonNull
  public final ImageView imgBzk;

  @NonNull
  public final ImageView imgHz;

  @NonNull
  public final ImageView imgJf;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgMine;

  /**
   * Typed as the app's DraggableFrameLayout, so the view with id layout_message must be of that
   * class or bind fails with a ClassCastException.
   */
  @NonNull
  public final DraggableFrameLayout layoutMessage;

  @NonNull
  public final ConstraintLayout linBzkNear;

  @NonNull
  public final ConstraintLayout linHzNear;

  @NonNull
  public final ConstraintLayout linJfNear;

  @NonNull
  public final ConstraintLayout linTabMain;

  @NonNull
  public final ConstraintLayout linTabMine;

  @NonNull
  public final TextView tvBzk;

  @NonNull
  public final TextView tvHz;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  /**
   * Refers to the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy,
   * so this field keeps pointing at the detached stub. Binding a view whose stub was already
   * inflated finds no viewstub_guide and throws.
   */
  @NonNull
  public final ViewStub viewstubGuide;

  private ActMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flNum, @NonNull ImageView imgBzk, @NonNull ImageView imgHz,
      @NonNull ImageView imgJf, @NonNull ImageView imgMain, @NonNull ImageView imgMine,
      @NonNull DraggableFrameLayout layoutMessage, @NonNull ConstraintLayout linBzkNear,
      @NonNull ConstraintLayout linHzNear, @NonNull ConstraintLayout linJfNear,
      @NonNull ConstraintLayout linTabMain, @NonNull ConstraintLayout linTabMine,
      @NonNull TextView tvBzk, @NonNull TextView tvHz, @NonNull TextView tvJf,
      @NonNull TextView tvMain, @NonNull TextView tvMy, @NonNull TextView tvNum,
      @NonNull TextView tvNum1, @NonNull ViewStub viewstubGuide) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flNum = flNum;
    this.imgBzk = imgBzk;
    this.imgHz = imgHz;
    this.imgJf = imgJf;
    this.imgMain = imgMain;
    this.imgMine = imgMine;
    this.layoutMessage = layoutMessage;
    this.linBzkNear = linBzkNear;
    this.linHzNear = linHzNear;
    this.linJfNear = linJfNear;
    this.linTabMain = linTabMain;
    this.linTabMine = linTabMine;
    this.tvBzk = tvBzk;
    this.tvHz = tvHz;
    this.tvJf = tvJf;
    this.tvMain = tvMain;
    this.tvMy = tvMy;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.viewstubGuide = viewstubGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that bind was given, already checked to be a FrameLayout by the cast
    // in bind.
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a parent, so attributes such as
    // layout_width on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, using the parent only to build
    // layout params. The explicit addView below attaches it, and attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was missing. Checks run top to bottom and stop at the first gap.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_num;
      FrameLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.img_bzk;
      ImageView imgBzk = ViewBindings.findChildViewById(rootView, id);
      if (imgBzk == null) {
        break missingId;
      }

      id = R.id.img_hz;
      ImageView imgHz = ViewBindings.findChildViewById(rootView, id);
      if (imgHz == null) {
        break missingId;
      }

      id = R.id.img_jf;
      ImageView imgJf = ViewBindings.findChildViewById(rootView, id);
      if (imgJf == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.layout_message;
      // The found view is cast to the declared type, so a view under this id of another class
      // raises ClassCastException rather than the missing-view error below.
      DraggableFrameLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.lin_bzk_near;
      ConstraintLayout linBzkNear = ViewBindings.findChildViewById(rootView, id);
      if (linBzkNear == null) {
        break missingId;
      }

      id = R.id.lin_hz_near;
      ConstraintLayout linHzNear = ViewBindings.findChildViewById(rootView, id);
      if (linHzNear == null) {
        break missingId;
      }

      id = R.id.lin_jf_near;
      ConstraintLayout linJfNear = ViewBindings.findChildViewById(rootView, id);
      if (linJfNear == null) {
        break missingId;
      }

      id = R.id.lin_tab_main;
      ConstraintLayout linTabMain = ViewBindings.findChildViewById(rootView, id);
      if (linTabMain == null) {
        break missingId;
      }

      id = R.id.lin_tab_mine;
      ConstraintLayout linTabMine = ViewBindings.findChildViewById(rootView, id);
      if (linTabMine == null) {
        break missingId;
      }

      id = R.id.tv_bzk;
      TextView tvBzk = ViewBindings.findChildViewById(rootView, id);
      if (tvBzk == null) {
        break missingId;
      }

      id = R.id.tv_hz;
      TextView tvHz = ViewBindings.findChildViewById(rootView, id);
      if (tvHz == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.viewstub_guide;
      // This lookup succeeds only while the stub is still in the tree, that is, before
      // viewstub_guide has been inflated.
      ViewStub viewstubGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewstubGuide == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new ActMainBinding((FrameLayout) rootView, flContainer, flNum, imgBzk, imgHz, imgJf,
          imgMain, imgMine, layoutMessage, linBzkNear, linHzNear, linJfNear, linTabMain, linTabMine,
          tvBzk, tvHz, tvJf, tvMain, tvMy, tvNum, tvNum1, viewstubGuide);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the id as
    // written in the layout, such as id/tv_num1, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
