/*
 * Wraps item_service_new, a LinearLayout row with two RoundImageViews, four LinearLayout
 * sub-containers and eight TextViews, plus the root itself exposed as lin. Callers can inflate
 * through either overload or call bind on an existing view; both paths end in bind. bind resolves
 * each child once, in declaration order, and returns a holder whose fields never change. Any
 * absent child stops binding with a NullPointerException naming the first missing ID, so a layout
 * edit that drops or renames one of these IDs breaks every caller at bind time.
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

public final class ItemServiceNewBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; getRoot returns it typed as LinearLayout, so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final RoundImageView imgHead;

    /**
     * Refers to the same object as rootView, set by casting the root in bind.
     */
    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linEdit;

    @NonNull
    public final LinearLayout linRating;

    @NonNull
    public final LinearLayout linScj;

    @NonNull
    public final LinearLayout linUserInfo;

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

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvUserName;

    private ItemServiceNewBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
            @NonNull RoundImageView imgHead, @NonNull LinearLayout lin,
            @NonNull LinearLayout linEdit, @NonNull LinearLayout linRating,
            @NonNull LinearLayout linScj, @NonNull LinearLayout linUserInfo,
            @NonNull TextView tvCateName, @NonNull TextView tvGdes, @NonNull TextView tvGname,
            @NonNull TextView tvGoutPrice, @NonNull TextView tvSaleCounts,
            @NonNull TextView tvServiceStar, @NonNull TextView tvSure,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.image = image;
        this.imgHead = imgHead;
        this.lin = lin;
        this.linEdit = linEdit;
        this.linRating = linRating;
        this.linScj = linScj;
        this.linUserInfo = linUserInfo;
        this.tvCateName = tvCateName;
        this.tvGdes = tvGdes;
        this.tvGname = tvGname;
        this.tvGoutPrice = tvGoutPrice;
        this.tvSaleCounts = tvSaleCounts;
        this.tvServiceStar = tvServiceStar;
        this.tvSure = tvSure;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the row is returned detached and the
        // caller adds it wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets LayoutInflater build layout params for the root, while false
        // keeps it detached until the explicit addView below. A true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_service_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceNewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit: each null check breaks out with id still
        // naming the view that was not found. This lets all fourteen lookups share one error path
        // instead of repeating the message.
        missingId: {
            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.img_head;
            RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            // The root is used as lin directly. It is never searched for, so there is no null
            // check, and id keeps its previous value because this step cannot break.
            LinearLayout lin = (LinearLayout) rootView;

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

            id = R.id.lin_scj;
            LinearLayout linScj = ViewBindings.findChildViewById(rootView, id);
            if (linScj == null) {
                break missingId;
            }

            id = R.id.lin_user_info;
            LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (linUserInfo == null) {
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

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // Last lookup. Even if only tv_userName is absent and every earlier view was found,
            // binding still fails, since all fields are required.
            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned views; the same root object fills
            // both rootView and lin.
            return new ItemServiceNewBinding((LinearLayout) rootView, image, imgHead, lin, linEdit,
                    linRating, linScj, linUserInfo, tvCateName, tvGdes, tvGname, tvGoutPrice,
                    tvSaleCounts, tvServiceStar, tvSure, tvUserName);
        }
        // Converts the id left by the failing step into its full resource name, so the message
        // points at the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
