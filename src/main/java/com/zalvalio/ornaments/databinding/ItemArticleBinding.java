/*
 * Binds the item_article layout to typed fields: a RoundImageView, four text views and the
 * LinearLayout root, which is also exposed as lin. inflate turns the layout into a tree and calls
 * bind. bind checks the children in order and either builds the binding or throws, naming the
 * first missing id.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind once every child has been found.
   */
  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout lin, @NonNull TextView tvMsg, @NonNull TextView tvTSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lin = lin;
    this.tvMsg = tvMsg;
    this.tvTSource = tvTSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the layout root; the parent only shapes its
    // layout params, and attachment happens manually below.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left pointing at that view, so control reaches
    // the exception only with the id that failed.
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // lin is the root itself rather than a child, so it is cast without a lookup and cannot be
      // reported missing. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout lin = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_tSource;
      TextView tvTSource = ViewBindings.findChildViewById(rootView, id);
      if (tvTSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and lin are the same object, passed twice.
      return new ItemArticleBinding((LinearLayout) rootView, image, lin, tvMsg, tvTSource, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
