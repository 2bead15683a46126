/*
 * A toast drawn as a popup: an icon and a message on a dark box. setData(0, text) is a normal
 * notice, setData(1, text) an error. It neither dims the screen nor takes touches; the base
 * classes dismiss it after 1.5 s.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class ToastPopup extends BasePopupWindow {
    private ImageView ivState;
    private TextView tvMsg;

    public ToastPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_toast);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideTouchable(true);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        ivState = contentView.findViewById(R.id.iv_state);
        tvMsg = contentView.findViewById(R.id.tv_msg);
    }

    /** state 0: information, state 1: error. */
    public void setData(int state, String des) {
        ivState.setImageResource(state == 1 ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info);
        tvMsg.setText(des);
    }
}
