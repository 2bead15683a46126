/*
 * Share sheet (popup_share1): an optional poster (fl, filled by setImage) over four targets
 * (WeChat, Moments, Douyin, QQ) and a cancel button. Its Sel is used in two shapes: listeners
 * either override wx/pyq/dy/qq/sure or only onSel(position) with 0 WeChat, 1 Moments, 2 Douyin
 * and 3 QQ, so every method has an empty default and each tap reports both. The target buttons
 * leave closing to the listener; cancel closes the sheet and reports sure().
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.pk.mylibrary.util.GlideUtils;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class Share1Popup extends BasePopupWindow {
    private final Context context;
    private ImageView image;
    /**
     * The poster frame; the share code renders this view into the shared picture.
     */
    public View fl;
    public View lin_dy, lin_qq;
    private Sel sel;

    public Share1Popup(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_share1));
    }

    @Override
    public void onViewCreated(View contentView) {
        image = contentView.findViewById(R.id.image);
        fl = contentView.findViewById(R.id.fl);
        lin_dy = contentView.findViewById(R.id.lin_dy);
        lin_qq = contentView.findViewById(R.id.lin_qq);
        contentView.findViewById(R.id.lin_wx).setOnClickListener(v -> {
            if (sel != null) {
                sel.wx();
                sel.onSel(0);
            }
        });
        contentView.findViewById(R.id.lin_pyq).setOnClickListener(v -> {
            if (sel != null) {
                sel.pyq();
                sel.onSel(1);
            }
        });
        lin_dy.setOnClickListener(v -> {
            if (sel != null) {
                sel.dy();
                sel.onSel(2);
            }
        });
        lin_qq.setOnClickListener(v -> {
            if (sel != null) {
                sel.qq();
                sel.onSel(3);
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (sel != null) sel.sure();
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
     * Shows the poster at url in fl, which stays hidden until then.
     */
    public void setImage(String url) {
        fl.setVisibility(View.VISIBLE);
        GlideUtils.loadNoCache(context, url, image);
    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        default void wx() {
        }

        default void pyq() {
        }

        default void dy() {
        }

        default void qq() {
        }

        default void sure() {
        }

        default void onSel(int position) {
        }
    }
}
