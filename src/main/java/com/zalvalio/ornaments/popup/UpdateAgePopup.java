/*
 * Bottom sheet that edits the user's age (popup_update_age): "确定" hands the typed text to
 * Sel.sure(), which checks it and closes the sheet; "取消" closes it.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class UpdateAgePopup extends BasePopupWindow {
    private EditText ed_content;
    private Sel sel;

    public UpdateAgePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_update_age));
    }

    @Override
    public void onViewCreated(View contentView) {
        ed_content = contentView.findViewById(R.id.ed_content);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (sel != null) sel.sure(ed_content.getText().toString());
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
     * Pre-fills the field with the current value, cursor at the end.
     */
    public void setContent(String str) {
        ed_content.setText(str);
        ed_content.setSelection(ed_content.getText().length());
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        void sure(String str);
    }
}
