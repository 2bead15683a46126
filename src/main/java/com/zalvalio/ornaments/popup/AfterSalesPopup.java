/*
 * Centred form for an after-sales claim (popup_after_sales): the cause row reports Sel.sel(),
 * a description of up to 200 characters with its tv_size counter (kept by the caller), a picture
 * grid, and "提交", which hands the description to Sel.sure(); the listener checks, submits and
 * closes it.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class AfterSalesPopup extends BasePopupWindow {
    public EditText ed_content;
    public TextView tv_size;
    /**
     * The picture grid; the caller sets its adapter and layout manager.
     */
    public RecyclerView pic_recyclerview;
    private Sel sel;

    public AfterSalesPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_after_sales));
    }

    @Override
    public void onViewCreated(View contentView) {
        ed_content = contentView.findViewById(R.id.ed_content);
        tv_size = contentView.findViewById(R.id.tv_size);
        pic_recyclerview = contentView.findViewById(R.id.pic_recyclerview);
        contentView.findViewById(R.id.tv_sel).setOnClickListener(v -> {
            if (sel != null) sel.sel();
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (sel != null) sel.sure(ed_content.getText().toString());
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

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    public interface Sel {
        /**
         * The cause row was tapped.
         */
        void sel();

        /**
         * Submit with the typed description.
         */
        void sure(String str);
    }
}
