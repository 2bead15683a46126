/*
 * Bottom sheet that edits the user's introduction (popup_update_profile): up to 100 characters,
 * with the tv_size counter kept by the caller; "确定" hands the text to Sel.sure().
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class UpdateProfilePopup extends BasePopupWindow {
    public TextView tv_size;
    public EditText ed_content;
    private Sel sel;

    public UpdateProfilePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_update_profile));
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_size = contentView.findViewById(R.id.tv_size);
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
