/*
 * Builds typed, non-null references to the views of the act_article_info layout so a screen can
 * reach them without its own lookups. Both inflate overloads create the view tree and pass it to
 * bind. bind resolves each required id under the root, wraps the top include in its own
 * IncludeTop2Binding, and calls the private constructor only once every lookup has succeeded. A
 * binding holds nothing but these final references, and getRoot returns the FrameLayout that has
 * to be handed to setContentView or to a parent.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvalio.ornaments.R;

public final class ActArticleInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * A nested binding for the included header, not a plain View, so the header's children are
   * reached through this object's fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActArticleInfoBinding(@NonNull FrameLayout rootView, @NonNull EditText edContent,
      @NonNull RoundImageView image, @NonNull LinearLayout linNoData,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvMsg, @NonNull TextView tvSend, @NonNull TextView tvTSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.image = image;
    this.linNoData = linNoData;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.top = top;
    this.tvMsg = tvMsg;
    this.tvSend = tvSend;
    this.tvTSource = tvTSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout params that suit it. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_article_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActArticleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block
    // leaves the absent view's id behind for the error below. Lookups run in order and stop at the
    // first miss. For example, with ed_content present but image absent, id equals R.id.image at
    // the break, and the later views are never searched.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.top;
      // Found as a plain View, because the include is wrapped by IncludeTop2Binding.bind rather
      // than stored directly.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a FrameLayout.
      return new ActArticleInfoBinding((FrameLayout) rootView, edContent, image, linNoData,
          recyclerview, scrollView, smartRefresh, binding_top, tvMsg, tvSend, tvTSource, tvTime,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // exception names exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
