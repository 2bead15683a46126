/*
 * Binds the five required views of the include_search3 layout to typed fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, and callers may also pass an already
 * inflated root straight to bind. bind resolves every id before the private constructor runs, so a
 * returned instance never holds a null view. A missing id instead ends in a NullPointerException
 * naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class IncludeSearch3Binding implements ViewBinding {
  /**
   * Held privately and reachable only through getRoot, so callers can read the root but never
   * replace it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ConstraintLayout linLeft;

  @NonNull
  public final LinearLayout linLeftCity;

  private IncludeSearch3Binding(@NonNull ConstraintLayout rootView, @NonNull EditText edContent,
      @NonNull ImageView leftImg, @NonNull TextView leftTitle, @NonNull ConstraintLayout linLeft,
      @NonNull LinearLayout linLeftCity) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.leftImg = leftImg;
    this.leftTitle = leftTitle;
    this.linLeft = linLeft;
    this.linLeftCity = linLeftCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and no parent is available to turn the root's own
    // layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching happens separately below, so bind always receives the root it expects. A
    // true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.include_search3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearch3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.lin_left;
      ConstraintLayout linLeft = ViewBindings.findChildViewById(rootView, id);
      if (linLeft == null) {
        break missingId;
      }

      id = R.id.lin_left_city;
      LinearLayout linLeftCity = ViewBindings.findChildViewById(rootView, id);
      if (linLeftCity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new IncludeSearch3Binding((ConstraintLayout) rootView, edContent, leftImg, leftTitle,
          linLeft, linLeftCity);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, if
    // left_img and lin_left are both absent, the message names left_img because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
