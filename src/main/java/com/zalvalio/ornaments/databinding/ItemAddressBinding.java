/*
 * Ties the views of the item_address layout to typed fields so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind, which resolves every
 * required child by id and passes them all to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. The resulting object holds no state beyond these view
 * references, and getRoot returns the layout's root LinearLayout.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also exposed publicly as lin, since bind takes
   * lin from the root rather than from a child lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDel;

  @NonNull
  public final ConstraintLayout constraintEdit;

  @NonNull
  public final ConstraintLayout constraintSet;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserMobile;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null before construction.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintDel, @NonNull ConstraintLayout constraintEdit,
      @NonNull ConstraintLayout constraintSet, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout lin, @NonNull LinearLayout linBottom,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvUserMobile) {
    this.rootView = rootView;
    this.constraintDel = constraintDel;
    this.constraintEdit = constraintEdit;
    this.constraintSet = constraintSet;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.lin = lin;
    this.linBottom = linBottom;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvUserMobile = tvUserMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout's root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params to the root.
    // Attaching is done by hand below so that bind always receives the layout's own root rather
    // than the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor and
    // falling through to the exception below. Lookups run in field order, so only the earliest
    // missing id is reported.
    missingId: {
      id = R.id.constraint_del;
      ConstraintLayout constraintDel = ViewBindings.findChildViewById(rootView, id);
      if (constraintDel == null) {
        break missingId;
      }

      id = R.id.constraint_edit;
      ConstraintLayout constraintEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintEdit == null) {
        break missingId;
      }

      id = R.id.constraint_set;
      ConstraintLayout constraintSet = ViewBindings.findChildViewById(rootView, id);
      if (constraintSet == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // lin is the root itself, cast rather than searched for. A root that is not a LinearLayout
      // throws ClassCastException here, and since lin cannot be missing, id is not updated.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new ItemAddressBinding((LinearLayout) rootView, constraintDel, constraintEdit,
          constraintSet, img, img1, img2, lin, linBottom, tv, tv1, tv2, tvAddress, tvName,
          tvUserMobile);
    }
    // Turns the failing numeric id into its resource name, for example the name of constraint_edit
    // if that view is absent, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
