/*
 * Holds typed references into the act_send_red_packet layout: two EditTexts for text entry, a
 * NestedScrollView, a LinearLayout container, two TextViews, a LinearLayout stored under the name
 * tvSure, and a top bar include. Both inflate overloads end in bind, which looks up each child in
 * a fixed order and constructs the binding only when all eight are found; otherwise it throws a
 * NullPointerException naming the first missing id. Nothing here reads or writes the views'
 * contents, so all input handling belongs to the code that uses the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

/**
 * The private constructor means instances come only from bind, with every field non-null and set
 * once.
 */
public final class ActSendRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRedMoney;

  @NonNull
  public final EditText edRedMsg;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvSure is a LinearLayout, matching what bind finds under tv_sure, so callers get LinearLayout
   * methods and not TextView ones.
   */
  @NonNull
  public final LinearLayout tvSure;

  private ActSendRedPacketBinding(@NonNull LinearLayout rootView, @NonNull EditText edRedMoney,
      @NonNull EditText edRedMsg, @NonNull LinearLayout linSel,
      @NonNull NestedScrollView nestedscrollview, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvMsg, @NonNull TextView tvPrice, @NonNull LinearLayout tvSure) {
    this.rootView = rootView;
    this.edRedMoney = edRedMoney;
    this.edRedMsg = edRedMsg;
    this.linSel = linSel;
    this.nestedscrollview = nestedscrollview;
    this.top = top;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the call return the layout root that bind expects, while parent
    // still shapes its layout params. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.act_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendRedPacketBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups start with ed_redMoney and follow field order. A layout missing both lin_sel and
      // tv_price reports lin_sel, the first one reached.
      id = R.id.ed_redMoney;
      EditText edRedMoney = ViewBindings.findChildViewById(rootView, id);
      if (edRedMoney == null) {
        break missingId;
      }

      id = R.id.ed_redMsg;
      EditText edRedMsg = ViewBindings.findChildViewById(rootView, id);
      if (edRedMsg == null) {
        break missingId;
      }

      id = R.id.lin_sel;
      LinearLayout linSel = ViewBindings.findChildViewById(rootView, id);
      if (linSel == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The included top bar is wrapped in IncludeTop2Binding, the same type the other two-bar
      // screens use, so the top field holds a binding rather than a view.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // findChildViewById is generic, so the declared type decides the result; a view of another
      // class under tv_sure fails here with a ClassCastException instead of returning null.
      LinearLayout tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails at this cast.
      return new ActSendRedPacketBinding((LinearLayout) rootView, edRedMoney, edRedMsg, linSel,
          nestedscrollview, binding_top, tvMsg, tvPrice, tvSure);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
