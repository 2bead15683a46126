/*
 * Typed holder for the act_add_service layout. It covers three EditText inputs, a rounded image
 * with an add frame, two image icons, several row containers, five text views, a confirm
 * container, a plain view and the top include. inflate produces the tree and passes it to bind.
 * bind resolves all eighteen children in declaration order and throws on the first absent one,
 * naming its resource. getRoot returns the LinearLayout root.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edGname;

  @NonNull
  public final EditText edGoutPrice;

  @NonNull
  public final RoundImageView img;

  /**
   * Declared as FrameLayout, so the layout's img_add must be a FrameLayout; a different type fails
   * the cast during bind.
   */
  @NonNull
  public final FrameLayout imgAdd;

  @NonNull
  public final ImageView ivYyContent;

  @NonNull
  public final ImageView ivYyGname;

  @NonNull
  public final LinearLayout linB;

  @NonNull
  public final LinearLayout linDel;

  @NonNull
  public final LinearLayout linSel;

  /**
   * Nested binding for the included top layout, rather than the raw included view.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSize;

  /**
   * Despite the text-view prefix in its name, this is typed LinearLayout. The tv_sure element must
   * be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSure;

  /**
   * The view is kept as a plain View, so any widget type with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ActAddServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull EditText edGname, @NonNull EditText edGoutPrice, @NonNull RoundImageView img,
      @NonNull FrameLayout imgAdd, @NonNull ImageView ivYyContent, @NonNull ImageView ivYyGname,
      @NonNull LinearLayout linB, @NonNull LinearLayout linDel, @NonNull LinearLayout linSel,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvCateName, @NonNull TextView tvDes,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvSize,
      @NonNull LinearLayout tvSure, @NonNull View view) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.edGname = edGname;
    this.edGoutPrice = edGoutPrice;
    this.img = img;
    this.imgAdd = imgAdd;
    this.ivYyContent = ivYyContent;
    this.ivYyGname = ivYyGname;
    this.linB = linB;
    this.linDel = linDel;
    this.linSel = linSel;
    this.top = top;
    this.tvCateName = tvCateName;
    this.tvDes = tvDes;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns an unattached tree for callers such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attachment happens through addView. A null parent combined
    // with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.act_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddServiceBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup. After a break, id therefore identifies the first
    // missing child in the order below.
    int id;
    missingId: {
      id = R.id.ed_content;
      // Every lookup searches beneath rootView and casts to the declared field type.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_gname;
      EditText edGname = ViewBindings.findChildViewById(rootView, id);
      if (edGname == null) {
        break missingId;
      }

      id = R.id.ed_goutPrice;
      EditText edGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (edGoutPrice == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add;
      FrameLayout imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iv_yy_content;
      ImageView ivYyContent = ViewBindings.findChildViewById(rootView, id);
      if (ivYyContent == null) {
        break missingId;
      }

      id = R.id.iv_yy_gname;
      ImageView ivYyGname = ViewBindings.findChildViewById(rootView, id);
      if (ivYyGname == null) {
        break missingId;
      }

      id = R.id.lin_b;
      LinearLayout linB = ViewBindings.findChildViewById(rootView, id);
      if (linB == null) {
        break missingId;
      }

      id = R.id.lin_del;
      LinearLayout linDel = ViewBindings.findChildViewById(rootView, id);
      if (linDel == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.top;
      // The include root is fetched as a generic View, because its concrete type is handled by
      // IncludeTop2Binding.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is created only once the include is known to exist.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // An id missing here is reported only if every earlier lookup succeeded, because the checks
      // stop at the first null.
      id = R.id.tv_sure;
      LinearLayout tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes act_add_service has a LinearLayout at its top. Argument order must
      // match the private constructor's parameter list.
      return new ActAddServiceBinding((LinearLayout) rootView, edContent, edGname, edGoutPrice, img,
          imgAdd, ivYyContent, ivYyGname, linB, linDel, linSel, binding_top, tvCateName, tvDes,
          tvLeft, tvRight, tvSize, tvSure, view);
    }
    // After a break, the resource name of the failing id is put into the NullPointerException
    // message, such as a missing ed_gname being named in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
