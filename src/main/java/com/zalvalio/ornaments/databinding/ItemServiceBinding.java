/*
 * Wraps the item_service layout so callers get its LinearLayout root and four TextViews as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves every
 * required child once and builds a holder whose fields never change. A missing child stops
 * construction with an exception that names that view's resource ID.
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

import com.zalvalio.ornaments.R;

public final class ItemServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvGdes;

    @NonNull
    public final TextView tvGname;

    @NonNull
    public final TextView tvGoutPrice;

    @NonNull
    public final TextView tvSure;

    private ItemServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGdes,
            @NonNull TextView tvGname, @NonNull TextView tvGoutPrice,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvGdes = tvGdes;
        this.tvGname = tvGname;
        this.tvGoutPrice = tvGoutPrice;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets LayoutInflater build layout params for the root, and false keeps
        // the view detached. The addView below attaches it only when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceBinding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up. When a lookup fails and control breaks out of the
        // labeled block, the message below names exactly that view.
        int id;
        missingId: {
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

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemServiceBinding((LinearLayout) rootView, tvGdes, tvGname, tvGoutPrice,
                    tvSure);
        }
        // Reached only through a break. For example, if tv_gname is absent, id still equals
        // R.id.tv_gname and its full resource name goes into the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
