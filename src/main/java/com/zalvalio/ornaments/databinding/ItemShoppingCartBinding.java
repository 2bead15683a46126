/*
 * Wraps item_shopping_cart, whose root is a SwipeMenuLayout, giving typed access to an EditText, a
 * RoundImageView, an ImageView and five TextViews. inflate passes the inflated tree to bind. bind
 * looks up those eight children by ID in order and returns a holder, or throws on the first one
 * absent with its resource name. All fields are set once in the private constructor and never
 * reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.zalvalio.ornaments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pk.mylibrary.widget.RoundImageView;

import com.pk.im.view.SwipeMenuLayout;
import com.zalvalio.ornaments.R;

public final class ItemShoppingCartBinding implements ViewBinding {
    /**
     * The swipe container at the top of the layout; getRoot exposes it with its own type, so
     * callers can use SwipeMenuLayout methods without a cast.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final EditText edNumber;

    @NonNull
    public final RoundImageView image;

    @NonNull
    public final ImageView imageState;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceLeft;

    @NonNull
    public final TextView tvPriceRight;

    private ItemShoppingCartBinding(@NonNull SwipeMenuLayout rootView, @NonNull EditText edNumber,
            @NonNull RoundImageView image, @NonNull ImageView imageState, @NonNull TextView tvDel,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPriceLeft,
            @NonNull TextView tvPriceRight) {
        this.rootView = rootView;
        this.edNumber = edNumber;
        this.image = image;
        this.imageState = imageState;
        this.tvDel = tvDel;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPriceLeft = tvPriceLeft;
        this.tvPriceRight = tvPriceRight;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching waits for the addView below. The
        // method therefore returns the row rather than the parent, and attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingCartBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break from the labeled block, it identifies
        // the child that came back null.
        int id;
        missingId: {
            id = R.id.ed_number;
            EditText edNumber = ViewBindings.findChildViewById(rootView, id);
            if (edNumber == null) {
                break missingId;
            }

            id = R.id.image;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_state;
            ImageView imageState = ViewBindings.findChildViewById(rootView, id);
            if (imageState == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price_left;
            TextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLeft == null) {
                break missingId;
            }

            id = R.id.tv_price_right;
            TextView tvPriceRight = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRight == null) {
                break missingId;
            }

            // Reached only if all eight lookups found a view. A root that is not a SwipeMenuLayout
            // throws ClassCastException at this cast.
            return new ItemShoppingCartBinding((SwipeMenuLayout) rootView, edNumber, image,
                    imageState, tvDel, tvMoney, tvName, tvPriceLeft, tvPriceRight);
        }
        // For example, a layout missing image_state breaks on the third lookup, leaving id at
        // R.id.image_state, so its full resource name appears in the message. tv_del and later
        // views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
