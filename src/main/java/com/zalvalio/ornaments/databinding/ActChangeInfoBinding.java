/*
 * Binds the views of the act_change_info layout to typed fields so callers reach them without
 * separate lookups. A caller either inflates the layout through one of the inflate methods, which
 * end in bind, or passes an already inflated root straight to bind. bind looks up every required
 * id under the root in a fixed order. Only when all are present does it call the private
 * constructor, which stores each view once in a public final field. The first absent view aborts
 * binding with an exception naming its resource id, so a returned instance never holds a null
 * view, and the nested layout under the id top is exposed through its own binding object.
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
 * Holds one reference per bound view plus the root and keeps no other state. Every field is final,
 * so an instance always reflects the single view tree it was built from, and a freshly inflated
 * tree needs a new binding.
 */
public final class ActChangeInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be a FrameLayout, or binding fails with a ClassCastException even after every
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the id Constraint_top; callers refer to it by this capitalized field name rather
   * than the lower camel case the other fields use.
   */
  @NonNull
  public final ConstraintLayout ConstraintTop;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Typed as Banner from the com.youth.banner library, so the view at id banner must be that class
   * or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText edReMsg;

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

  /**
   * Typed as TextView, unlike the ImageView fields around it that share the iv prefix. Code using
   * it gets TextView methods, and a cast to ImageView would throw a ClassCastException.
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
   * Uses the project's own CustomRatingBar type, so the view at id ratingBar must be that class or
   * a subclass of it, not any other rating widget.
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
   * Holds the binding of the layout included under the id top rather than a View, so that layout's
   * child views are reached through this object's fields.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  /**
   * This field and the two after it are declared as plain View, so only View methods are available
   * on them without a cast, and any view class in the layout satisfies their lookup.
   */
  @NonNull
  public final View viewCodeLanguage;

  @NonNull
  public final View viewLineYy;

  @NonNull
  public final View viewStory;

  /**
   * Private, so an instance can only be obtained through bind, either directly or through inflate.
   * It performs no checks itself and relies on bind having already rejected every null.
   */
  private ActChangeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ConstraintTop, @NonNull AppBarLayout appbarlayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditText edReMsg, @NonNull CardView imageAdd, @NonNull CardView imageSure,
      @NonNull ImageView imageVip, @NonNull ImageView imgHead, @NonNull ImageView iv360,
      @NonNull TextView ivNav, @NonNull ImageView ivPlay, @NonNull ImageView ivZk,
      @NonNull LinearLayout linArticle, @NonNull LinearLayout linCName1,
      @NonNull LinearLayout linCollectInfo, @NonNull LinearLayout linDes,
      @NonNull LinearLayout linDistance, @NonNull LinearLayout linGsize,
      @NonNull LinearLayout linMore, @NonNull LinearLayout linNoData,
      @NonNull LinearLayout linPj, @NonNull LinearLayout linSimilar,
      @NonNull LinearLayout linViewCount, @NonNull CustomRatingBar ratingBar,
      @NonNull RecyclerView recyclerviewArticle, @NonNull RecyclerView recyclerviewCodeLanguage,
      @NonNull RecyclerView recyclerviewLabel, @NonNull RecyclerView recyclerviewPj,
      @NonNull RecyclerView recyclerviewSimilar, @NonNull RecyclerView recyclerviewStory,
      @NonNull RecyclerView recyclerviewYy, @NonNull NestedScrollView svScrollview,
      @NonNull TabLayout tablayout, @NonNull Toolbar tbToolbar, @NonNull IncludeTop2Binding top,
      @NonNull TextView tvAddress, @NonNull TextView tvCName, @NonNull TextView tvCName1,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvGname,
      @NonNull TextView tvGsize, @NonNull TextView tvLeft, @NonNull TextView tvNoDataMsg,
      @NonNull TextView tvRight, @NonNull TextView tvSend, @NonNull TextView tvTa,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvViewCount,
      @NonNull View viewCodeLanguage, @NonNull View viewLineYy, @NonNull View viewStory) {
    // Plain assignments. The parameter list here and the argument list in bind must stay in the
    // same order: many parameters share a type, so a swap would still compile but wire the wrong
    // view to a field.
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
    this.ivNav = ivNav;
    this.ivPlay = ivPlay;
    this.ivZk = ivZk;
    this.linArticle = linArticle;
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
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
    this.viewCodeLanguage = viewCodeLanguage;
    this.viewLineYy = viewLineYy;
    this.viewStory = viewStory;
  }

  /**
   * Returns the FrameLayout that bind received, narrowed from the View type that ViewBinding
   * declares, so it can be passed straight to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater therefore creates no layout
   * params for the root from its layout attributes, and whichever container later receives the
   * root supplies them.
   */
  @NonNull
  public static ActChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always tells LayoutInflater not to attach, then adds the root
   * itself when asked. This way the view handed to bind is always the layout's own root, never the
   * parent.
   */
  @NonNull
  public static ActChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets LayoutInflater build layout params for the
    // root that suit the parent's type. The false argument makes the returned view the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.act_change_info, parent, false);
    // When attachToParent is true, parent must be non-null. The root is appended as the last child
    // of parent and keeps the layout params created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, including by the inflate methods above. It either returns a
   * binding with every field populated or throws; it never returns null.
   */
  @NonNull
  public static ActChangeInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Every lookup sits inside this labeled block. Reaching the return at its end means every view
    // was found. Any break jumps past the return to the error path below, with id still holding
    // the lookup that failed.
    missingId: {
      // Each step stores the id it is about to search before searching, so the value left in id at
      // a break names exactly the absent view. If banner were missing, for example, the first two
      // lookups would pass and the break would leave id equal to R.id.banner.
      id = R.id.Constraint_top;
      // The generic result is assigned to the declared type, so a view found under this id but of
      // a different class fails with a ClassCastException here rather than with the missing-view
      // exception.
      ConstraintLayout ConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintTop == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, so when several views are absent only the first one in
      // the sequence is reported.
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

      id = R.id.iv_nav;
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
      // Looked up as a plain View because it is only the root of an included layout. It gets the
      // same null check as every other lookup before being handed on.
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Binding of the included layout's children is delegated to IncludeTop2Binding.bind. Any
      // exception from that call propagates at this point, before the lookups that follow run.
      IncludeTop2Binding topBinding = IncludeTop2Binding.bind(top);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // The cast to FrameLayout happens only here, after every lookup has succeeded. The argument
      // order must match the constructor's parameter order exactly, and topBinding is passed in
      // place of the raw top view.
      return new ActChangeInfoBinding((FrameLayout) rootView, ConstraintTop, appbarlayout, banner,
          collapsingToolbar, edReMsg, imageAdd, imageSure, imageVip, imgHead, iv360, ivNav, ivPlay,
          ivZk, linArticle, linCName1, linCollectInfo, linDes, linDistance, linGsize, linMore,
          linNoData, linPj, linSimilar, linViewCount, ratingBar, recyclerviewArticle,
          recyclerviewCodeLanguage, recyclerviewLabel, recyclerviewPj, recyclerviewSimilar,
          recyclerviewStory, recyclerviewYy, svScrollview, tablayout, tbToolbar, topBinding,
          tvAddress, tvCName, tvCName1, tvDes, tvDistance, tvGname, tvGsize, tvLeft, tvNoDataMsg,
          tvRight, tvSend, tvTa, tvTime, tvUserName, tvViewCount, viewCodeLanguage, viewLineYy,
          viewStory);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name of the
    // form package:type/entry, so a missing banner would be reported with a name ending in
    // id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a mismatch between layout and binding surfaces at
    // binding time rather than on first use of a field. The message joins the fixed prefix with
    // the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
