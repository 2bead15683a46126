/*
 * Holds direct references to every view in the act_add_collect layout so screen code can use them
 * without repeated lookups. Either inflate the layout through inflate, or hand an already inflated
 * root to bind. bind finds each required child by id and wraps the two included layouts in their
 * own binding objects. It then builds one instance whose fields never change. If any required id
 * is absent, bind stops at that id and throws a NullPointerException naming it, so a layout edit
 * that drops or renames a view fails when the binding is created rather than later at use.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActAddCollectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it is given to LinearLayout, so the layout's outermost element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and is set only once, in the constructor, from a lookup that
   * succeeded. After bind returns, each field is non-null and keeps pointing at the same view
   * object for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clAudioLanguage;

  @NonNull
  public final ConstraintLayout clAudioStory;

  @NonNull
  public final EditText edCodeLanguage;

  @NonNull
  public final EditText edDes;

  @NonNull
  public final EditText edGname;

  @NonNull
  public final EditText edGsize;

  @NonNull
  public final EditText edLabel;

  @NonNull
  public final EditText edStoAddress;

  @NonNull
  public final EditText edStory;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final RoundImageView gCoverImg;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final RoundImageView imgGCoverImg2;

  @NonNull
  public final ImageView ivDelLanguage;

  @NonNull
  public final ImageView ivDelStory;

  /**
   * Declared as a TextView, so its id must sit on a TextView or a subclass. The lookup result is
   * cast to this type when it is assigned.
   */
  @NonNull
  public final TextView ivLeft;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivYy;

  @NonNull
  public final ImageView ivYyCodeLanguage;

  @NonNull
  public final ImageView ivYyDes;

  @NonNull
  public final ImageView ivYyGsize;

  @NonNull
  public final ImageView ivYyLabel;

  @NonNull
  public final ImageView ivYyStoAddress;

  @NonNull
  public final ImageView ivYyStory;

  @NonNull
  public final ImageView ivZk;

  @NonNull
  public final ImageView ivZk1;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutExpand1;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout layoutMore1;

  /**
   * Not a view but a nested binding for an included layout. bind builds it from the view found
   * under R.id.layout_status, so its own fields give access to the views inside that include.
   */
  @NonNull
  public final IncludeGkStatusBinding layoutStatus;

  @NonNull
  public final LinearLayout linAddAudio;

  @NonNull
  public final LinearLayout linAddCodeLanguage;

  @NonNull
  public final LinearLayout linAddStory;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linB;

  @NonNull
  public final LinearLayout linCCode;

  @NonNull
  public final LinearLayout linCaveCode;

  @NonNull
  public final LinearLayout linCaveCode1;

  @NonNull
  public final LinearLayout linDelVideo;

  @NonNull
  public final LinearLayout linStoAddress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerviewAudio;

  @NonNull
  public final RecyclerView recyclerviewCodeLanguage;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final RecyclerView recyclerviewStory;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Another nested binding, built from the view found under R.id.top. Reach the views of that
   * include through this object's fields rather than through this class.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvCCode;

  @NonNull
  public final TextView tvCaveName;

  @NonNull
  public final TextView tvCaveName1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView tvZk1;

  @NonNull
  public final FrameLayout videoAdd;

  @NonNull
  public final FrameLayout videoInfo;

  /**
   * Typed as plain View, so whatever element carries R.id.view_del satisfies the lookup no matter
   * its concrete class.
   */
  @NonNull
  public final View viewDel;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate. The
   * constructor does nothing except assign each argument to the field of the same name. Its long
   * parameter list must stay in the same order as the argument list in bind, because many adjacent
   * parameters share a type and a swap would still compile.
   */
  private ActAddCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudioLanguage, @NonNull ConstraintLayout clAudioStory,
      @NonNull EditText edCodeLanguage, @NonNull EditText edDes, @NonNull EditText edGname,
      @NonNull EditText edGsize, @NonNull EditText edLabel, @NonNull EditText edStoAddress,
      @NonNull EditText edStory, @NonNull FrameLayout flEdit, @NonNull RoundImageView gCoverImg,
      @NonNull ImageView imageSure, @NonNull RoundImageView imgGCoverImg2,
      @NonNull ImageView ivDelLanguage, @NonNull ImageView ivDelStory, @NonNull TextView ivLeft,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivRight,
      @NonNull ImageView ivYy, @NonNull ImageView ivYyCodeLanguage, @NonNull ImageView ivYyDes,
      @NonNull ImageView ivYyGsize, @NonNull ImageView ivYyLabel,
      @NonNull ImageView ivYyStoAddress, @NonNull ImageView ivYyStory, @NonNull ImageView ivZk,
      @NonNull ImageView ivZk1, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutExpand1, @NonNull LinearLayout layoutMore,
      @NonNull LinearLayout layoutMore1, @NonNull IncludeGkStatusBinding layoutStatus,
      @NonNull LinearLayout linAddAudio, @NonNull LinearLayout linAddCodeLanguage,
      @NonNull LinearLayout linAddStory, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linB, @NonNull LinearLayout linCCode,
      @NonNull LinearLayout linCaveCode, @NonNull LinearLayout linCaveCode1,
      @NonNull LinearLayout linDelVideo, @NonNull LinearLayout linStoAddress,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerview1,
      @NonNull RecyclerView recyclerviewAudio, @NonNull RecyclerView recyclerviewCodeLanguage,
      @NonNull RecyclerView recyclerviewLabel, @NonNull RecyclerView recyclerviewStory,
      @NonNull NestedScrollView scrollView, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAreaName, @NonNull TextView tvCCode, @NonNull TextView tvCaveName,
      @NonNull TextView tvCaveName1, @NonNull TextView tvDes, @NonNull TextView tvEdit,
      @NonNull TextView tvZk, @NonNull TextView tvZk1, @NonNull FrameLayout videoAdd,
      @NonNull FrameLayout videoInfo, @NonNull View viewDel) {
    this.rootView = rootView;
    this.clAudioLanguage = clAudioLanguage;
    this.clAudioStory = clAudioStory;
    this.edCodeLanguage = edCodeLanguage;
    this.edDes = edDes;
    this.edGname = edGname;
    this.edGsize = edGsize;
    this.edLabel = edLabel;
    this.edStoAddress = edStoAddress;
    this.edStory = edStory;
    this.flEdit = flEdit;
    this.gCoverImg = gCoverImg;
    this.imageSure = imageSure;
    this.imgGCoverImg2 = imgGCoverImg2;
    this.ivDelLanguage = ivDelLanguage;
    this.ivDelStory = ivDelStory;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRight = ivRight;
    this.ivYy = ivYy;
    this.ivYyCodeLanguage = ivYyCodeLanguage;
    this.ivYyDes = ivYyDes;
    this.ivYyGsize = ivYyGsize;
    this.ivYyLabel = ivYyLabel;
    this.ivYyStoAddress = ivYyStoAddress;
    this.ivYyStory = ivYyStory;
    this.ivZk = ivZk;
    this.ivZk1 = ivZk1;
    this.layoutExpand = layoutExpand;
    this.layoutExpand1 = layoutExpand1;
    this.layoutMore = layoutMore;
    this.layoutMore1 = layoutMore1;
    this.layoutStatus = layoutStatus;
    this.linAddAudio = linAddAudio;
    this.linAddCodeLanguage = linAddCodeLanguage;
    this.linAddStory = linAddStory;
    this.linAddress = linAddress;
    this.linB = linB;
    this.linCCode = linCCode;
    this.linCaveCode = linCaveCode;
    this.linCaveCode1 = linCaveCode1;
    this.linDelVideo = linDelVideo;
    this.linStoAddress = linStoAddress;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.recyclerviewAudio = recyclerviewAudio;
    this.recyclerviewCodeLanguage = recyclerviewCodeLanguage;
    this.recyclerviewLabel = recyclerviewLabel;
    this.recyclerviewStory = recyclerviewStory;
    this.scrollView = scrollView;
    this.top = top;
    this.tvAreaName = tvAreaName;
    this.tvCCode = tvCCode;
    this.tvCaveName = tvCaveName;
    this.tvCaveName1 = tvCaveName1;
    this.tvDes = tvDes;
    this.tvEdit = tvEdit;
    this.tvZk = tvZk;
    this.tvZk1 = tvZk1;
    this.videoAdd = videoAdd;
    this.videoInfo = videoInfo;
    this.viewDel = viewDel;
  }

  /**
   * Returns the same LinearLayout that bind received, typically passed to setContentView or
   * returned from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. The root is then
   * created without layout parameters from any parent and is left detached for the caller to
   * place.
   */
  @NonNull
  public static ActAddCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout and binds it, so each call yields a new view tree and a
   * new binding. When attachToParent is true, parent must be non-null, because the method calls
   * addView on it directly.
   */
  @NonNull
  public static ActAddCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
    // needs the layout's own LinearLayout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.act_add_collect, parent, false);
    // Adding the root here, after inflation, attaches it while keeping root pointing at the
    // inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups apply to inflated trees as to trees the caller built, so a missing view
    // also fails here.
    return bind(root);
  }

  /**
   * Checks required views one at a time in a fixed order and returns only after all of them have
   * been found. The first missing one ends the search and leads to the exception at the end of the
   * method.
   */
  @NonNull
  public static ActAddCollectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, and the error message can name it.
    int id;
    // Every null check jumps out of this block. Normal completion never reaches the code after it,
    // because the only exit that is not a break is the return at the end of the block.
    missingId: {
      // The id is stored before each lookup, not after. This keeps id equal to the failed lookup's
      // id when the following null check breaks.
      id = R.id.cl_audio_language;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when nothing matches. Its generic result is cast to the declared local type, so a
      // match of an incompatible class throws ClassCastException instead of breaking.
      ConstraintLayout clAudioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clAudioLanguage == null) {
        break missingId;
      }

      // Each further block repeats the same store, look up, break-on-null pattern. For example, if
      // cl_audio_language is found but cl_audio_story is not, the search stops on this second step
      // and id names cl_audio_story.
      id = R.id.cl_audio_story;
      ConstraintLayout clAudioStory = ViewBindings.findChildViewById(rootView, id);
      if (clAudioStory == null) {
        break missingId;
      }

      id = R.id.ed_code_language;
      EditText edCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (edCodeLanguage == null) {
        break missingId;
      }

      id = R.id.ed_des;
      EditText edDes = ViewBindings.findChildViewById(rootView, id);
      if (edDes == null) {
        break missingId;
      }

      id = R.id.ed_gname;
      EditText edGname = ViewBindings.findChildViewById(rootView, id);
      if (edGname == null) {
        break missingId;
      }

      id = R.id.ed_gsize;
      EditText edGsize = ViewBindings.findChildViewById(rootView, id);
      if (edGsize == null) {
        break missingId;
      }

      id = R.id.ed_label;
      EditText edLabel = ViewBindings.findChildViewById(rootView, id);
      if (edLabel == null) {
        break missingId;
      }

      id = R.id.ed_stoAddress;
      EditText edStoAddress = ViewBindings.findChildViewById(rootView, id);
      if (edStoAddress == null) {
        break missingId;
      }

      id = R.id.ed_story;
      EditText edStory = ViewBindings.findChildViewById(rootView, id);
      if (edStory == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      // RoundImageView comes from an external library. Only its type matters here: the element
      // carrying this id must be that class or a subclass.
      id = R.id.gCoverImg;
      RoundImageView gCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (gCoverImg == null) {
        break missingId;
      }

      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.img_gCoverImg2;
      RoundImageView imgGCoverImg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGCoverImg2 == null) {
        break missingId;
      }

      id = R.id.iv_del_language;
      ImageView ivDelLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivDelLanguage == null) {
        break missingId;
      }

      id = R.id.iv_del_story;
      ImageView ivDelStory = ViewBindings.findChildViewById(rootView, id);
      if (ivDelStory == null) {
        break missingId;
      }

      id = R.id.iv_left;
      // The cast target here is TextView, matching the field, not ImageView.
      TextView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_yy;
      ImageView ivYy = ViewBindings.findChildViewById(rootView, id);
      if (ivYy == null) {
        break missingId;
      }

      id = R.id.iv_yy_code_language;
      ImageView ivYyCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivYyCodeLanguage == null) {
        break missingId;
      }

      id = R.id.iv_yy_des;
      ImageView ivYyDes = ViewBindings.findChildViewById(rootView, id);
      if (ivYyDes == null) {
        break missingId;
      }

      id = R.id.iv_yy_gsize;
      ImageView ivYyGsize = ViewBindings.findChildViewById(rootView, id);
      if (ivYyGsize == null) {
        break missingId;
      }

      id = R.id.iv_yy_label;
      ImageView ivYyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivYyLabel == null) {
        break missingId;
      }

      id = R.id.iv_yy_stoAddress;
      ImageView ivYyStoAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivYyStoAddress == null) {
        break missingId;
      }

      id = R.id.iv_yy_story;
      ImageView ivYyStory = ViewBindings.findChildViewById(rootView, id);
      if (ivYyStory == null) {
        break missingId;
      }

      id = R.id.iv_zk;
      ImageView ivZk = ViewBindings.findChildViewById(rootView, id);
      if (ivZk == null) {
        break missingId;
      }

      id = R.id.iv_zk_1;
      ImageView ivZk1 = ViewBindings.findChildViewById(rootView, id);
      if (ivZk1 == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layout_expand1;
      LinearLayout layoutExpand1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand1 == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_more1;
      LinearLayout layoutMore1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore1 == null) {
        break missingId;
      }

      id = R.id.layout_status;
      // An included layout is first found as a plain View, because its root type depends on the
      // included file, not on this layout.
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      // Runs only after the included root has been found. Any checks on views inside the include
      // are done by that class's bind, not by the lookups in this method.
      IncludeGkStatusBinding binding_layoutStatus = IncludeGkStatusBinding.bind(layoutStatus);

      id = R.id.lin_add_audio;
      LinearLayout linAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (linAddAudio == null) {
        break missingId;
      }

      id = R.id.lin_add_code_language;
      LinearLayout linAddCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linAddCodeLanguage == null) {
        break missingId;
      }

      id = R.id.lin_add_story;
      LinearLayout linAddStory = ViewBindings.findChildViewById(rootView, id);
      if (linAddStory == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_b;
      LinearLayout linB = ViewBindings.findChildViewById(rootView, id);
      if (linB == null) {
        break missingId;
      }

      id = R.id.lin_cCode;
      LinearLayout linCCode = ViewBindings.findChildViewById(rootView, id);
      if (linCCode == null) {
        break missingId;
      }

      id = R.id.lin_caveCode;
      LinearLayout linCaveCode = ViewBindings.findChildViewById(rootView, id);
      if (linCaveCode == null) {
        break missingId;
      }

      id = R.id.lin_caveCode1;
      LinearLayout linCaveCode1 = ViewBindings.findChildViewById(rootView, id);
      if (linCaveCode1 == null) {
        break missingId;
      }

      id = R.id.lin_del_video;
      LinearLayout linDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (linDelVideo == null) {
        break missingId;
      }

      id = R.id.lin_stoAddress;
      LinearLayout linStoAddress = ViewBindings.findChildViewById(rootView, id);
      if (linStoAddress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview_audio;
      RecyclerView recyclerviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAudio == null) {
        break missingId;
      }

      id = R.id.recyclerview_code_language;
      RecyclerView recyclerviewCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCodeLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerview_story;
      RecyclerView recyclerviewStory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStory == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top;
      // Handled like layout_status: found as a plain View, then bound separately.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Built inside the block, so if any later lookup fails, this nested binding is thrown away
      // along with the partial results.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_areaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_cCode;
      TextView tvCCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCCode == null) {
        break missingId;
      }

      id = R.id.tv_caveName;
      TextView tvCaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaveName == null) {
        break missingId;
      }

      id = R.id.tv_caveName1;
      TextView tvCaveName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaveName1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.tv_zk_1;
      TextView tvZk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZk1 == null) {
        break missingId;
      }

      id = R.id.video_add;
      FrameLayout videoAdd = ViewBindings.findChildViewById(rootView, id);
      if (videoAdd == null) {
        break missingId;
      }

      id = R.id.video_info;
      FrameLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      id = R.id.view_del;
      // The last check. Reaching the line after it means all required views were found.
      View viewDel = ViewBindings.findChildViewById(rootView, id);
      if (viewDel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A different root type passes every lookup
      // above and then throws ClassCastException here. Adding a view to this binding means adding
      // a field, a constructor parameter and assignment, and a lookup block, and passing the new
      // local at the matching position in this call.
      return new ActAddCollectBinding((LinearLayout) rootView, clAudioLanguage, clAudioStory,
          edCodeLanguage, edDes, edGname, edGsize, edLabel, edStoAddress, edStory, flEdit,
          gCoverImg, imageSure, imgGCoverImg2, ivDelLanguage, ivDelStory, ivLeft, ivPlay,
          ivPlayVideo, ivRight, ivYy, ivYyCodeLanguage, ivYyDes, ivYyGsize, ivYyLabel, ivYyStoAddress,
          ivYyStory, ivZk, ivZk1, layoutExpand, layoutExpand1, layoutMore, layoutMore1,
          binding_layoutStatus, linAddAudio, linAddCodeLanguage, linAddStory, linAddress, linB,
          linCCode, linCaveCode, linCaveCode1, linDelVideo, linStoAddress, recyclerview,
          recyclerview1, recyclerviewAudio, recyclerviewCodeLanguage, recyclerviewLabel,
          recyclerviewStory, scrollView, binding_top, tvAreaName, tvCCode, tvCaveName, tvCaveName1,
          tvDes, tvEdit, tvZk, tvZk1, videoAdd, videoInfo, viewDel);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name in package:type/entry form, so the message reads something like "...:id/ed_des" instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null. Callers therefore never receive
    // a partly filled binding; inflate or bind either succeeds completely or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
