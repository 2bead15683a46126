/*
 * Binds the act_logistics layout, whose root is a LinearLayout, to typed fields for its
 * RoundImageView, list, included top bar and two text views. inflate creates the views and hands
 * the root to bind. bind searches the five ids in a fixed order and builds the object only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageTx;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the IncludeTop2Binding made from the top view rather than the view.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvBillno;

  @NonNull
  public final TextView tvCompany;

  private ActLogisticsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imageTx,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvBillno, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.imageTx = imageTx;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvBillno = tvBillno;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root for bind; a parent only
    // provides layout parameters, and attaching is done by addView, which throws
    // NullPointerException when asked to attach with no parent.
    View root = inflater.inflate(R.layout.act_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogisticsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_tx;
      RoundImageView imageTx = ViewBindings.findChildViewById(rootView, id);
      if (imageTx == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_billno;
      TextView tvBillno = ViewBindings.findChildViewById(rootView, id);
      if (tvBillno == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // ClassCastException follows if the root view is not a LinearLayout.
      return new ActLogisticsBinding((LinearLayout) rootView, imageTx, recyclerview, binding_top,
          tvBillno, tvCompany);
    }
    // If only tv_company is missing, the first four lookups pass and id ends as R.id.tv_company,
    // so the message ends in id/tv_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
