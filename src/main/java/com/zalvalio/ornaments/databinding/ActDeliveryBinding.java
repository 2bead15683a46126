/*
 * Holds typed references to the views of the act_delivery layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id in a fixed order, wraps the included top bar in
 * its own IncludeTop2Binding, and hands everything to the private constructor. A binding therefore
 * exists only when every listed view was found. The first missing view ends the lookup with a
 * NullPointerException that names its resource.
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

public final class ActDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edExpressNo;

  @NonNull
  public final LinearLayout linSel;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * The included top bar is held as its own binding rather than as a view, so its children are
   * reached through that binding's fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSel;

  /**
   * This field is typed as LinearLayout, so code that reaches it must not treat it as a TextView.
   */
  @NonNull
  public final LinearLayout tvSure;

  private ActDeliveryBinding(@NonNull LinearLayout rootView, @NonNull EditText edExpressNo,
      @NonNull LinearLayout linSel, @NonNull NestedScrollView nestedscrollview,
      @NonNull IncludeTop2Binding top, @NonNull TextView tvMsg, @NonNull TextView tvSel,
      @NonNull LinearLayout tvSure) {
    this.rootView = rootView;
    this.edExpressNo = edExpressNo;
    this.linSel = linSel;
    this.nestedscrollview = nestedscrollview;
    this.top = top;
    this.tvMsg = tvMsg;
    this.tvSel = tvSel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below gives both cases one path. A given parent only shapes
    // the layout parameters, and bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.act_delivery, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException. The root is
    // appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_expressNo;
      EditText edExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (edExpressNo == null) {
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
      // Included layouts are found as plain Views and then handed to IncludeTop2Binding.bind. A
      // failure inside that call is not reported through id here.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      TextView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      LinearLayout tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the passed
      // view to be a LinearLayout, or it throws ClassCastException.
      return new ActDeliveryBinding((LinearLayout) rootView, edExpressNo, linSel, nestedscrollview,
          binding_top, tvMsg, tvSel, tvSure);
    }
    // Example: if tv_sel is absent, the first five lookups succeed and id still holds R.id.tv_sel
    // at the break. getResourceName then yields its package:type/entry name, ending in id/tv_sel,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
