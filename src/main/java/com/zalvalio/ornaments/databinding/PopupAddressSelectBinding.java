/*
 * Binds the popup_address_select layout: a LinearLayout root and eight required children, namely
 * two images, two nested LinearLayouts and four TextViews. inflate builds the tree and hands it to
 * bind, which looks up each child by id in declaration order and builds the instance only when all
 * eight are found, so every public field is non-null afterwards. The first id that is not found is
 * turned into its resource name and reported through a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class PopupAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBuy;

  @NonNull
  public final ImageView imageDef;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAddressInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAreaNames;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvUser;

  private PopupAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBuy,
      @NonNull ImageView imageDef, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linAddressInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvAreaNames, @NonNull TextView tvNoData, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.imageBuy = imageBuy;
    this.imageDef = imageDef;
    this.linAddress = linAddress;
    this.linAddressInfo = linAddressInfo;
    this.tvAddress = tvAddress;
    this.tvAreaNames = tvAreaNames;
    this.tvNoData = tvNoData;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately so that
    // bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.popup_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed, which the
    // error path below needs.
    int id;
    missingId: {
      id = R.id.image_buy;
      // Order matters only for the error report: with image_buy and tv_user both absent, the
      // message names image_buy, the first one checked.
      ImageView imageBuy = ViewBindings.findChildViewById(rootView, id);
      if (imageBuy == null) {
        break missingId;
      }

      id = R.id.image_def;
      ImageView imageDef = ViewBindings.findChildViewById(rootView, id);
      if (imageDef == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_address_info;
      LinearLayout linAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (linAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_areaNames;
      TextView tvAreaNames = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all child lookups have passed; a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new PopupAddressSelectBinding((LinearLayout) rootView, imageBuy, imageDef, linAddress,
          linAddressInfo, tvAddress, tvAreaNames, tvNoData, tvUser);
    }
    // Converts the numeric id into its full resource name, so the message names the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
