/*
 * Gives typed access to the act_vip layout (VipAct), whose root is a LinearLayout: the included
 * top section's binding, the VIP state text tv_expire, the card choices rg_card (filled in code),
 * the purchase-history link tv_history and the pay button tv_sure. inflate creates the tree and
 * hands it to bind. bind looks up rg_card, top, tv_expire, tv_history and tv_sure in that order and
 * throws for the first one it cannot find.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgCard;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSure;

  private ActVipBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgCard,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvExpire, @NonNull TextView tvHistory,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rgCard = rgCard;
    this.top = top;
    this.tvExpire = tvExpire;
    this.tvHistory = tvHistory;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_card;
      RadioGroup rgCard = ViewBindings.findChildViewById(rootView, id);
      if (rgCard == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActVipBinding((LinearLayout) rootView, rgCard, binding_top, tvExpire, tvHistory,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
