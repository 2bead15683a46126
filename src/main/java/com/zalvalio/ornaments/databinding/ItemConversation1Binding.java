/*
 * Binds one item_conversation1 row, exposing its RoundImageView head, the lin_info LinearLayout,
 * four TextViews and the v_dot view through final fields. inflate creates the tree and hands it to
 * bind. bind resolves each child in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find. No field aliases the root, so getRoot is the only way to
 * reach the LinearLayout itself.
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

public final class ItemConversation1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLastmessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDot;

  private ItemConversation1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout linInfo, @NonNull TextView tvDel,
      @NonNull TextView tvLastmessage, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linInfo = linInfo;
    this.tvDel = tvDel;
    this.tvLastmessage = tvLastmessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached row and must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root even when a parent is
    // given; attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.item_conversation1, parent, false);
    // A true attachToParent assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversation1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup just attempted, which is what the code after this block
    // reports.
    missingId: {
      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_lastmessage;
      TextView tvLastmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastmessage == null) {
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

      id = R.id.v_dot;
      // Typed as plain View, so any view class carrying v_dot satisfies this check.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      return new ItemConversation1Binding((LinearLayout) rootView, imgHead, linInfo, tvDel,
          tvLastmessage, tvTime, tvTitle, vDot);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
