/*
 * Inflates the act_write_off layout and keeps typed references to its LinearLayout root, an
 * ImageView, two inner LinearLayouts, a SurfaceView, a com.king.zxing ViewfinderView, a TextView
 * and a nested IncludeTop4Binding. Both inflate overloads end in bind. bind resolves every id in a
 * fixed order and builds the object only when all of them are present, so a caller never gets a
 * binding with a null field.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.zalvalio.ornaments.R;

public final class ActWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final SurfaceView previewView;

  /**
   * This field is a nested binding for the included top layout, built from the include's root
   * view, and not a View itself.
   */
  @NonNull
  public final IncludeTop4Binding top;

  @NonNull
  public final TextView tvTopMsg;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActWriteOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOpen,
      @NonNull LinearLayout layout0, @NonNull LinearLayout layout1,
      @NonNull SurfaceView previewView, @NonNull IncludeTop4Binding top,
      @NonNull TextView tvTopMsg, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.imageOpen = imageOpen;
    this.layout0 = layout0;
    this.layout1 = layout1;
    this.previewView = previewView;
    this.top = top;
    this.tvTopMsg = tvTopMsg;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, since attachToRoot is false. Attaching
    // happens through addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWriteOffBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still set
    // to the view that was not found. If only viewfinderView is absent, all six earlier lookups
    // and IncludeTop4Binding.bind run first, and their results are then dropped.
    missingId: {
      id = R.id.image_open;
      ImageView imageOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.layout0;
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, so an error inside
      // IncludeTop4Binding.bind is raised before any later ids are checked.
      IncludeTop4Binding binding_top = IncludeTop4Binding.bind(top);

      id = R.id.tv_top_msg;
      TextView tvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMsg == null) {
        break missingId;
      }

      // The id keeps its camel-case spelling, so the field has the same name as the id.
      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActWriteOffBinding((LinearLayout) rootView, imageOpen, layout0, layout1,
          previewView, binding_top, tvTopMsg, viewfinderView);
    }
    // getResourceName yields the full resource name of the id that was not found, and that name
    // becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
