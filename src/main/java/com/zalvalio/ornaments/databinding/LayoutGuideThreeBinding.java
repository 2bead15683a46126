/*
 * Wraps the layout_guide_three layout, whose root must be a FrameLayout. No children are bound, so
 * bind only rejects a null root and casts it, and both inflate overloads end in bind.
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

public final class LayoutGuideThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGuideThreeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_three, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws, so that combination
      // requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideThreeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type, and a non-FrameLayout root fails here with
    // ClassCastException.
    return new LayoutGuideThreeBinding((FrameLayout) rootView);
  }
}
