package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class Tips2Popup extends BasePopupWindow {
    private Context context;
    TextView tvTitle, tv_des, tv_save, tv_cancel;

    /**
     * Behaves the same as the one-argument constructor; the title text is set separately through
     * settitle.
     */
    public Tips2Popup(Context context, String title) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_tips2));
    }

    public Tips2Popup(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_tips2));
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tv_des = contentView.findViewById(R.id.tv_des);
        tv_save = contentView.findViewById(R.id.tv_save);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        // dismiss(true) plays the scale-out animation defined below instead of closing at once.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss(true);
        });
        contentView.findViewById(R.id.image_close).setOnClickListener(view -> {
            dismiss(true);
        });
        contentView.findViewById(R.id.tv_save).setOnClickListener(view -> {
            // With no OnSure set, the right button neither closes the dialog nor does anything
            // else.
            if (getOnSure()!=null){
                // The dialog starts closing before sure runs, so the callback can open other UI
                // without this dialog staying on top.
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
     * Sets the description line under the title, not the title itself.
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
     * Public and read per tap, so it may be set before or after the dialog is shown.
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
