/*
 * Wraps the layout_guide_two layout, whose root must be a FrameLayout. No children are bound, so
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

public final class LayoutGuideTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutGuideTwoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The annotation alone does not stop a null argument at run time, so the null is rejected
      // here with the parameter's name as the message.
      throw new NullPointerException("rootView");
    }

    return new LayoutGuideTwoBinding((FrameLayout) rootView);
  }
}
