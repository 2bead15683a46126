/*
 * Bottom input bar for editing a remark (popup_edit): the caller fills edContent; "确定" hands
 * the text to Sel.sure(), whose handler saves it and closes the bar.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class EditPopup extends BasePopupWindow {
    public EditText edContent;
    private Sel sel;

    public EditPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_edit));
    }

    @Override
    public void onViewCreated(View contentView) {
        edContent = contentView.findViewById(R.id.ed_content);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (sel != null) sel.sure(edContent.getText().toString());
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
     * Focuses the field and opens the keyboard once the sheet is on screen.
     */
    public void showSoftInput() {
        edContent.requestFocus();
        edContent.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) edContent.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(edContent, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void sure(String str);
    }
}
