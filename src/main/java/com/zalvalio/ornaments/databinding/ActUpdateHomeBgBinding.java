/*
 * Binds the act_update_home_bg layout, rooted at a FrameLayout, to five typed fields, including
 * the IncludeTop2Binding built from the view with id top. Every route goes through bind, which
 * checks img1, iv_show, iv_sure, top and tv_sure in that order. It returns a binding only when all
 * were found and otherwise throws a NullPointerException naming the first missing one.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActUpdateHomeBgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img1;

  /**
   * Typed as LinearLayout, like ivSure, so only LinearLayout and View members are available on
   * these two fields.
   */
  @NonNull
  public final LinearLayout ivShow;

  @NonNull
  public final LinearLayout ivSure;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSure;

  private ActUpdateHomeBgBinding(@NonNull FrameLayout rootView, @NonNull ImageView img1,
      @NonNull LinearLayout ivShow, @NonNull LinearLayout ivSure, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivShow = ivShow;
    this.ivSure = ivSure;
    this.top = top;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateHomeBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is the layout root; when
   * attachToParent is true it is then added to parent, which must be non-null.
   */
  @NonNull
  public static ActUpdateHomeBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_update_home_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateHomeBgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_show;
      LinearLayout ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      LinearLayout ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Bound as soon as top is found, before tv_sure is checked, so a failure inside
      // IncludeTop2Binding.bind surfaces ahead of a missing tv_sure.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActUpdateHomeBgBinding((FrameLayout) rootView, img1, ivShow, ivSure, binding_top,
          tvSure);
    }
    // id is the one whose lookup failed; for example, with only tv_sure absent, the report names
    // tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
