/*
 * Wraps item_shop_order, a layout whose root is a CardView. It gives typed access to a
 * RoundImageView, a RecyclerView, five TextViews and the root again as layout_2. bind resolves
 * each child by ID in a fixed order and throws on the first absent one with that ID's resource
 * name; both inflate overloads go through it. The RecyclerView is only located here, and no
 * adapter or layout manager is set on it.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.zalvalio.ornaments.R;

public final class ItemShopOrderBinding implements ViewBinding {
    /**
     * Typed as CardView, so getRoot returns the card without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundImageView image;

    /**
     * Same object as rootView; bind fills it from the root by cast, not by lookup.
     */
    @NonNull
    public final CardView layout_2;

    @NonNull
    public final RecyclerView recyclerviewLabel;

    @NonNull
    public final TextView tvGname;

    @NonNull
    public final TextView tvMomey;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    private ItemShopOrderBinding(@NonNull CardView rootView, @NonNull RoundImageView image,
            @NonNull CardView layout2, @NonNull RecyclerView recyclerviewLabel,
            @NonNull TextView tvGname, @NonNull TextView tvMomey, @NonNull TextView tvOrderNo,
            @NonNull TextView tvStatus, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.image = image;
        this.layout_2 = layout2;
        this.recyclerviewLabel = recyclerviewLabel;
        this.tvGname = tvGname;
        this.tvMomey = tvMomey;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the card detached while the parent supplies layout params. The addView below
        // attaches it only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks out with id holding the ID just searched, which is how the throw
        // below names the missing view.
        missingId: {
            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // layout_2 is the root card itself, so there is nothing to search for or null-check. A
            // root that is not a CardView throws ClassCastException here.
            CardView layout2 = (CardView) rootView;

            id = R.id.recyclerview_label;
            RecyclerView recyclerviewLabel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewLabel == null) {
                break missingId;
            }

            id = R.id.tv_gname;
            TextView tvGname = ViewBindings.findChildViewById(rootView, id);
            if (tvGname == null) {
                break missingId;
            }

            id = R.id.tv_momey;
            TextView tvMomey = ViewBindings.findChildViewById(rootView, id);
            if (tvMomey == null) {
                break missingId;
            }

            id = R.id.tv_orderNo;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All seven child lookups succeeded; rootView and layout_2 get the same CardView.
            return new ItemShopOrderBinding((CardView) rootView, image, layout2, recyclerviewLabel,
                    tvGname, tvMomey, tvOrderNo, tvStatus, tvTime);
        }
        // For example, a card lacking tv_orderNo passes the image, recyclerview_label, tv_gname
        // and tv_momey lookups, then breaks at tv_orderNo, and that view's resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
