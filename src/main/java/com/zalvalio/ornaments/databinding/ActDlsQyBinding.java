/*
 * Binds the act_dls_qy layout, a FrameLayout root with an ImageView and an included top bar. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up iv and then top,
 * wraps top in IncludeTop2Binding and builds the binding. If it cannot find an id, it throws a
 * NullPointerException naming the first one missing.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActDlsQyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final IncludeTop2Binding top;

  private ActDlsQyBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull IncludeTop2Binding top) {
    this.rootView = rootView;
    this.iv = iv;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDlsQyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDlsQyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_dls_qy, parent, false);
    // A true flag requires a non-null parent, and the view is then appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDlsQyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      // The cast requires a FrameLayout root, so a LinearLayout-rooted view passed to bind throws
      // ClassCastException.
      return new ActDlsQyBinding((FrameLayout) rootView, iv, binding_top);
    }
    // Example: a view with iv but no top breaks with id equal to R.id.top, so the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
