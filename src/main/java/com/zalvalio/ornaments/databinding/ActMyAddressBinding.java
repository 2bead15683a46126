/*
 * Gives typed access to the act_my_address form: three EditText inputs, a checkbox, three
 * TextViews, three LinearLayouts and the nested top bar binding, all under a FrameLayout root. The
 * inflate overloads create the layout and defer to bind. bind looks up each required id in order
 * and either returns a fully populated holder or throws, naming the first missing id. Nothing is
 * cached or shared between instances, and each bind call does fresh lookups.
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

public final class ActMyAddressBinding implements ViewBinding {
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
   * Typed as a LinearLayout, matching the view under iv_dw, so ImageView methods are not available
   * on it.
   */
  @NonNull
  public final LinearLayout ivDw;

  @NonNull
  public final LinearLayout linAddress;

  /**
   * A nested binding built from the included view, so the top bar's own children are reached
   * through top rather than directly.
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
   * Declared as a LinearLayout despite the tv prefix, matching the view type under tv_sure, so
   * TextView methods such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvSure;

  private ActMyAddressBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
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
  public static ActMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is assigned before each lookup so that, after a break, it still names the failing
    // view. The order of these checks decides which id is reported when several are missing.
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
      // The nested binding is built as soon as the include is found, before the remaining lookups.
      // If IncludeTop2Binding.bind throws, that error surfaces instead of any later missing-id
      // error.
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

      // Runs only after all eleven lookups succeed. The cast requires a FrameLayout root and
      // throws ClassCastException for any other type.
      return new ActMyAddressBinding((FrameLayout) rootView, checkbox, edAddressInfo, edUserMobile,
          edUserName, ivDw, linAddress, binding_top, tvAddress, tvMsg, tvSize, tvSure);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable,
    // for example naming id/tv_size when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
