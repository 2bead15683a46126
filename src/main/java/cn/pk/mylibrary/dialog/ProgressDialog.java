/*
 * A non-cancelable loading dialog showing the progress_dialog layout on a transparent window.
 */
package cn.pk.mylibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import cn.pk.mylibrary.R;

/**
 * The window background is cleared and its dim set to zero, so only the layout's own drawing shows
 * and the screen behind is not darkened; setCancelable(false) ignores back presses, so callers
 * must dismiss it themselves.
 */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.progress_dialog);
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
    }
}
