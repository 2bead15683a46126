/*
 * Bottom sheet that confirms a points exchange (popup_exchange): the delivery address (or a prompt
 * to choose one), the points the item costs and a not-enough-points notice. Tapping the address
 * reports Dispatch.OnAddress, "确认兑换" reports Dispatch.OnConfirm.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zalvalio.ornaments.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * The setters below write into views that onViewCreated looks up, so they need the content view in
 * place first; the constructor sets it, and any setter that runs before onViewCreated hits a null
 * field.
 */
public class ExchangePopup extends BasePopupWindow {
    private TextView tv_name, tv_address, tv_userIntegral, tv_lack, tv_no_data;
    private View lin_address_info;
    /**
     * Only one listener is kept, and each setOnSel replaces it; while it is null the address and
     * confirm taps do nothing, though the close icon still works.
     */
    private OnSel onSel;

    public ExchangePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_exchange));
    }

    @Override
    public void onViewCreated(View contentView) {
        tv_name = contentView.findViewById(R.id.tv_name);
        tv_address = contentView.findViewById(R.id.tv_address);
        tv_userIntegral = contentView.findViewById(R.id.tv_userIntegral);
        tv_lack = contentView.findViewById(R.id.tv_lack);
        tv_no_data = contentView.findViewById(R.id.tv_no_data);
        lin_address_info = contentView.findViewById(R.id.lin_address_info);
        // The close icon only dismisses and tells the listener nothing, so closing the sheet is
        // not reported as a Dispatch value.
        contentView.findViewById(R.id.image_close).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.lin_address).setOnClickListener(v -> {
            // The sheet stays open here, so the listener can open an address picker and then
            // refresh it with setName, setAddress and showAddress(true).
            if (onSel != null) onSel.onDispatch(Dispatch.OnAddress);
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Confirm does not dismiss; the handler closes the sheet once the exchange is done, or
            // leaves it open, for example when no address is chosen yet.
            if (onSel != null) onSel.onDispatch(Dispatch.OnConfirm);
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    public void setName(String name) {
        tv_name.setText(name);
    }

    public void setAddress(String address) {
        tv_address.setText(address);
    }

    /**
     * The points the exchange costs.
     */
    public void setuserIntegral(String integral) {
        // The value is appended as given, so "300" shows "300积分"; string concatenation turns a
        // null argument into "null积分".
        tv_userIntegral.setText(integral + "积分");
    }

    /**
     * Shows the address when true, the prompt to choose one when false.
     */
    public void showAddress(boolean show) {
        // The two views are switched in opposite directions, so only one of the address block and
        // the prompt is visible after any call.
        lin_address_info.setVisibility(show ? View.VISIBLE : View.GONE);
        tv_no_data.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void showLack(boolean show) {
        // Nothing here compares the cost with the user's points; the caller decides when the
        // notice shows.
        tv_lack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnSel(OnSel onSel) {
        this.onSel = onSel;
    }

    /**
     * One listener method serves both taps, and this value tells them apart.
     */
    public enum Dispatch {
        OnAddress, OnConfirm
    }

    public interface OnSel {
        void onDispatch(Dispatch dispatch);
    }
}
