package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pk.mylibrary.util.GlideUtils;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ShareOrderPopup extends BasePopupWindow {
    private Context context;
    private ImageView image;
    public LinearLayout lin_on_site;
    public FrameLayout fl;

    public ShareOrderPopup(Context context) {
        super(context);
        this.context = context;
        // With outside dismissal off, tv_cancel, lin_pyq and lin_on_site are the only controls
        // that close the sheet.
        setOutSideDismiss(false);
        setContentView(createPopupById(R.layout.popup_share_order));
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
                // No dismiss follows, so after wx the sheet stays visible until another button is
                // used.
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
                dismiss();
            }
        });

        // Kept in a public field so callers can change this row, for example its visibility, after
        // the view is built.
        lin_on_site = contentView.findViewById(R.id.lin_on_site);

        contentView.findViewById(R.id.lin_on_site).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSel() != null) {
                    getSel().onSite();
                }
                // Runs whether or not a listener exists, so on-site always closes the sheet.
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
        // image is null until onViewCreated runs, so this must only be called after the content
        // view is created.
        GlideUtils.loadNoCache(context, url, image);
    }


    /**
     * Checked for null on every tap. Without a listener, pyq and on-site still dismiss the sheet,
     * while wx does nothing.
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

        void onSite();
    }

}
