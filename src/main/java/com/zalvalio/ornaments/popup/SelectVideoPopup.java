/*
 * Bottom sheet for adding a video (popup_video): "从相册选择视频" reports pic(), "拍摄视频"
 * reports take(); the sheet closes on either choice or on "取消".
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
 * Stateless like the photo chooser: it only forwards which option was tapped.
 */
public class SelectVideoPopup extends BasePopupWindow {
    private OnSelectClick onSelectClick;

    public SelectVideoPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_video));
    }

    @Override
    public void onViewCreated(View contentView) {
        // Dismisses first, then reports pic(). With no listener, the tap just closes the sheet.
        contentView.findViewById(R.id.tv_photo).setOnClickListener(v -> {
            dismiss();
            if (onSelectClick != null) onSelectClick.pic();
        });
        // The order is the same for the camera option: close, then take().
        contentView.findViewById(R.id.tv_take_pictures).setOnClickListener(v -> {
            dismiss();
            if (onSelectClick != null) onSelectClick.take();
        });
        // Cancel closes without any callback.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public interface OnSelectClick {
        void pic();

        void take();
    }
}
