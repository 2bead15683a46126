/*
 * Asks the user to agree before a permission request: a centred card with why the permission is
 * needed (settitle / setcount). Its button closes the card and calls OnSure, where the caller
 * makes the system request; a tap outside or back closes it without asking.
 */
package com.pk.im.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pk.im.R;

import razerdp.basepopup.BasePopupWindow;

public class PermissionPopup extends BasePopupWindow {
    private TextView tvTitle, tvCount;
    private OnSure onSure;

    public interface OnSure {
        void sure();
    }

    public PermissionPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_permission);
    }

    @Override
    public void onViewCreated(View contentView) {
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvCount = contentView.findViewById(R.id.tv_count);
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (onSure != null) onSure.sure();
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
