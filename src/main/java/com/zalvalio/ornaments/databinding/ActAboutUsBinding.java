/*
 * Typed holder for the views of the act_about_us layout. inflate builds the view tree and passes
 * its root to bind. bind looks up every required child by id and wraps the top include in a nested
 * IncludeTop2Binding. If any child is absent, bind throws instead of returning a partial binding.
 * getRoot hands back the LinearLayout at the top of the layout.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ActAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTelDes;

  @NonNull
  public final WebView webview;

  private ActAboutUsBinding(@NonNull LinearLayout rootView, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAppName, @NonNull TextView tvCode, @NonNull TextView tvDes,
      @NonNull TextView tvPhone, @NonNull TextView tvTelDes, @NonNull WebView webview) {
    this.rootView = rootView;
    this.top = top;
    this.tvAppName = tvAppName;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvPhone = tvPhone;
    this.tvTelDes = tvTelDes;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. Attaching is done by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutUsBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The include is exposed as a nested binding built from its root view, not as a plain View.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tel_des;
      TextView tvTelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTelDes == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActAboutUsBinding((LinearLayout) rootView, binding_top, tvAppName, tvCode, tvDes,
          tvPhone, tvTelDes, webview);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
