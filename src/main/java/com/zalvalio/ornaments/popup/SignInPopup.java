/*
 * Centred notice after a successful daily sign-in (popup_signin): the caller writes the server
 * message into tv_msg; "确定" closes it.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupSigninBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Holds no message of its own; the text comes only from whatever the caller writes into tv_msg.
 */
public class SignInPopup extends BasePopupWindow {
    /**
     * This view is null until onViewCreated assigns it, so callers write the message after
     * construction.
     */
    public TextView tv_msg;

    public SignInPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_signin));
    }

    @Override
    public void onViewCreated(View contentView) {
        PopupSigninBinding binding = PopupSigninBinding.bind(contentView);
        // The field exposes the bound view, so callers can set the text without a setter.
        tv_msg = binding.tvMsg;
        // "确定" only closes the notice; no listener is involved.
        binding.tvSure.setOnClickListener(v -> dismiss());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }
}
