/*
 * Gives typed access to the act_voucher layout (VoucherAct, service voucher upload): the top bar
 * binding, the text field with its length counter, the picture list and the submit button.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

/**
 * Views are looked up once in bind and kept as final fields, so callers read fields instead of
 * searching the tree. Only bind reaches the private constructor.
 */
public final class ActVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSure;

  private ActVoucherBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top, @NonNull TextView tvSize,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.recyclerview = recyclerview;
    this.top = top;
    this.tvSize = tvSize;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and its layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; it is added afterwards only when attachToParent is true.
    // That path throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.act_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVoucherBinding bind(@NonNull View rootView) {
    // Views are checked in the order ed_content, recyclerview, top, tv_size, tv_sure. id keeps the
    // one being checked, so a break reports the first view that is missing.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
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
      // The nested binding is built before tv_size and tv_sure are checked. If either of them is
      // missing, this binding is thrown away along with the rest.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActVoucherBinding((LinearLayout) rootView, edContent, recyclerview, binding_top,
          tvSize, tvSure);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
