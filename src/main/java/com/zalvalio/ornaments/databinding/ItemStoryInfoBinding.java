/*
 * Maps the item_story_info layout onto typed fields. inflate builds the tree from
 * R.layout.item_story_info, and bind then resolves the image, the inner LinearLayout and the two
 * TextViews by id and pairs them with the root. A binding exists only when all four lookups
 * succeed; otherwise bind throws and names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvalio.ornaments.R;

public final class ItemStoryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final LinearLayout linStory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStory;

  private ItemStoryInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStory,
      @NonNull LinearLayout linStory, @NonNull TextView tvDescription, @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.ivStory = ivStory;
    this.linStory = linStory;
    this.tvDescription = tvDescription;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false defers attaching to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_story_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming it. For example, a layout lacking lin_story
    // fails after iv_story succeeds, and lin_story is reported, not any later id.
    missingId: {
      id = R.id.iv_story;
      ImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.lin_story;
      LinearLayout linStory = ViewBindings.findChildViewById(rootView, id);
      if (linStory == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemStoryInfoBinding((LinearLayout) rootView, ivStory, linStory, tvDescription,
          tvStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name rather than the raw int id, so the missing
    // view can be read directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
