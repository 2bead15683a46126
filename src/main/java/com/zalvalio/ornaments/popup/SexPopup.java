/*
 * Bottom sheet for choosing the user's sex (popup_sex): 男 reports 0, 女 reports 1 to
 * SexClick.sure(), and the sheet closes.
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
 * Has no selected state. Each tap reports a fixed number and closes the sheet.
 */
public class SexPopup extends BasePopupWindow {
    private SexClick sexClick;

    public SexPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_sex));
    }

    @Override
    public void onViewCreated(View contentView) {
        // The mapping is fixed here: lin_nan passes 0 and lin_nv passes 1.
        contentView.findViewById(R.id.lin_nan).setOnClickListener(v -> select(0));
        contentView.findViewById(R.id.lin_nv).setOnClickListener(v -> select(1));
        // Cancel closes without calling sure.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Shared by both options. The sheet closes before the callback, and without a SexClick the tap
     * only closes it.
     */
    private void select(int sex) {
        dismiss();
        if (sexClick != null) sexClick.sure(sex);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public void setSexClick(SexClick sexClick) {
        this.sexClick = sexClick;
    }

    public interface SexClick {
        void sure(int sex);
    }
}
