/*
 * Turns the act_place_order layout into a set of typed view references. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required child by ID, stops
 * at the first one it cannot find, and otherwise passes them all to the private constructor. The
 * two included sub-layouts, ta and top, are found as plain views and wrapped by their own binding
 * classes during the same pass. Each instance holds only final references, so it always reflects
 * the tree it was bound to and is never rebound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

/**
 * Holds one reference per required view of the layout, plus the layout's root. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActPlaceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout because bind
   * casts the bound root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edAddrAddr;

  @NonNull
  public final EditText edEMail;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linAddrAdd;

  @NonNull
  public final LinearLayout linArea;

  @NonNull
  public final LinearLayout linEMail;

  @NonNull
  public final LinearLayout linRating;

  /**
   * Bindings for the included sub-layouts, built by IncludeTaInfoBinding.bind and
   * IncludeTop2Binding.bind on the views found under the IDs ta and top. Their children are
   * reached through these objects rather than through fields of this class.
   */
  @NonNull
  public final IncludeTaInfoBinding ta;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvGdes;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGoutPrice;

  @NonNull
  public final TextView tvSaleCounts;

  @NonNull
  public final TextView tvServiceStar;

  @NonNull
  public final TextView tvTa;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. The
   * argument order must match the call in bind exactly, since many parameters share a type and a
   * swapped pair would still compile.
   */
  private ActPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edAddrAddr,
      @NonNull EditText edEMail, @NonNull EditText edUserMobile, @NonNull EditText edUserName,
      @NonNull RoundImageView image, @NonNull ImageView ivSure, @NonNull LinearLayout lin,
      @NonNull LinearLayout linAddrAdd, @NonNull LinearLayout linArea,
      @NonNull LinearLayout linEMail, @NonNull LinearLayout linRating,
      @NonNull IncludeTaInfoBinding ta, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvCateName, @NonNull TextView tvGdes,
      @NonNull TextView tvGname, @NonNull TextView tvGoutPrice, @NonNull TextView tvSaleCounts,
      @NonNull TextView tvServiceStar, @NonNull TextView tvTa) {
    this.rootView = rootView;
    this.edAddrAddr = edAddrAddr;
    this.edEMail = edEMail;
    this.edUserMobile = edUserMobile;
    this.edUserName = edUserName;
    this.image = image;
    this.ivSure = ivSure;
    this.lin = lin;
    this.linAddrAdd = linAddrAdd;
    this.linArea = linArea;
    this.linEMail = linEMail;
    this.linRating = linRating;
    this.ta = ta;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvCateName = tvCateName;
    this.tvGdes = tvGdes;
    this.tvGname = tvGname;
    this.tvGoutPrice = tvGoutPrice;
    this.tvSaleCounts = tvSaleCounts;
    this.tvServiceStar = tvServiceStar;
    this.tvTa = tvTa;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout. After the no-parent inflate overload,
   * this root is attached to nothing, so the caller must pass it to setContentView or add it to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a parent container.
   */
  @NonNull
  public static ActPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is what bind
    // expects. parent is still passed so the inflater can build layout params for the root from
    // it.
    View root = inflater.inflate(R.layout.act_place_order, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's IDs, such as a root inflated elsewhere.
   * rootView must itself be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActPlaceOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its ID is then reported in the exception.
    int id;
    // Lookups run in declaration order and id always holds the ID being tried, so the exception
    // names the first missing view. For example, with ed_addrAddr present but ed_eMail absent, id
    // equals R.id.ed_eMail when the break happens.
    missingId: {
      id = R.id.ed_addrAddr;
      // findChildViewById searches the views under rootView and returns the match cast to the
      // assigned type. A view with this ID but of a different class therefore fails with
      // ClassCastException rather than returning null.
      EditText edAddrAddr = ViewBindings.findChildViewById(rootView, id);
      if (edAddrAddr == null) {
        break missingId;
      }

      id = R.id.ed_eMail;
      EditText edEMail = ViewBindings.findChildViewById(rootView, id);
      if (edEMail == null) {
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

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin_addrAdd;
      LinearLayout linAddrAdd = ViewBindings.findChildViewById(rootView, id);
      if (linAddrAdd == null) {
        break missingId;
      }

      id = R.id.lin_area;
      LinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      id = R.id.lin_eMail;
      LinearLayout linEMail = ViewBindings.findChildViewById(rootView, id);
      if (linEMail == null) {
        break missingId;
      }

      id = R.id.lin_rating;
      LinearLayout linRating = ViewBindings.findChildViewById(rootView, id);
      if (linRating == null) {
        break missingId;
      }

      id = R.id.ta;
      // Looked up as a plain View because it is the root of an included layout. It is handed to
      // IncludeTaInfoBinding.bind straight away, before any later ID is checked.
      View ta = ViewBindings.findChildViewById(rootView, id);
      if (ta == null) {
        break missingId;
      }
      IncludeTaInfoBinding binding_ta = IncludeTaInfoBinding.bind(ta);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cateName;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_gdes;
      TextView tvGdes = ViewBindings.findChildViewById(rootView, id);
      if (tvGdes == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_goutPrice;
      TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_saleCounts;
      TextView tvSaleCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCounts == null) {
        break missingId;
      }

      id = R.id.tv_serviceStar;
      TextView tvServiceStar = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStar == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new ActPlaceOrderBinding((LinearLayout) rootView, edAddrAddr, edEMail, edUserMobile,
          edUserName, image, ivSure, lin, linAddrAdd, linArea, linEMail, linRating, binding_ta,
          binding_top, tvAddress, tvCateName, tvGdes, tvGname, tvGoutPrice, tvSaleCounts,
          tvServiceStar, tvTa);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/ed_eMail. It throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so a caller that wants
    // to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
