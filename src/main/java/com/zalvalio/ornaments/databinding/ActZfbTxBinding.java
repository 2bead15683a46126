/*
 * Inflates the act_zfb_tx layout and keeps typed references to its LinearLayout root, two
 * EditTexts, a TextView and a nested IncludeTop2Binding. Both inflate overloads end in bind. bind
 * checks the four ids in order and builds the object only when every one is found.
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

public final class ActZfbTxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edUserMobile;

  @NonNull
  public final EditText edUserName;

  /**
   * This is a nested binding for the included top layout rather than a View.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvSubmit;

  private ActZfbTxBinding(@NonNull LinearLayout rootView, @NonNull EditText edUserMobile,
      @NonNull EditText edUserName, @NonNull IncludeTop2Binding top, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edUserMobile = edUserMobile;
    this.edUserName = edUserName;
    this.top = top;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZfbTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZfbTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches by itself. The view is added by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_zfb_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZfbTxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // On the first failed lookup, the break leaves id at that view. If both EditTexts are absent,
    // only ed_userMobile is reported, because it is checked first.
    missingId: {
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

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include's root is passed to IncludeTop2Binding.bind, and any exception from it
      // propagates before tv_submit is looked up.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here.
      return new ActZfbTxBinding((LinearLayout) rootView, edUserMobile, edUserName, binding_top,
          tvSubmit);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
