/*
 * Bottom sheet for agreeing to a refund (popup_order_refund): the order's picture, title, number,
 * time and amount, the refundable amount and an editable refund amount. The caller fills the views
 * and handles tv_sure.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupOrderRefundBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Every view is public and no click is wired, so the sheet has no close action of its own; the
 * caller's tv_sure handler and the popup's own dismissal are the only ways out.
 */
public class OrderRefundPopup extends BasePopupWindow {
    public ImageView img_head;
    /**
     * tv_kt_price shows the refundable amount and ed_price the requested one; the caller compares
     * them.
     */
    public TextView tv_title, tv_orderNo, tv_time, tv_price, tv_kt_price, tv_sure;
    /**
     * The typed amount is not checked here; an empty, non-numeric or too large value reaches the
     * caller's tv_sure handler unchanged.
     */
    public EditText ed_price;

    public OrderRefundPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_order_refund));
    }

    @Override
    public void onViewCreated(View contentView) {
        // The fields are assigned only here, so they stay null until onViewCreated has bound the
        // layout.
        PopupOrderRefundBinding binding = PopupOrderRefundBinding.bind(contentView);
        img_head = binding.imgHead;
        tv_title = binding.tvTitle;
        tv_orderNo = binding.tvOrderNo;
        tv_time = binding.tvTime;
        tv_price = binding.tvPrice;
        tv_kt_price = binding.tvKtPrice;
        tv_sure = binding.tvSure;
        ed_price = binding.edPrice;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
