/*
 * The loading box (progress_dialog layout) as a centred popup, for code outside the base
 * activities (adapters, chat holders, utils). Back and outside touches do not close it; the caller
 * dismisses it when the work is done.
 */
package cn.pk.mylibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class ProgressDialog1 extends BasePopupWindow {
    public ProgressDialog1(Context context) {
        super(context);
        setContentView(R.layout.progress_dialog);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }
}
