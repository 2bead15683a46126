/*
 * Bottom sheet of the settings screen: "退出登录" reports sure(), "取消" reports cancel(); either
 * closes the sheet first.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Only the two buttons are wired; how the sheet looks and how it animates come from the layout and
 * the overrides below.
 */
public class ExitPopup extends BasePopupWindow {
    private OnSure onSure;

    public ExitPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_exit));
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            // The dismiss runs before the callback, so the sheet is already closing while the
            // handler logs out or leaves the screen.
            dismiss();
            if (onSure != null) onSure.sure();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Only this button calls cancel(); a dismiss from any other path reaches neither
            // method.
            dismiss();
            if (onSure != null) onSure.cancel();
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

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    /**
     * Any listener has to implement both methods, even one with nothing to do on cancel.
     */
    public interface OnSure {
        void sure();

        void cancel();
    }
}
