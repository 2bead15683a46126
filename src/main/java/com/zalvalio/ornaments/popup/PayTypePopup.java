/*
 * Bottom sheet for paying an order (popup_pay_type): the amount, the payment methods as
 * SelectEntity rows (code "1" WeChat, "2" Alipay) of which one is selected, and "立即支付", which
 * hands the selected code to Sel.pay(); the listener closes the sheet.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupPayTypeBinding;
import com.zalvalio.ornaments.entity.SelectEntity;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Selection lives in the select flags of the SelectEntity objects in data, not in the adapter. The
 * pay button reads those same objects back, so a tap can only reach Sel.pay after setAdapter has
 * supplied rows and one of them is flagged.
 */
public class PayTypePopup extends BasePopupWindow {
    private final Context context;
    private PopupPayTypeBinding binding;
    private String price = "";
    /**
     * Empty until setAdapter runs, so a pay tap before then finds no selected row and reports
     * nothing.
     */
    private List<SelectEntity> data = new ArrayList<>();
    private CommonAdapter<SelectEntity> adapter;
    private Sel sel;

    public PayTypePopup(Context context) {
        super(context);
        this.context = context;
        // binding is only assigned in onViewCreated, and setPrice and setAdapter dereference it,
        // so they must not be called before the content view has been created.
        setContentView(createPopupById(R.layout.popup_pay_type));
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupPayTypeBinding.bind(contentView);
        binding.imageClose.setOnClickListener(v -> dismiss());
        binding.imagePay.setOnClickListener(v -> {
            // Without a Sel the tap does nothing, and the sheet stays open.
            if (sel == null) return;
            // The first flagged row wins. If no row is flagged, for example a list passed in with
            // every flag false, no code is sent. The sheet never closes itself on this path.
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

    public String getPrice() {
        return price;
    }

    /**
     * The amount to pay, shown as "¥" + price.
     */
    public void setPrice(String price) {
        this.price = price;
        // Example: price "99.00" is displayed as "¥99.00", while getPrice returns the raw "99.00".
        binding.tvPrice.setText("¥" + price);
    }

    /**
     * Despite the name, this returns the row list with its current select flags, not the adapter.
     */
    public List<SelectEntity> getAdapter() {
        return data;
    }

    /**
     * Shows the payment methods; a tap selects one row and clears the others.
     */
    public void setAdapter(List<SelectEntity> list) {
        // The caller's list object itself is kept. Row taps and the pay button therefore read and
        // write the same entities the caller holds.
        data = list;
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_pay_type, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity entity) {
                bindPayType(holder, entity);
                // Tapping row B while A is selected sets each entity's flag to (e == B), so A
                // becomes false and B true. Tapping B again leaves it selected. Because rows are
                // compared by identity, two rows with equal fields stay distinct.
                holder.itemView.setOnClickListener(v -> {
                    for (SelectEntity e : data) {
                        e.setSelect(e == entity);
                    }
                    // A full rebind is needed because the previously selected row's check mark
                    // must also be redrawn from its new flag.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
    }

    /**
     * Fills one item_pay_type row: logo by code ("1" WeChat, "2" Alipay), name and check mark.
     */
    static void bindPayType(ViewHolder holder, SelectEntity entity) {
        holder.setText(R.id.tv_title, entity.getTitle());
        // Any code other than "1", including null, gets the ic_pay_zfk logo.
        holder.setImageResource(R.id.img_logo, "1".equals(entity.getCode()) ? R.drawable.ic_pay_wx : R.drawable.ic_pay_zfk);
        holder.setImageResource(R.id.iamge_status, entity.isSelect()
                ? R.drawable.check_box_selected : R.drawable.check_box_unselected);
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void pay(String bcCode);
    }
}
