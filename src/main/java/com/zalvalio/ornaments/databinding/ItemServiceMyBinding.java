/*
 * Wraps item_service_my, a LinearLayout row whose typed views are a RoundImageView, three
 * LinearLayout sub-containers, six TextViews and the root itself exposed as lin. inflate hands the
 * inflated tree to bind. bind looks up each child by ID in a fixed order and stops at the first
 * absent one, throwing with that ID's resource name. lin is never looked up, so lin and getRoot()
 * always refer to the same object.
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

public final class ItemServiceMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView image;

    /**
     * Same instance as rootView; bind assigns it by casting the root, not by a child lookup.
     */
    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linDel;

    @NonNull
    public final LinearLayout linEdit;

    @NonNull
    public final LinearLayout linRating;

    @NonNull
    public final TextView tvCateName;

    @NonNull
    public final TextView tvGdes;

    @NonNull
    public final TextView tvGname;

    @NonNull
    public final TextView tvGoutPrice;

    @NonNull
    public final TextView tvSaleCounts;

    @NonNull
    public final TextView tvServiceStar;

    private ItemServiceMyBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
            @NonNull LinearLayout lin, @NonNull LinearLayout linDel, @NonNull LinearLayout linEdit,
            @NonNull LinearLayout linRating, @NonNull TextView tvCateName,
            @NonNull TextView tvGdes, @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
            @NonNull TextView tvSaleCounts, @NonNull TextView tvServiceStar) {
        this.rootView = rootView;
        this.image = image;
        this.lin = lin;
        this.linDel = linDel;
        this.linEdit = linEdit;
        this.linRating = linRating;
        this.tvCateName = tvCateName;
        this.tvGdes = tvGdes;
        this.tvGname = tvGname;
        this.tvGoutPrice = tvGoutPrice;
        this.tvSaleCounts = tvSaleCounts;
        this.tvServiceStar = tvServiceStar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceMyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // XML layout attributes are dropped and the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches manually afterward, so the returned
        // binding wraps the item view itself rather than the parent. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_service_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceMyBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, and a null result breaks to the throw below with id
        // pointing at the missing view. Lookups stop at the first gap, so later views are not
        // checked.
        missingId: {
            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // lin is the root itself, so it comes from a cast rather than a lookup and has no null
            // check. id is left unchanged because this step cannot break out of the block.
            LinearLayout lin = (LinearLayout) rootView;

            id = R.id.lin_del;
            LinearLayout linDel = ViewBindings.findChildViewById(rootView, id);
            if (linDel == null) {
                break missingId;
            }

            id = R.id.lin_edit;
            LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
            if (linEdit == null) {
                break missingId;
            }

            id = R.id.lin_rating;
            LinearLayout linRating = ViewBindings.findChildViewById(rootView, id);
            if (linRating == null) {
                break missingId;
            }

            id = R.id.tv_cateName;
            TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
            if (tvCateName == null) {
                break missingId;
            }

            id = R.id.tv_gdes;
            TextView tvGdes = ViewBindings.findChildViewById(rootView, id);
            if (tvGdes == null) {
                break missingId;
            }

            id = R.id.tv_gname;
            TextView tvGname = ViewBindings.findChildViewById(rootView, id);
            if (tvGname == null) {
                break missingId;
            }

            id = R.id.tv_goutPrice;
            TextView tvGoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoutPrice == null) {
                break missingId;
            }

            id = R.id.tv_saleCounts;
            TextView tvSaleCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvSaleCounts == null) {
                break missingId;
            }

            id = R.id.tv_serviceStar;
            TextView tvServiceStar = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceStar == null) {
                break missingId;
            }

            // All ten child lookups succeeded. The root is cast again for the rootView field, so
            // rootView and lin end up as the same LinearLayout.
            return new ItemServiceMyBinding((LinearLayout) rootView, image, lin, linDel, linEdit,
                    linRating, tvCateName, tvGdes, tvGname, tvGoutPrice, tvSaleCounts,
                    tvServiceStar);
        }
        // Resolves the failing id to its full resource name. For example, a row lacking
        // tv_saleCounts produces "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
