/*
 * Gives typed access to the views of the item_audio_record layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * six children by id and hands them to the private constructor. bind can also be called on a view
 * that was inflated elsewhere. The finished binding exposes the children as public final fields
 * and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.ornaments.R;

public final class ItemAudioRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioInfo;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivYuyin;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final LinearLayout linAddAudio;

  @NonNull
  public final TextView tvDel;

  /**
   * Private, so bind is the only way to get an instance, and each field is assigned exactly once
   * here.
   */
  private ItemAudioRecordBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clAudioInfo, @NonNull ImageView ivDel, @NonNull ImageView ivYuyin,
      @NonNull ImageView ivYy, @NonNull LinearLayout linAddAudio, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.clAudioInfo = clAudioInfo;
    this.ivDel = ivDel;
    this.ivYuyin = ivYuyin;
    this.ivYy = ivYy;
    this.linAddAudio = linAddAudio;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-generated layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false), and the parent only shapes the root's layout params.
    // Attaching happens separately, just below.
    View root = inflater.inflate(R.layout.item_audio_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_audio_info;
      ConstraintLayout clAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAudioInfo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_yuyin;
      ImageView ivYuyin = ViewBindings.findChildViewById(rootView, id);
      if (ivYuyin == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = ViewBindings.findChildViewById(rootView, id);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.lin_add_audio;
      LinearLayout linAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (linAddAudio == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a SwipeMenuLayout; any other root type makes this
      // throw ClassCastException.
      return new ItemAudioRecordBinding((SwipeMenuLayout) rootView, clAudioInfo, ivDel, ivYuyin,
          ivYy, linAddAudio, tvDel);
    }
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if cl_audio_info is found but iv_del is not, iv_del's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
