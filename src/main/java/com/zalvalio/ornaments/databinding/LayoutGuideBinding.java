/*
 * Wraps the views of the layout_guide layout so callers reach each named child through a final
 * field instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves every required child by id in a fixed order and only then runs
 * the private constructor, so a built instance never holds a null field. A missing child stops the
 * lookups at the first absent id and is reported as a NullPointerException naming that id's
 * resource entry. The root must be a ConstraintLayout, and it is stored twice: as the value of
 * getRoot and as constraintStep.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class LayoutGuideBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as constraintStep, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep4;

  @NonNull
  public final ConstraintLayout clStep5;

  @NonNull
  public final ConstraintLayout clStep6;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * always return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintStep;

  @NonNull
  public final CardView cvT1;

  @NonNull
  public final CardView cvT2;

  /**
   * This one is a FrameLayout, while the V2 to V4 siblings below are ConstraintLayouts, so code
   * that casts these views or sets their layout params must use the matching type.
   */
  @NonNull
  public final FrameLayout flBottomStep;

  @NonNull
  public final ConstraintLayout flBottomStepV2;

  @NonNull
  public final ConstraintLayout flBottomStepV3;

  @NonNull
  public final ConstraintLayout flBottomStepV4;

  @NonNull
  public final Guideline guidelineLeft20;

  @NonNull
  public final Guideline guidelineLeft40;

  @NonNull
  public final Guideline guidelineLeft401;

  @NonNull
  public final Guideline guidelineLeft60;

  @NonNull
  public final Guideline guidelineLeft601;

  @NonNull
  public final Guideline guidelineLeft80;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivJt1;

  @NonNull
  public final ImageView ivJt2;

  /**
   * Typed as CardView despite its iv prefix, and so is ivNext6; the other ivNext fields are
   * ImageViews.
   */
  @NonNull
  public final CardView ivNext1;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  @NonNull
  public final ImageView ivNext4;

  @NonNull
  public final ImageView ivNext5;

  @NonNull
  public final CardView ivNext6;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is non-null.
   */
  private LayoutGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep3,
      @NonNull ConstraintLayout clStep4, @NonNull ConstraintLayout clStep5,
      @NonNull ConstraintLayout clStep6, @NonNull ConstraintLayout constraintStep,
      @NonNull CardView cvT1, @NonNull CardView cvT2, @NonNull FrameLayout flBottomStep,
      @NonNull ConstraintLayout flBottomStepV2, @NonNull ConstraintLayout flBottomStepV3,
      @NonNull ConstraintLayout flBottomStepV4, @NonNull Guideline guidelineLeft20,
      @NonNull Guideline guidelineLeft40, @NonNull Guideline guidelineLeft401,
      @NonNull Guideline guidelineLeft60, @NonNull Guideline guidelineLeft601,
      @NonNull Guideline guidelineLeft80, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivBox1, @NonNull ImageView ivJt1,
      @NonNull ImageView ivJt2, @NonNull CardView ivNext1, @NonNull ImageView ivNext2,
      @NonNull ImageView ivNext3, @NonNull ImageView ivNext4, @NonNull ImageView ivNext5,
      @NonNull CardView ivNext6, @NonNull LinearLayout linBottom, @NonNull LinearLayout linTop,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.clStep4 = clStep4;
    this.clStep5 = clStep5;
    this.clStep6 = clStep6;
    this.constraintStep = constraintStep;
    this.cvT1 = cvT1;
    this.cvT2 = cvT2;
    this.flBottomStep = flBottomStep;
    this.flBottomStepV2 = flBottomStepV2;
    this.flBottomStepV3 = flBottomStepV3;
    this.flBottomStepV4 = flBottomStepV4;
    this.guidelineLeft20 = guidelineLeft20;
    this.guidelineLeft40 = guidelineLeft40;
    this.guidelineLeft401 = guidelineLeft401;
    this.guidelineLeft60 = guidelineLeft60;
    this.guidelineLeft601 = guidelineLeft601;
    this.guidelineLeft80 = guidelineLeft80;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivBox1 = ivBox1;
    this.ivJt1 = ivJt1;
    this.ivJt2 = ivJt2;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ivNext4 = ivNext4;
    this.ivNext5 = ivNext5;
    this.ivNext6 = ivNext6;
    this.linBottom = linBottom;
    this.linTop = linTop;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view held since construction, with no new lookup.
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent yet and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent is still
    // used to build the root's layout params, and attaching is done by hand so that the returned
    // view is the layout's own root; with true, LayoutInflater.inflate returns the parent instead.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here, so that combination
      // needs a parent.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the child being resolved. Because it is assigned before each lookup, after a
    // break it still names the child that was not found.
    int id;
    // Each break leaves this labeled block early and falls through to the error path below; only
    // the return at the block's end avoids that path.
    missingId: {
      id = R.id.cl_step1;
      // Lookups run in this fixed order and stop at the first miss. For example, if both cl_step1
      // and cv_t1 were absent, the exception would name cl_step1 only.
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.cl_step2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cl_step3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.cl_step4;
      ConstraintLayout clStep4 = ViewBindings.findChildViewById(rootView, id);
      if (clStep4 == null) {
        break missingId;
      }

      id = R.id.cl_step5;
      ConstraintLayout clStep5 = ViewBindings.findChildViewById(rootView, id);
      if (clStep5 == null) {
        break missingId;
      }

      id = R.id.cl_step6;
      ConstraintLayout clStep6 = ViewBindings.findChildViewById(rootView, id);
      if (clStep6 == null) {
        break missingId;
      }

      // Unlike the other fields, this is a cast of rootView, not a search. A root that is not a
      // ConstraintLayout throws ClassCastException here, once all six step lookups have passed,
      // rather than the missing-view error.
      ConstraintLayout constraintStep = (ConstraintLayout) rootView;

      id = R.id.cv_t1;
      CardView cvT1 = ViewBindings.findChildViewById(rootView, id);
      if (cvT1 == null) {
        break missingId;
      }

      id = R.id.cv_t2;
      CardView cvT2 = ViewBindings.findChildViewById(rootView, id);
      if (cvT2 == null) {
        break missingId;
      }

      id = R.id.fl_bottom_step;
      FrameLayout flBottomStep = ViewBindings.findChildViewById(rootView, id);
      if (flBottomStep == null) {
        break missingId;
      }

      id = R.id.fl_bottom_step_v2;
      ConstraintLayout flBottomStepV2 = ViewBindings.findChildViewById(rootView, id);
      if (flBottomStepV2 == null) {
        break missingId;
      }

      id = R.id.fl_bottom_step_v3;
      ConstraintLayout flBottomStepV3 = ViewBindings.findChildViewById(rootView, id);
      if (flBottomStepV3 == null) {
        break missingId;
      }

      id = R.id.fl_bottom_step_v4;
      ConstraintLayout flBottomStepV4 = ViewBindings.findChildViewById(rootView, id);
      if (flBottomStepV4 == null) {
        break missingId;
      }

      id = R.id.guideline_left_20;
      Guideline guidelineLeft20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft20 == null) {
        break missingId;
      }

      id = R.id.guideline_left_40;
      Guideline guidelineLeft40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft40 == null) {
        break missingId;
      }

      id = R.id.guideline_left_40_1;
      Guideline guidelineLeft401 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft401 == null) {
        break missingId;
      }

      id = R.id.guideline_left_60;
      Guideline guidelineLeft60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft60 == null) {
        break missingId;
      }

      id = R.id.guideline_left_60_1;
      Guideline guidelineLeft601 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft601 == null) {
        break missingId;
      }

      id = R.id.guideline_left_80;
      Guideline guidelineLeft80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft80 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_box1;
      ImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_jt1;
      ImageView ivJt1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJt1 == null) {
        break missingId;
      }

      id = R.id.iv_jt2;
      ImageView ivJt2 = ViewBindings.findChildViewById(rootView, id);
      if (ivJt2 == null) {
        break missingId;
      }

      id = R.id.iv_next1;
      // findChildViewById is generic, so its result is cast to CardView at this assignment; a view
      // with this id but of another class would fail with ClassCastException.
      CardView ivNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      id = R.id.iv_next4;
      ImageView ivNext4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext4 == null) {
        break missingId;
      }

      id = R.id.iv_next5;
      ImageView ivNext5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext5 == null) {
        break missingId;
      }

      id = R.id.iv_next6;
      CardView ivNext6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext6 == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field
      // and is also passed as constraintStep.
      return new LayoutGuideBinding((ConstraintLayout) rootView, clStep1, clStep2, clStep3, clStep4,
          clStep5, clStep6, constraintStep, cvT1, cvT2, flBottomStep, flBottomStepV2,
          flBottomStepV3, flBottomStepV4, guidelineLeft20, guidelineLeft40, guidelineLeft401,
          guidelineLeft60, guidelineLeft601, guidelineLeft80, ivArrow2, ivArrow3, ivArrow4, ivBox1,
          ivJt1, ivJt2, ivNext1, ivNext2, ivNext3, ivNext4, ivNext5, ivNext6, linBottom, linTop,
          recyclerview);
    }
    // getResourceName turns the stored id into its package:type/entry form, ending in id/cl_step1
    // if the first lookup failed, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers that want to recover must catch it
    // explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
