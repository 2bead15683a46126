/*
 * Inflates the act_withdrawal layout (the amount step of a balance withdrawal) and keeps typed
 * references to its LinearLayout root, the amount EditText, the withdrawable-balance, withdraw-all
 * and next TextViews and a nested IncludeTop2Binding. Both inflate overloads end in bind, which
 * checks the five ids in order and builds the object only when every one is found.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPrice;

  /**
   * This is a nested binding for the included top layout rather than a View.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMayExtractMoney;

  @NonNull
  public final TextView tvSubmit;

  private ActWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText edPrice,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvAll,
      @NonNull TextView tvMayExtractMoney, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edPrice = edPrice;
    this.top = top;
    this.tvAll = tvAll;
    this.tvMayExtractMoney = tvMayExtractMoney;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ed_price;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_mayExtractMoney;
      TextView tvMayExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMayExtractMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActWithdrawalBinding((LinearLayout) rootView, edPrice, binding_top, tvAll,
          tvMayExtractMoney, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
