/*
 * Bottom sheet for buying a shop product (popup_oderinfo): picture, name, total, a quantity field
 * between "-" (tv_price_left) and "+" (tv_price_right), and "立即购买" (tv_buy). The caller fills
 * the views and handles the buttons.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupOderinfoBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * The views are exposed as public fields and no listeners are set here, so "-", "+" and "立即购买" do
 * nothing until the caller attaches clicks, and nothing here closes the sheet.
 */
public class OrderInfoPopup extends BasePopupWindow {
    public TextView tv_money, tv_name, tv_price_left, tv_price_right, tv_buy;
    public ImageView image;
    public EditText ed_number;

    public OrderInfoPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_oderinfo));
    }

    @Override
    public void onViewCreated(View contentView) {
        // The binding is only a local. Each field is null until onViewCreated has run, so the
        // caller must set content before filling the views.
        PopupOderinfoBinding binding = PopupOderinfoBinding.bind(contentView);
        tv_money = binding.tvMoney;
        tv_name = binding.tvName;
        tv_price_left = binding.tvPriceLeft;
        tv_price_right = binding.tvPriceRight;
        tv_buy = binding.tvBuy;
        image = binding.image;
        // The quantity stays plain text; parsing it, keeping it in range and recomputing tv_money
        // as "-" or "+" changes it are all done by the caller.
        ed_number = binding.edNumber;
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
