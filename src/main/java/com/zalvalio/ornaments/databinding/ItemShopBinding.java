/*
 * Wraps item_shop, a LinearLayout row with one RoundImageView and three TextViews, as typed
 * fields. inflate produces the view tree and hands it to bind. bind finds each required child by
 * ID in order and throws on the first one absent, naming it; otherwise it returns a holder whose
 * fields never change.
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

public final class ItemShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView tvGname;

    @NonNull
    public final TextView tvGoutPrice;

    @NonNull
    public final TextView tvGsalenum;

    private ItemShopBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image,
            @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
            @NonNull TextView tvGsalenum) {
        this.rootView = rootView;
        this.image = image;
        this.tvGname = tvGname;
        this.tvGoutPrice = tvGoutPrice;
        this.tvGsalenum = tvGsalenum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params and the view is inflated detached. The addView
        // below attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw after the labeled block can name the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            id = R.id.tv_gsalenum;
            TextView tvGsalenum = ViewBindings.findChildViewById(rootView, id);
            if (tvGsalenum == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout.
            return new ItemShopBinding((LinearLayout) rootView, image, tvGname, tvGoutPrice,
                    tvGsalenum);
        }
        // For example, with tv_gsalenum absent, the three earlier lookups succeed, the fourth
        // breaks, and the message carries tv_gsalenum's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
