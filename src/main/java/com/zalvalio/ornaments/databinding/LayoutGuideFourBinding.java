/*
 * Wraps the layout_guide_four layout, whose root must be a FrameLayout. It binds no child views,
 * so bind only checks the root for null and casts it, and both inflate overloads end in bind.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvalio.ornaments.R;

public final class LayoutGuideFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGuideFourBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_guide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideFourBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideFourBinding((FrameLayout) rootView);
  }
}
