/*
 * Centred two-button dialog (popup_tips): an optional heading, the message (title), a left button
 * that closes it and a right button that calls Sel.sure(); callers close it there. Without a Sel
 * the right button just closes it.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupTipsBinding;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class TipsPopup extends BasePopupWindow {
    private PopupTipsBinding binding;
    private Sel sel;

    public TipsPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_tips));
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupTipsBinding.bind(contentView);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            if (sel != null) sel.sure();
            else dismiss();
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    /**
     * The heading above the message; it stays hidden until set.
     */
    public void setTopTitle(String str) {
        binding.tvTopTitle.setVisibility(View.VISIBLE);
        binding.tvTopTitle.setText(str);
    }

    public String getTitle() {
        return binding.tvTop.getText().toString();
    }

    public void setTitle(String str) {
        binding.tvTop.setText(str);
    }

    public void setleftTitle(String str) {
        binding.tvCancel.setText(str);
    }

    public void setRightTitle(String str) {
        binding.tvSure.setText(str);
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void sure();
    }
}
