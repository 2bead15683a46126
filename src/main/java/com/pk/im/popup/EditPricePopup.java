/*
 * Centered, scale-animated popup with a text field, a character counter and confirm/cancel
 * buttons, here used to enter a new price. The content view is inflated in the constructor and
 * its widgets are bound in onViewCreated, so setPrice and showSoftInput must only run after that
 * binding or the fields are still null. Confirm hands the raw text to the registered Sel callback
 * without validating or dismissing, while cancel only dismisses. setPrice switches the generic
 * layout into price mode by filling the title, the old price, the hint and the button text.
 */
package com.pk.im.popup;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pk.im.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 编辑价格弹窗
 */
public class EditPricePopup extends BasePopupWindow {
    public EditText edContent;
    private TextView tv_size;
    private TextView tvSure;
    public Sel sel;
    private Context context;

    private LinearLayout lin_price;
    private TextView tv_top_title;
    private TextView tv_price;

    public EditPricePopup(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_edit_price));
    }

    @Override
    public void onViewCreated(View contentView) {
        lin_price = contentView.findViewById(R.id.lin_price);
        tv_top_title = contentView.findViewById(R.id.tv_top_title);
        edContent = contentView.findViewById(R.id.ed_content);
        tv_size = findViewById(R.id.tv_size);
        tvSure = contentView.findViewById(R.id.tv_sure);
        tv_price = contentView.findViewById(R.id.tv_price);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Passes the text exactly as typed, possibly empty; parsing the price and closing
                // the popup are left to the Sel implementation.
                String content = edContent.getText().toString();
                if (getSel() != null) {
                    getSel().sure(content);
                }
            }
        });

        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is recomputed from the string length on every change, e.g. typing
                // "12.5" shows 4/100; this listener only displays the limit.
                tv_size.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setPrice(String price) {
        tv_top_title.setText("更改价格");
        lin_price.setVisibility(View.VISIBLE);
        // Prefixes the yuan sign itself, so callers pass the bare number, e.g. "88" is shown as
        // ¥88.
        tv_price.setText("¥" + price);
        edContent.setHint("请输入新价格");
        tvSure.setText("确认更改");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    public void showSoftInput() {
        edContent.requestFocus();
        // The keyboard request runs 300 ms after focusing, giving the popup time to be shown and
        // attached before the input method is asked to open.
        edContent.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) edContent.getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edContent, 0);
            }
        }, 300);

    }

    public Sel getSel() {
        return sel;
    }

    public void setSel(Sel sel) {
        this.sel = sel;
    }

    /**
     * Callback for the confirm button; sure receives the field's current text.
     */
    public interface Sel {
        void sure(String s);
    }
}
