/*
 * Binds the item_audio_story layout, a SwipeMenuLayout root holding a ConstraintLayout, an
 * EditText, three ImageViews and a TextView, to typed fields. An inflate overload creates the
 * views and delegates to bind. bind checks each required child by id, in a fixed order, before the
 * private constructor stores them. Callers then reach the views through the fields and the root
 * through getRoot, with no further lookups.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.ornaments.R;

public final class ItemAudioStoryBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clAudioStory;

  @NonNull
  public final EditText edStory;

  @NonNull
  public final ImageView ivDelStory;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final ImageView ivYyStory;

  @NonNull
  public final TextView tvDel;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ItemAudioStoryBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clAudioStory, @NonNull EditText edStory,
      @NonNull ImageView ivDelStory, @NonNull ImageView ivYy, @NonNull ImageView ivYyStory,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.clAudioStory = clAudioStory;
    this.edStory = edStory;
    this.ivDelStory = ivDelStory;
    this.ivYy = ivYy;
    this.ivYyStory = ivYyStory;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; passing false keeps the inflater from attaching, so
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.item_audio_story, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioStoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cl_audio_story;
      ConstraintLayout clAudioStory = ViewBindings.findChildViewById(rootView, id);
      if (clAudioStory == null) {
        break missingId;
      }

      // edStory must resolve to an EditText; a view of another class under this id would fail the
      // generic assignment with ClassCastException.
      id = R.id.ed_story;
      EditText edStory = ViewBindings.findChildViewById(rootView, id);
      if (edStory == null) {
        break missingId;
      }

      id = R.id.iv_del_story;
      ImageView ivDelStory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelStory == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = ViewBindings.findChildViewById(rootView, id);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.iv_yy_story;
      ImageView ivYyStory = ViewBindings.findChildViewById(rootView, id);
      if (ivYyStory == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // rootView must itself be a SwipeMenuLayout, or this cast throws before any binding is
      // returned.
      return new ItemAudioStoryBinding((SwipeMenuLayout) rootView, clAudioStory, edStory,
          ivDelStory, ivYy, ivYyStory, tvDel);
    }
    // The exception names the first id that failed in lookup order. For example, with both
    // ed_story and tv_del absent, only ed_story appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
