/*
 * Typed holder for the act_add_collect_success layout. It exposes two arrow images, a rounded
 * cover image, a collect-info row, a list and four text views, plus two includes, layout_status
 * and top, each wrapped in its own nested binding. inflate creates the tree and delegates to bind.
 * bind checks each id in a fixed order, and the first one not found aborts construction with a
 * NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ActAddCollectSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final RoundImageView ivGCoverImg;

    /**
     * This field holds a nested binding for the included status layout, not the view itself; its
     * root is reached through that binding.
     */
    @NonNull
    public final IncludeGkStatusBinding layoutStatus;

    @NonNull
    public final LinearLayout linCollectInfo;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * This is the nested binding of the shared top include, also used by the other screens'
     * bindings.
     */
    @NonNull
    public final IncludeTop2Binding top;

    @NonNull
    public final TextView tvCName;

    @NonNull
    public final TextView tvGname;

    @NonNull
    public final TextView tvStoAddress;

    @NonNull
    public final TextView tvTime;

    private ActAddCollectSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLeft,
            @NonNull ImageView imageRight, @NonNull RoundImageView ivGCoverImg,
            @NonNull IncludeGkStatusBinding layoutStatus, @NonNull LinearLayout linCollectInfo,
            @NonNull RecyclerView recyclerview, @NonNull IncludeTop2Binding top,
            @NonNull TextView tvCName, @NonNull TextView tvGname, @NonNull TextView tvStoAddress,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.ivGCoverImg = ivGCoverImg;
        this.layoutStatus = layoutStatus;
        this.linCollectInfo = linCollectInfo;
        this.recyclerview = recyclerview;
        this.top = top;
        this.tvCName = tvCName;
        this.tvGname = tvGname;
        this.tvStoAddress = tvStoAddress;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAddCollectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAddCollectSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than passed to the inflater. A true value
        // with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.act_add_collect_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAddCollectSuccessBinding bind(@NonNull View rootView) {
        // The labeled block works as a single failure exit. Every lookup sets id first, so the
        // error path reports the view that broke the chain.
        int id;
        missingId: {
            id = R.id.image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.iv_gCoverImg;
            // The lookup casts its result to the declared type, so the layout's iv_gCoverImg must
            // be a RoundImageView or a ClassCastException follows.
            RoundImageView ivGCoverImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGCoverImg == null) {
                break missingId;
            }

            id = R.id.layout_status;
            // Included layouts are looked up as plain View and then wrapped, because the include's
            // root type belongs to the nested binding.
            View layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }
            // The nested binding is built only after the null check, so it never receives a
            // missing view.
            IncludeGkStatusBinding binding_layoutStatus = IncludeGkStatusBinding.bind(layoutStatus);

            id = R.id.lin_collect_info;
            LinearLayout linCollectInfo = ViewBindings.findChildViewById(rootView, id);
            if (linCollectInfo == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // top is looked up after layout_status. If both are missing, the error names
            // layout_status.
            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            IncludeTop2Binding binding_top = IncludeTop2Binding.bind(top);

            id = R.id.tv_cName;
            TextView tvCName = ViewBindings.findChildViewById(rootView, id);
            if (tvCName == null) {
                break missingId;
            }

            id = R.id.tv_gname;
            TextView tvGname = ViewBindings.findChildViewById(rootView, id);
            if (tvGname == null) {
                break missingId;
            }

            id = R.id.tv_stoAddress;
            TextView tvStoAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStoAddress == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root element in the layout throws
            // here instead of producing a binding.
            return new ActAddCollectSuccessBinding((LinearLayout) rootView, imageLeft, imageRight, ivGCoverImg,
                    binding_layoutStatus, linCollectInfo, recyclerview, binding_top, tvCName, tvGname,
                    tvStoAddress, tvTime);
        }
        // Only a break reaches this point. For example, a missing tv_time leaves id equal to
        // R.id.tv_time, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
