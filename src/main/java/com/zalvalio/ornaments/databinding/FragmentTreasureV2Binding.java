/*
 * Binds the fragment_treasure_v2 layout into one holder of typed view references. Both inflate
 * overloads create the layout and funnel into bind, which callers may also use on a view they
 * inflated themselves. bind looks up eleven children in a fixed order and returns a holder only
 * when all of them exist. The first missing child stops the work and is reported by its resource
 * name. There is no nested include, so every field is a plain view taken straight from the root's
 * subtree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.MultiStateView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class FragmentTreasureV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the required children; because it is looked up first, a layout missing several views
   * reports cv_add_collect before any other.
   */
  @NonNull
  public final CardView cvAddCollect;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivTTake;

  @NonNull
  public final ImageView ivTYySearch;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tablayoutT;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotal;

  private FragmentTreasureV2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddCollect, @NonNull EditText edContent, @NonNull ImageView ivTTake,
      @NonNull ImageView ivTYySearch, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tablayoutT, @NonNull TextView tvSearch, @NonNull TextView tvTotal) {
    // Reached only from bind after every lookup succeeded, so each public field is non-null for
    // the whole life of the holder.
    this.rootView = rootView;
    this.cvAddCollect = cvAddCollect;
    this.edContent = edContent;
    this.ivTTake = ivTTake;
    this.ivTYySearch = ivTYySearch;
    this.multiStateView = multiStateView;
    this.recyclerview = recyclerview;
    this.smartRefresh = smartRefresh;
    this.tablayoutT = tablayoutT;
    this.tvSearch = tvSearch;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreasureV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: passes a null parent and false, so no layout params are taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreasureV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, not by the inflater, so parent is used only for
    // layout params; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_treasure_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreasureV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just sought, so
    // control skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.cv_add_collect;
      // findChildViewById searches below rootView and returns null when the id is absent, which is
      // what drives each break.
      CardView cvAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCollect == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_t_take;
      ImageView ivTTake = ViewBindings.findChildViewById(rootView, id);
      if (ivTTake == null) {
        break missingId;
      }

      id = R.id.iv_t_yy_search;
      ImageView ivTYySearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTYySearch == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tablayout_t;
      TabLayout tablayoutT = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutT == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Last lookup in the chain: if only tv_total is missing, the other ten views are found and
      // discarded, and the exception names tv_total.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is some other type fails here
      // with ClassCastException instead of reaching the missing-id path.
      return new FragmentTreasureV2Binding((LinearLayout) rootView, cvAddCollect, edContent,
          ivTTake, ivTYySearch, multiStateView, recyclerview, smartRefresh, tablayoutT, tvSearch,
          tvTotal);
    }
    // Reached only through a break. getResourceName renders the stored id as package:type/name, so
    // the message carries a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
