/*
 * Bottom sheet that shows an image and offers three share targets plus cancel, passing each choice
 * to a Sel listener supplied by the caller. The caller builds it, sets the listener with setSel
 * and the picture with setImage, then shows it. onViewCreated wires the buttons and keeps the
 * image view that setImage later fills. Taps outside the sheet do not close it, so it closes only
 * through its own buttons.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.pk.mylibrary.util.GlideUtils;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class Share2Popup extends BasePopupWindow {
    private Context context;
    private ImageView image;
    public FrameLayout fl;

    public Share2Popup(Context context) {
        super(context);
        this.context = context;
        // With outside taps ignored, cancel, pyq and qq are the buttons that close the sheet.
        setOutSideDismiss(false);
        setContentView(createPopupById(R.layout.popup_share2));
    }

    @Override
    public void onViewCreated(View contentView) {

        image = contentView.findViewById(R.id.image);
        fl = contentView.findViewById(R.id.fl);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
        contentView.findViewById(R.id.lin_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler never calls dismiss, so the sheet stays up after wx is chosen. With
                // no listener set, the tap does nothing at all.
                if (getSel() != null) {
                    getSel().wx();
                }
            }
        });

        contentView.findViewById(R.id.lin_pyq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    getSel().pyq();
                }
                // Dismiss sits outside the null check, so this button closes the sheet even when
                // no listener is set.
                dismiss();
            }
        });
        contentView.findViewById(R.id.lin_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    getSel().qq();
                }
                dismiss();
            }
        });


    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }


    public void setImage(String url) {
        // image is only assigned in onViewCreated, so call this after the content view exists. The
        // load goes through GlideUtils with the context kept at construction.
        GlideUtils.loadNoCache(context, url, image);
    }


    /**
     * Public and read again on every tap, so it can be set or replaced while the sheet is open.
     */
    public Sel sel;

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void wx();
        void pyq();
        void qq();

    }

}
