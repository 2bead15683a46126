/*
 * Explains at the top of the screen why a permission is being asked for, while the system dialog
 * is up. Its button calls OnSure (the callers close it there); without one it closes itself.
 */
package cn.pk.mylibrary.popup;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class PermissionPopup1 extends BasePopupWindow {
    private TextView tvTitle, tvCount;
    private OnSure onSure;

    public interface OnSure {
        void sure();
    }

    public PermissionPopup1(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.popup_permission1);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvCount = contentView.findViewById(R.id.tv_count);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onSure != null) onSure.sure();
            else dismiss();
        });
    }

    public void settitle(String title) {
        tvTitle.setText(title);
    }

    public void setcount(String count) {
        tvCount.setText(count);
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }
}
