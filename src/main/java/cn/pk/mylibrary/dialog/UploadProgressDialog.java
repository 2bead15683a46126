/*
 * A centred popup showing upload progress as a bar and a percentage. Back and outside touches do
 * not close it; the caller dismisses it when the upload ends.
 */
package cn.pk.mylibrary.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class UploadProgressDialog extends BasePopupWindow {
    private ProgressBar progressBar;
    private TextView tvProgress;

    public UploadProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_upload_progress);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        progressBar = contentView.findViewById(R.id.progress_bar);
        tvProgress = contentView.findViewById(R.id.tv_progress);
    }

    /** Shows progress in percent (clamped to 0..100). */
    public void setData(int progress) {
        int p = Math.max(0, Math.min(100, progress));
        progressBar.setProgress(p);
        tvProgress.setText(p + "%");
    }
}
