/*
 * Asks the user to grant all-files access. Cancel closes it; the confirm button calls OnSure, where
 * the callers close it and open the settings screen.
 */
package cn.pk.mylibrary.popup;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class PermissionPopup2 extends BasePopupWindow {
    private TextView tvCount;
    private OnSure onSure;

    public interface OnSure {
        void sure();
    }

    public PermissionPopup2(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.popup_permission2);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvCount = contentView.findViewById(R.id.tv_count);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onSure != null) onSure.sure();
            else dismiss();
        });
    }

    public void setcount(String count) {
        tvCount.setText(count);
    }

    public void setOnSure(OnSure onSure) {
        this.onSure = onSure;
    }
}
