/*
 * Bottom sheet for paying a service order (popup_pay_type1): like PayTypePopup, plus the balance
 * row lin_dk, whose click the caller sets, and tv_y_price, where the caller writes the balance
 * deduction.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupPayType1Binding;
import com.zalvalio.ornaments.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * lin_dk and tv_y_price are public so the caller can wire the balance row and show its deduction.
 * The payment method list and the pay button share one list of SelectEntity.
 */
public class PayType1Popup extends BasePopupWindow {
    private final Context context;
    private PopupPayType1Binding binding;
    /**
     * It starts as an empty list, so a pay tap before setAdapter finds nothing selected and
     * reports nothing.
     */
    private List<SelectEntity> data = new ArrayList<>();
    private CommonAdapter<SelectEntity> adapter;
    private Sel sel;
    public View lin_dk;
    public TextView tv_y_price;

    public PayType1Popup(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_pay_type1));
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupPayType1Binding.bind(contentView);
        lin_dk = binding.linDk;
        tv_y_price = binding.tvYPrice;
        binding.imageClose.setOnClickListener(v -> dismiss());
        // Pay reports the code of the first selected row and stops. With none selected there is no
        // callback, and the sheet does not close itself in either case.
        binding.imagePay.setOnClickListener(v -> {
            if (sel == null) return;
            for (SelectEntity entity : data) {
                if (entity.isSelect()) {
                    sel.pay(entity.getCode());
                    return;
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    /**
     * The amount still to pay, shown as "¥" + price.
     */
    public void setPrice(String price) {
        // The caller formats the number, so "12.50" shows "¥12.50".
        binding.tvPrice.setText("¥" + price);
    }

    /**
     * Shows the payment methods; a tap selects one row and clears the others.
     */
    public void setAdapter(List<SelectEntity> list) {
        // The field takes the caller's list itself, so selection flags land in the caller's
        // objects, and the pay button reads the same list the rows draw from.
        data = list;
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_pay_type, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity entity) {
                // Row drawing is shared with PayTypePopup, so both sheets show a method the same
                // way.
                PayTypePopup.bindPayType(holder, entity);
                holder.itemView.setOnClickListener(v -> {
                    for (SelectEntity e : data) {
                        // The comparison is by reference, so only the tapped object is set. Two
                        // rows with equal contents still behave as separate choices, and tapping a
                        // selected row keeps it selected.
                        e.setSelect(e == entity);
                    }
                    // Every row is redrawn so that the row selected before loses its check, not
                    // just the one tapped.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        /**
         * The code of the selected payment method is passed as given; this sheet never checks it.
         */
        void pay(String bcCode);
    }
}
