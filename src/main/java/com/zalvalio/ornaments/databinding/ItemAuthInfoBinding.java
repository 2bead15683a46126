/*
 * Holds typed references for the item_auth_info layout, whose root is a ConstraintLayout with a
 * LinearLayout, three TextViews and three plain Views. Both inflate overloads create the layout
 * and delegate to bind. bind looks up all seven children by id and constructs the binding only
 * when every one is present. Otherwise it throws before returning. Fields are final and set once,
 * so a binding always matches the tree it was built from.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ItemAuthInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linInfo;

  /**
   * Declared as plain View, so any view class under line_bottom is accepted.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogMsg;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View v1;

  /**
   * Private; reached only from bind once all seven lookups have succeeded.
   */
  private ItemAuthInfoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linInfo,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvContent,
      @NonNull TextView tvLogMsg, @NonNull TextView tvUserName, @NonNull View v1) {
    this.rootView = rootView;
    this.linInfo = linInfo;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvContent = tvContent;
    this.tvLogMsg = tvLogMsg;
    this.tvUserName = tvUserName;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the attachToParent flag is honoured separately
    // below.
    View root = inflater.inflate(R.layout.item_auth_info, parent, false);
    // parent is only dereferenced on this branch, so a null parent is fine when the flag is false
    // and fails here when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      // line_bottom, line_top and v1 are fetched as View, so their lookups fail only on a missing
      // id, never on view class.
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_logMsg;
      TextView tvLogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMsg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new ItemAuthInfoBinding((ConstraintLayout) rootView, linInfo, lineBottom, lineTop,
          tvContent, tvLogMsg, tvUserName, v1);
    }
    // The name comes from the id left in id at the break. For example, a missing tv_logMsg is
    // reported even if tv_userName and v1 are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
