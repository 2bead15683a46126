/*
 * Binds the fragment_main_tab layout, whose root is a ConstraintLayout holding a FrameLayout and
 * several LinearLayout rows. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds eight children by id in a fixed order and throws, naming the first
 * missing one, if any is absent. Unlike the other fields, lin is not searched for but taken from
 * the root itself, so lin and getRoot() are the same object.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class FragmentMainTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEnter;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final ConstraintLayout lin;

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

  private FragmentMainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEnter, @NonNull FrameLayout layoutSearch,
      @NonNull ConstraintLayout lin, @NonNull LinearLayout linEnterSel,
      @NonNull LinearLayout linSearch, @NonNull LinearLayout linSearchAudio,
      @NonNull LinearLayout linSearchPic, @NonNull LinearLayout linSelPic,
      @NonNull LinearLayout linSelVideo) {
    this.rootView = rootView;
    this.layoutEnter = layoutEnter;
    this.layoutSearch = layoutSearch;
    this.lin = lin;
    this.linEnterSel = linEnterSel;
    this.linSearch = linSearch;
    this.linSearchAudio = linSearchAudio;
    this.linSearchPic = linSearchPic;
    this.linSelPic = linSelPic;
    this.linSelVideo = linSelVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Otherwise the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if lin_search_pic is absent, id is R.id.lin_search_pic at the break. lin_sel_pic
    // and lin_sel_video are skipped, and the exception names lin_search_pic.
    missingId: {
      id = R.id.layout_enter;
      LinearLayout layoutEnter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnter == null) {
        break missingId;
      }

      id = R.id.layout_search;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // findChildViewById looks only among descendants of rootView, so the root is supplied
      // directly instead of by lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout lin = (ConstraintLayout) rootView;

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

      // Argument order matches the constructor's parameters, with lin fourth. This root cast
      // repeats the one made for lin, so it cannot fail once that one succeeded.
      return new FragmentMainTabBinding((ConstraintLayout) rootView, layoutEnter, layoutSearch, lin,
          linEnterSel, linSearch, linSearchAudio, linSearchPic, linSelPic, linSelVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
