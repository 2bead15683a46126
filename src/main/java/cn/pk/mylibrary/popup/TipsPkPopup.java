/*
 * A two-button dialog: heading, message, a left button that closes it and a right button that
 * calls Sel.sure() (the callers close it there); without a Sel the right button just closes it.
 */
package cn.pk.mylibrary.popup;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class TipsPkPopup extends BasePopupWindow {
    private TextView tvTopTitle, tvTitle, tvLeft, tvRight;
    private Sel sel;

    public interface Sel {
        void sure();
    }

    public TipsPkPopup(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.popup_tips_pk);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTopTitle = contentView.findViewById(R.id.tv_top_title);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvLeft = contentView.findViewById(R.id.tv_left);
        tvRight = contentView.findViewById(R.id.tv_right);
        tvLeft.setOnClickListener(v -> dismiss());
        tvRight.setOnClickListener(v -> {
            if (sel != null) sel.sure();
            else dismiss();
        });
    }

    public void setTopTitle(String text) {
        tvTopTitle.setText(text);
    }

    public void setTitle(String text) {
        tvTitle.setText(text);
    }

    public void setleftTitle(String text) {
        tvLeft.setText(text);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }
}
