/*
 * Wraps the popup_more layout, whose root LinearLayout is itself exposed as linEnterSel alongside
 * two child LinearLayouts found by id. The inflate overloads build the tree and pass it to bind,
 * which fails on the first missing child.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linEnterSel;

  @NonNull
  public final LinearLayout linSelPic;

  @NonNull
  public final LinearLayout linSelVideo;

  private PopupMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linEnterSel,
      @NonNull LinearLayout linSelPic, @NonNull LinearLayout linSelVideo) {
    this.rootView = rootView;
    this.linEnterSel = linEnterSel;
    this.linSelPic = linSelPic;
    this.linSelVideo = linSelVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through parent.addView, so a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.popup_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are searched and no lookup happens for linEnterSel, so the id named in a
    // failure is always lin_sel_pic or lin_sel_video.
    missingId: {
      // linEnterSel is the root layout itself
      LinearLayout linEnterSel = (LinearLayout) rootView;

      id = R.id.lin_sel_pic;
      LinearLayout linSelPic = ViewBindings.findChildViewById(rootView, id);
      if (linSelPic == null) {
        break missingId;
      }

      id = R.id.lin_sel_video;
      LinearLayout linSelVideo = ViewBindings.findChildViewById(rootView, id);
      if (linSelVideo == null) {
        break missingId;
      }

      // rootView and linEnterSel end up as the same object, so getRoot and linEnterSel return one
      // view; a root that is not a LinearLayout fails with ClassCastException at the earlier cast,
      // before any lookup, not with the missing-view exception.
      return new PopupMoreBinding((LinearLayout) rootView, linEnterSel, linSelPic, linSelVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
