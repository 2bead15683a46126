/*
 * Bottom sheet for adding a picture (popup_photo): "从相册选择" reports pic(), "拍照" reports
 * take(); the sheet closes on either choice or on "取消".
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupPhotoBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * A stateless chooser: it only forwards which option was tapped, and the listener does the picking
 * or capturing.
 */
public class SelectPhoto1Popup extends BasePopupWindow {
    private OnSelectClick onSelectClick;

    public SelectPhoto1Popup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_photo));
    }

    @Override
    public void onViewCreated(View contentView) {
        // The binding is kept local because the click handlers are its only use.
        PopupPhotoBinding binding = PopupPhotoBinding.bind(contentView);
        binding.tvPhoto.setOnClickListener(v -> {
            // The sheet is dismissed first, so it starts closing before the listener opens the
            // gallery.
            dismiss();
            // Without a listener, the tap only closes the sheet.
            if (onSelectClick != null) onSelectClick.pic();
        });
        binding.tvTakePictures.setOnClickListener(v -> {
            // Closing comes before take(), as it does for the gallery option.
            dismiss();
            if (onSelectClick != null) onSelectClick.take();
        });
        // Cancel reports nothing to the listener.
        binding.tvCancel.setOnClickListener(v -> dismiss());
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
