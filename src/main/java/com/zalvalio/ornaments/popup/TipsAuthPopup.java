package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class TipsAuthPopup extends BasePopupWindow {
    private Context context;
    TextView tvTitle, tv_des, tv_save, tv_cancel;

    /**
     * The title argument plays no part here; it matches the one-argument constructor, and settitle
     * shows the text.
     */
    public TipsAuthPopup(Context context, String title) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_tips_auth));
    }

    public TipsAuthPopup(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_tips_auth));
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        tv_save = contentView.findViewById(R.id.tv_save);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // Passing true animates the close with the scale-out animation returned by
        // onCreateDismissAnimation.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss(true);
        });
        contentView.findViewById(R.id.image_close).setOnClickListener(view -> {
            dismiss(true);
        });
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            // Without a listener the confirm button stays inert and the dialog remains open.
            if (getOnSure()!=null){
                // Closing is started first, then the callback runs, so any screen it opens appears
                // after this dialog begins leaving.
                dismiss(true);
                getOnSure().sure();
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }

    /**
     * Fills tv_des, the body text under the title.
     */
    public void setcount(String str) {
        tv_des.setText(str);
    }

    public void settitle(String str) {
        tvTitle.setText(str);
    }
    public void setRightTitle(String str) {
        tv_save.setText(str);
    }
    public void setLetfTitle(String str) {
        tv_cancel.setText(str);
    }

    /**
     * Public field read on each tap, so the listener can be swapped while the dialog is showing.
     */
    public OnSure onSure;

    public OnSure getOnSure() {
        return onSure;
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }

    public interface OnSure {
        void sure( );
    }
}
