/*
 * Holds a typed reference to every view with an id in the act_collect_info layout, so screen code
 * can reach each one directly instead of looking it up itself. Callers get an instance from one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or they call bind on
 * a root that is already inflated. bind looks up each id below the root in a fixed order. It then
 * either passes every view to the private constructor or throws, naming the first id it could not
 * find. The included top section is wrapped in its own IncludeTop2Binding rather than held as a
 * plain view, and every field is final and set once.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.widget.CustomRatingBar;
import com.youth.banner.Banner;

/**
 * Each public field matches one R.id, named by dropping the underscores and capitalising the
 * letter after each one. For example, ed_reMsg becomes edReMsg, iv_360 becomes iv360 and
 * lin_cName1 becomes linCName1, while the leading capital in Constraint_top stays as
 * ConstraintTop. Renaming an id in the layout therefore renames the field, and every use of the
 * old name stops compiling.
 */
public final class ActCollectInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is a FrameLayout, which is why bind casts
   * the view it receives, so bind needs a root of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ConstraintTop;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * edReMsg is the only EditText among these fields. The binding holds just the reference, and any
   * typed text lives in the widget itself.
   */
  @NonNull
  public final EditText edReMsg;

  /**
   * imageAdd and imageSure are typed CardView, not ImageView, because the field type follows the
   * view found under the id, not the prefix of the name.
   */
  @NonNull
  public final CardView imageAdd;

  @NonNull
  public final CardView imageSure;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView iv360;

  @NonNull
  public final ImageView ivHistoryAuth;

  @NonNull
  public final ImageView ivHistoryLocation;

  /**
   * ivNav is a TextView even though it has the iv prefix shared with the ImageView fields around
   * it. Code that uses it must call TextView methods, not ImageView ones.
   */
  @NonNull
  public final TextView ivNav;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivZk;

  @NonNull
  public final LinearLayout linArticle;

  @NonNull
  public final LinearLayout linAuth;

  @NonNull
  public final LinearLayout linCName1;

  @NonNull
  public final LinearLayout linCollectInfo;

  @NonNull
  public final LinearLayout linDes;

  @NonNull
  public final LinearLayout linDistance;

  @NonNull
  public final LinearLayout linGsize;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linPj;

  @NonNull
  public final LinearLayout linSimilar;

  @NonNull
  public final LinearLayout linViewCount;

  /**
   * CustomRatingBar is the app's own widget. bind finds it with the same generic lookup as the
   * platform views, so it gets no special handling here.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerviewArticle;

  @NonNull
  public final RecyclerView recyclerviewCodeLanguage;

  @NonNull
  public final RecyclerView recyclerviewLabel;

  @NonNull
  public final RecyclerView recyclerviewPj;

  @NonNull
  public final RecyclerView recyclerviewSimilar;

  @NonNull
  public final RecyclerView recyclerviewStory;

  @NonNull
  public final RecyclerView recyclerviewYy;

  @NonNull
  public final NestedScrollView svScrollview;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Unlike the other fields, this holds a nested binding for the included layout, not a view.
   * Views inside the include are reached as top followed by that binding's own fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthHistory;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvCName1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGname;

  @NonNull
  public final TextView tvGsize;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNoDataMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * viewCodeLanguage, viewLineYy and viewStory are typed as plain View. Only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View viewCodeLanguage;

  @NonNull
  public final View viewLineYy;

  @NonNull
  public final View viewStory;

  private ActCollectInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ConstraintTop, @NonNull AppBarLayout appbarlayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditText edReMsg, @NonNull CardView imageAdd, @NonNull CardView imageSure,
      @NonNull ImageView imageVip, @NonNull ImageView imgHead, @NonNull ImageView iv360,
      @NonNull ImageView ivHistoryAuth, @NonNull ImageView ivHistoryLocation,
      @NonNull TextView ivNav, @NonNull ImageView ivPlay, @NonNull ImageView ivZk,
      @NonNull LinearLayout linArticle, @NonNull LinearLayout linAuth,
      @NonNull LinearLayout linCName1, @NonNull LinearLayout linCollectInfo,
      @NonNull LinearLayout linDes, @NonNull LinearLayout linDistance,
      @NonNull LinearLayout linGsize, @NonNull LinearLayout linMore,
      @NonNull LinearLayout linNoData, @NonNull LinearLayout linPj,
      @NonNull LinearLayout linSimilar, @NonNull LinearLayout linViewCount,
      @NonNull CustomRatingBar ratingBar, @NonNull RecyclerView recyclerviewArticle,
      @NonNull RecyclerView recyclerviewCodeLanguage, @NonNull RecyclerView recyclerviewLabel,
      @NonNull RecyclerView recyclerviewPj, @NonNull RecyclerView recyclerviewSimilar,
      @NonNull RecyclerView recyclerviewStory, @NonNull RecyclerView recyclerviewYy,
      @NonNull NestedScrollView svScrollview, @NonNull TabLayout tablayout,
      @NonNull Toolbar tbToolbar, @NonNull IncludeTop2Binding top, @NonNull TextView tvAddress,
      @NonNull TextView tvAuthHistory, @NonNull TextView tvCName, @NonNull TextView tvCName1,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvGname,
      @NonNull TextView tvGsize, @NonNull TextView tvLeft, @NonNull TextView tvNoDataMsg,
      @NonNull TextView tvRight, @NonNull TextView tvSend, @NonNull TextView tvTa,
      @NonNull TextView tvTime, @NonNull TextView tvUpdateTime, @NonNull TextView tvUserName,
      @NonNull TextView tvViewCount, @NonNull View viewCodeLanguage, @NonNull View viewLineYy,
      @NonNull View viewStory) {
    // Each assignment copies one argument into the field of the same name. The parameter order
    // must match the argument order in bind's constructor call, or views of the same type could
    // land in the wrong field without any compile error.
    this.rootView = rootView;
    this.ConstraintTop = ConstraintTop;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.edReMsg = edReMsg;
    this.imageAdd = imageAdd;
    this.imageSure = imageSure;
    this.imageVip = imageVip;
    this.imgHead = imgHead;
    this.iv360 = iv360;
    this.ivHistoryAuth = ivHistoryAuth;
    this.ivHistoryLocation = ivHistoryLocation;
    this.ivNav = ivNav;
    this.ivPlay = ivPlay;
    this.ivZk = ivZk;
    this.linArticle = linArticle;
    this.linAuth = linAuth;
    this.linCName1 = linCName1;
    this.linCollectInfo = linCollectInfo;
    this.linDes = linDes;
    this.linDistance = linDistance;
    this.linGsize = linGsize;
    this.linMore = linMore;
    this.linNoData = linNoData;
    this.linPj = linPj;
    this.linSimilar = linSimilar;
    this.linViewCount = linViewCount;
    this.ratingBar = ratingBar;
    this.recyclerviewArticle = recyclerviewArticle;
    this.recyclerviewCodeLanguage = recyclerviewCodeLanguage;
    this.recyclerviewLabel = recyclerviewLabel;
    this.recyclerviewPj = recyclerviewPj;
    this.recyclerviewSimilar = recyclerviewSimilar;
    this.recyclerviewStory = recyclerviewStory;
    this.recyclerviewYy = recyclerviewYy;
    this.svScrollview = svScrollview;
    this.tablayout = tablayout;
    this.tbToolbar = tbToolbar;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvAuthHistory = tvAuthHistory;
    this.tvCName = tvCName;
    this.tvCName1 = tvCName1;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvGname = tvGname;
    this.tvGsize = tvGsize;
    this.tvLeft = tvLeft;
    this.tvNoDataMsg = tvNoDataMsg;
    this.tvRight = tvRight;
    this.tvSend = tvSend;
    this.tvTa = tvTa;
    this.tvTime = tvTime;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
    this.viewCodeLanguage = viewCodeLanguage;
    this.viewLineYy = viewLineYy;
    this.viewStory = viewStory;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout. Callers can then use the
   * root, for example as an activity's content view, without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. LayoutInflater cannot build layout params for
   * the root without a parent, so the root's own layout attributes in the XML are not applied on
   * this path.
   */
  @NonNull
  public static ActCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls parent.addView
   * directly on it.
   */
  @NonNull
  public static ActCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag false. Passing parent still lets the inflater build
    // layout params of the parent's type. Attaching here would make the inflater return the parent
    // rather than the layout root, and the root is what bind needs.
    View root = inflater.inflate(R.layout.act_collect_info, parent, false);
    // Adding the view after inflation gives the same attached result as letting the inflater
    // attach it, while root still refers to the FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind. When attachToParent
    // was true, the root has already been added to parent by that time.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the layout's ids. The root must be a FrameLayout, or the
   * cast at the end throws ClassCastException even when every id is found.
   */
  @NonNull
  public static ActCollectInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view, leaving its id in 'id'.
    int id;
    // The labelled block lets any lookup jump straight to the error code after it. A normal exit
    // from the block only happens through the return, once every view has been found.
    missingId: {
      id = R.id.Constraint_top;
      // findChildViewById is generic, so the result is cast to the type of the local it is
      // assigned to. A view of a different class under this id would throw ClassCastException here
      // instead of being treated as missing.
      ConstraintLayout ConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintTop == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ed_reMsg;
      EditText edReMsg = ViewBindings.findChildViewById(rootView, id);
      if (edReMsg == null) {
        break missingId;
      }

      id = R.id.image_add;
      CardView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_sure;
      CardView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_360;
      ImageView iv360 = ViewBindings.findChildViewById(rootView, id);
      if (iv360 == null) {
        break missingId;
      }

      id = R.id.iv_history_auth;
      ImageView ivHistoryAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryAuth == null) {
        break missingId;
      }

      id = R.id.iv_history_location;
      ImageView ivHistoryLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryLocation == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      // This lookup assigns to a TextView, so the view under iv_nav must be a TextView or a
      // subclass. An ImageView there would fail the cast.
      TextView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_zk;
      ImageView ivZk = ViewBindings.findChildViewById(rootView, id);
      if (ivZk == null) {
        break missingId;
      }

      id = R.id.lin_article;
      LinearLayout linArticle = ViewBindings.findChildViewById(rootView, id);
      if (linArticle == null) {
        break missingId;
      }

      id = R.id.lin_auth;
      LinearLayout linAuth = ViewBindings.findChildViewById(rootView, id);
      if (linAuth == null) {
        break missingId;
      }

      id = R.id.lin_cName1;
      LinearLayout linCName1 = ViewBindings.findChildViewById(rootView, id);
      if (linCName1 == null) {
        break missingId;
      }

      id = R.id.lin_collect_info;
      LinearLayout linCollectInfo = ViewBindings.findChildViewById(rootView, id);
      if (linCollectInfo == null) {
        break missingId;
      }

      id = R.id.lin_des;
      LinearLayout linDes = ViewBindings.findChildViewById(rootView, id);
      if (linDes == null) {
        break missingId;
      }

      id = R.id.lin_distance;
      LinearLayout linDistance = ViewBindings.findChildViewById(rootView, id);
      if (linDistance == null) {
        break missingId;
      }

      id = R.id.lin_gsize;
      LinearLayout linGsize = ViewBindings.findChildViewById(rootView, id);
      if (linGsize == null) {
        break missingId;
      }

      id = R.id.lin_more;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.lin_no_data;
      LinearLayout linNoData = ViewBindings.findChildViewById(rootView, id);
      if (linNoData == null) {
        break missingId;
      }

      id = R.id.lin_pj;
      LinearLayout linPj = ViewBindings.findChildViewById(rootView, id);
      if (linPj == null) {
        break missingId;
      }

      id = R.id.lin_similar;
      LinearLayout linSimilar = ViewBindings.findChildViewById(rootView, id);
      if (linSimilar == null) {
        break missingId;
      }

      id = R.id.lin_viewCount;
      LinearLayout linViewCount = ViewBindings.findChildViewById(rootView, id);
      if (linViewCount == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // Found like every other view. A null result here reports ratingBar as missing and skips
      // every lookup after it.
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_article;
      RecyclerView recyclerviewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewArticle == null) {
        break missingId;
      }

      id = R.id.recyclerview_codeLanguage;
      RecyclerView recyclerviewCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCodeLanguage == null) {
        break missingId;
      }

      id = R.id.recyclerview_label;
      RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLabel == null) {
        break missingId;
      }

      id = R.id.recyclerview_pj;
      RecyclerView recyclerviewPj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPj == null) {
        break missingId;
      }

      id = R.id.recyclerview_similar;
      RecyclerView recyclerviewSimilar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSimilar == null) {
        break missingId;
      }

      id = R.id.recyclerview_story;
      RecyclerView recyclerviewStory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStory == null) {
        break missingId;
      }

      id = R.id.recyclerview_yy;
      RecyclerView recyclerviewYy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewYy == null) {
        break missingId;
      }

      id = R.id.sv_scrollview;
      NestedScrollView svScrollview = ViewBindings.findChildViewById(rootView, id);
      if (svScrollview == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      Toolbar tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.top;
      // The include is first found as a plain View, so the missing-id check covers the include
      // root itself before any of its inner views are looked at.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding, which looks up the inner views. Any failure
      // in that lookup comes from IncludeTop2Binding, not from the label here, so the message from
      // this method would not name it.
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_auth_history;
      TextView tvAuthHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHistory == null) {
        break missingId;
      }

      id = R.id.tv_cName;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_cName1;
      TextView tvCName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCName1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_gname;
      TextView tvGname = ViewBindings.findChildViewById(rootView, id);
      if (tvGname == null) {
        break missingId;
      }

      id = R.id.tv_gsize;
      TextView tvGsize = ViewBindings.findChildViewById(rootView, id);
      if (tvGsize == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_no_data_msg;
      TextView tvNoDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataMsg == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_updateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_viewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view_codeLanguage;
      View viewCodeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLanguage == null) {
        break missingId;
      }

      id = R.id.view_line_yy;
      View viewLineYy = ViewBindings.findChildViewById(rootView, id);
      if (viewLineYy == null) {
        break missingId;
      }

      id = R.id.view_story;
      View viewStory = ViewBindings.findChildViewById(rootView, id);
      if (viewStory == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Every local is non-null here, and the casts of
      // the root and of each view have already been applied.
      return new ActCollectInfoBinding((FrameLayout) rootView, ConstraintTop, appbarlayout, banner,
          collapsingToolbar, edReMsg, imageAdd, imageSure, imageVip, imgHead, iv360, ivHistoryAuth,
          ivHistoryLocation, ivNav, ivPlay, ivZk, linArticle, linAuth, linCName1, linCollectInfo,
          linDes, linDistance, linGsize, linMore, linNoData, linPj, linSimilar, linViewCount,
          ratingBar, recyclerviewArticle, recyclerviewCodeLanguage, recyclerviewLabel,
          recyclerviewPj, recyclerviewSimilar, recyclerviewStory, recyclerviewYy, svScrollview,
          tablayout, tbToolbar, binding_top, tvAddress, tvAuthHistory, tvCName, tvCName1, tvDes,
          tvDistance, tvGname, tvGsize, tvLeft, tvNoDataMsg, tvRight, tvSend, tvTa, tvTime,
          tvUpdateTime, tvUserName, tvViewCount, viewCodeLanguage, viewLineYy, viewStory);
    }
    // Reached only by a break, with id holding the first lookup that failed, since later ids are
    // never tried. For example, if both banner and tv_address are absent, the message names banner
    // alone. getResourceName returns the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a custom exception. Callers that want
    // to recover must catch that type, and the message is the only way to learn which id was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
