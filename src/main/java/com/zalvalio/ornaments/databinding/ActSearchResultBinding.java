/*
 * Gives typed access to the act_search_result layout's eight required children: an ImageView,
 * three LinearLayouts, two RecyclerViews, a TextView and a top bar include wrapped by
 * IncludeTop2Binding. Callers go through either inflate overload, which defers to bind, or call
 * bind on a view they inflated themselves. bind resolves each id in turn and either builds the
 * instance or throws a NullPointerException naming the first id it could not find. Type checks
 * cannot tell recyclerview from recyclerviewXs, or the three LinearLayouts from one another, so
 * only the id each came from separates them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

/**
 * bind is the only route to an instance because the constructor is private, and every field is
 * non-null once built.
 */
public final class ActSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linNoData1;

  @NonNull
  public final LinearLayout linSimilar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewXs;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvMsg;

  private ActSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linNoData, @NonNull LinearLayout linNoData1,
      @NonNull LinearLayout linSimilar, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewXs, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.image = image;
    this.linNoData = linNoData;
    this.linNoData1 = linNoData1;
    this.linSimilar = linSimilar;
    this.recyclerview = recyclerview;
    this.recyclerviewXs = recyclerviewXs;
    this.top = top;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs, while
    // the given parent still supplies layout params. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.act_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // The checks follow field order, starting with image. A layout missing both lin_similar and
      // tv_msg therefore reports lin_similar, since the block is left at the first failure.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.lin_no_data1;
      LinearLayout linNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (linNoData1 == null) {
        break missingId;
      }

      id = R.id.lin_similar;
      LinearLayout linSimilar = ViewBindings.findChildViewById(rootView, id);
      if (linSimilar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_xs;
      RecyclerView recyclerviewXs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewXs == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // This is the same nested binding type ActReportSuccessBinding uses, so both classes expose
      // identical fields for their top bars.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails with a ClassCastException instead
      // of the missing-view error.
      return new ActSearchResultBinding((LinearLayout) rootView, image, linNoData, linNoData1,
          linSimilar, recyclerview, recyclerviewXs, binding_top, tvMsg);
    }
    // getResourceName gives the full name of the first missing id, so the exception names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
