/*
 * Holds the same field set and view types as ActMyAddressBinding, but binds the
 * act_my_cave_address layout under a FrameLayout root. Callers obtain an instance through inflate,
 * which builds the layout and hands it to bind, or by calling bind on a view they inflated
 * themselves. bind resolves every required id in a fixed order, builds the nested top bar binding
 * on the way, and constructs the holder only when nothing is missing. Otherwise it throws with the
 * first absent id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActMyCaveAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText edAddressInfo;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edUserName;

  /**
   * Typed as a LinearLayout, as is the view under iv_dw, so no ImageView methods are available on
   * it.
   */
  @NonNull
  public final LinearLayout ivDw;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * Built by IncludeTop2Binding.bind from the included view, so the top bar's own children are
   * reached through this nested binding.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSize;

  /**
   * A LinearLayout, not a TextView, despite the tv prefix, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout tvSure;

  private ActMyCaveAddressBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText edAddressInfo, @NonNull EditText edUserMobile,
      @NonNull EditText edUserName, @NonNull LinearLayout ivDw, @NonNull LinearLayout linAddress,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAddress, @NonNull TextView tvMsg,
      @NonNull TextView tvSize, @NonNull LinearLayout tvSure) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.edAddressInfo = edAddressInfo;
    this.edUserMobile = edUserMobile;
    this.edUserName = edUserName;
    this.ivDw = ivDw;
    this.linAddress = linAddress;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvMsg = tvMsg;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, while a given parent still shapes
    // the root's layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_my_cave_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCaveAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the view that
    // was not found. Lookups stop at the first gap, so later ids are never checked.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ed_address_info;
      EditText edAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (edAddressInfo == null) {
        break missingId;
      }

      id = R.id.ed_userMobile;
      EditText edUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (edUserMobile == null) {
        break missingId;
      }

      id = R.id.ed_userName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.iv_dw;
      LinearLayout ivDw = ViewBindings.findChildViewById(rootView, id);
      if (ivDw == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Created immediately after the include is found, so any exception from
      // IncludeTop2Binding.bind takes precedence over a missing tv_address, tv_msg, tv_size or
      // tv_sure.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      LinearLayout tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eleven required views were found. The cast requires the bound root
      // to be a FrameLayout and throws ClassCastException otherwise.
      return new ActMyCaveAddressBinding((FrameLayout) rootView, checkbox, edAddressInfo,
          edUserMobile, edUserName, ivDw, linAddress, binding_top, tvAddress, tvMsg, tvSize,
          tvSure);
    }
    // The numeric id is turned into its resource name so the message reads as the layout id. If
    // tv_sure alone is absent, the message names id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
