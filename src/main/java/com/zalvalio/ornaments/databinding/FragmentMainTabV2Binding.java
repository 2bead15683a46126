/*
 * Binds the fragment_main_tab_v2 layout to typed fields: inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required child by id, checks that it
 * exists, and passes them all to the private constructor. An instance only holds references into
 * the one tree it was built from and shares no other state. The root must be a ConstraintLayout
 * and every listed id must be present, or bind throws rather than returning a partly filled
 * binding.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class FragmentMainTabV2Binding implements ViewBinding {
  /**
   * Same object as lin, since bind fills both from the one root view; it stays private and is
   * reached through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView layoutEnter;

  @NonNull
  public final CardView layoutSearch;

  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linEnterSel;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout linSearchAudio;

  @NonNull
  public final LinearLayout linSearchPic;

  @NonNull
  public final LinearLayout linSelPic;

  @NonNull
  public final LinearLayout linSelVideo;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only bind calls this, after every argument has passed its null check; arguments are matched by
   * position, and eight LinearLayouts come in a row, so swapping two of them still compiles but
   * ties fields to the wrong views.
   */
  private FragmentMainTabV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView layoutEnter, @NonNull CardView layoutSearch, @NonNull ConstraintLayout lin,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linEnterSel,
      @NonNull LinearLayout linSearch, @NonNull LinearLayout linSearchAudio,
      @NonNull LinearLayout linSearchPic, @NonNull LinearLayout linSelPic,
      @NonNull LinearLayout linSelVideo, @NonNull LinearLayout linTop,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.layoutEnter = layoutEnter;
    this.layoutSearch = layoutSearch;
    this.lin = lin;
    this.linBottom = linBottom;
    this.linEnterSel = linEnterSel;
    this.linSearch = linSearch;
    this.linSearchAudio = linSearchAudio;
    this.linSearchPic = linSearchPic;
    this.linSelPic = linSelPic;
    this.linSelVideo = linSelVideo;
    this.linTop = linTop;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching lets the inflater build layout params for the root from
    // that parent while still returning the layout's own root; attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id still holds the first view that was
    // not found; checks run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.layout_enter;
      CardView layoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnter == null) {
        break missingId;
      }

      id = R.id.layout_search;
      CardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // lin is not looked up: the search helper only looks among descendants, so the root is taken
      // by a cast instead, which throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout lin = (ConstraintLayout) rootView;

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_enter_sel;
      LinearLayout linEnterSel = ViewBindings.findChildViewById(rootView, id);
      if (linEnterSel == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.lin_search_audio;
      LinearLayout linSearchAudio = ViewBindings.findChildViewById(rootView, id);
      if (linSearchAudio == null) {
        break missingId;
      }

      id = R.id.lin_search_pic;
      LinearLayout linSearchPic = ViewBindings.findChildViewById(rootView, id);
      if (linSearchPic == null) {
        break missingId;
      }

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

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentMainTabV2Binding((ConstraintLayout) rootView, layoutEnter, layoutSearch,
          lin, linBottom, linEnterSel, linSearch, linSearchAudio, linSearchPic, linSelPic,
          linSelVideo, linTop, recyclerview);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing lin_top is
    // reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
