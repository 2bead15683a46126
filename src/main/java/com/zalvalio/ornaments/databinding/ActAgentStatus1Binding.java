/*
 * Holds typed references to the children of the act_agent_status1 layout under a LinearLayout
 * root: two ImageViews, the included top bar and six TextViews. inflate creates the tree from that
 * layout and passes it to bind, which can also take a tree built elsewhere. bind requires all nine
 * IDs and constructs the object only once each is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one missing.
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

public final class ActAgentStatus1Binding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final ImageView imgZ;

  /**
   * Holds the header's own binding, built from the view found under the top ID.
   */
  @NonNull
  public final IncludeTop2Binding top;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIdCardNumber;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  private ActAgentStatus1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgF,
      @NonNull ImageView imgZ, @NonNull IncludeTop2Binding top, @NonNull TextView tvAreaCode,
      @NonNull TextView tvDes, @NonNull TextView tvIdCardNumber, @NonNull TextView tvRealName,
      @NonNull TextView tvSure, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgF = imgF;
    this.imgZ = imgZ;
    this.top = top;
    this.tvAreaCode = tvAreaCode;
    this.tvDes = tvDes;
    this.tvIdCardNumber = tvIdCardNumber;
    this.tvRealName = tvRealName;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAgentStatus1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root neither gets container params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAgentStatus1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root, which bind needs.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_agent_status1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAgentStatus1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null check to fail breaks out of this block, so id names that view, and later IDs
    // are not looked up at all.
    missingId: {
      id = R.id.img_f;
      ImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_z;
      ImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

      id = R.id.tv_areaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_idCardNumber;
      TextView tvIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The root cast needs a LinearLayout root.
      return new ActAgentStatus1Binding((LinearLayout) rootView, imgF, imgZ, binding_top,
          tvAreaCode, tvDes, tvIdCardNumber, tvRealName, tvSure, tvTime);
    }
    // With tv_time as the only missing view, id stays R.id.tv_time and the message ends in a name
    // of the form package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
