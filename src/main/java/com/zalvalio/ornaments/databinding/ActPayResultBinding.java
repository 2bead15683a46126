/*
 * Gives typed access to the act_pay_result layout (PayResultAct): the top bar binding, the paid
 * amount, pay type and time texts and the confirm image.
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

/**
 * Wraps the act_pay_result tree in five typed fields plus the root. inflate builds the tree
 * unattached and calls bind. bind looks up image_sure, top, tv_price, tv_time and tv_type in that
 * order and stops at the first ID it cannot find. The binding only holds references: callers fill
 * in the texts and set the click handling themselves.
 */
public final class ActPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ActPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.top = top;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.act_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayResultBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID of the lookup that failed, and the code after the block
    // reads it.
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include root found above is wrapped in its own binding before tv_price is looked up.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActPayResultBinding((LinearLayout) rootView, imageSure, binding_top, tvPrice,
          tvTime, tvType);
    }
    // Example: if tv_time is missing, image_sure, top and tv_price are found first, and the
    // exception message ends with a name of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
