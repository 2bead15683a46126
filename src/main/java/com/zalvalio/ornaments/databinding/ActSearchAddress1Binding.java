/*
 * Gives typed access to the act_search_address1 layout: a MapView, a CoordinatorLayout with a
 * NestedScrollView, a RecyclerView, a FrameLayout, two LinearLayouts, two TextViews and a search
 * bar include. inflate builds the tree and passes it to bind. bind checks all ten children in a
 * set order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find. The MapView field is only a reference: this class calls no methods
 * on it, so whatever setup the map needs is left to the code that owns the binding.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalvalio.ornaments.R;

/**
 * Instances come only from bind because the constructor is private; after construction no field is
 * ever reassigned.
 */
public final class ActSearchAddress1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout layoutMyLocation;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomSheetDes;

  @NonNull
  public final MapView mapCenter;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeSearch3Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSure;

  private ActSearchAddress1Binding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout layoutMyLocation, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linBottomSheetDes, @NonNull MapView mapCenter,
      @NonNull RecyclerView recyclerview, @NonNull IncludeSearch3Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinator = coordinator;
    this.layoutMyLocation = layoutMyLocation;
    this.linBottom = linBottom;
    this.linBottomSheetDes = linBottomSheetDes;
    this.mapCenter = mapCenter;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchAddress1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without a parent, so placing getRoot() in the
    // screen is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchAddress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets parent-based layout params be built
    // and still returns the layout root for bind. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.act_search_address1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchAddress1Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in constructor order, starting with bottom_sheet, so if several views are
      // missing the error names the earliest one. For example, a layout lacking both coordinator
      // and tv_sure reports coordinator, because the block is left at that step.
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.layout_my_location;
      FrameLayout layoutMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyLocation == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_bottom_sheet_des;
      LinearLayout linBottomSheetDes = ViewBindings.findChildViewById(rootView, id);
      if (linBottomSheetDes == null) {
        break missingId;
      }

      id = R.id.map_center;
      MapView mapCenter = ViewBindings.findChildViewById(rootView, id);
      if (mapCenter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      // top is looked up as a plain View because it is only an anchor for the nested binding built
      // on the next line.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // IncludeSearch3Binding.bind gives the included search bar its own typed fields, and the top
      // field stores that binding instead of the view.
      IncludeSearch3Binding binding_top = IncludeSearch3Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException. The constructor
      // gets the nested search binding in the top position, not the raw view.
      return new ActSearchAddress1Binding((LinearLayout) rootView, bottomSheet, coordinator,
          layoutMyLocation, linBottom, linBottomSheetDes, mapCenter, recyclerview, binding_top,
          tvAddress, tvSure);
    }
    // The id left in id after the break is the first absent one, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
