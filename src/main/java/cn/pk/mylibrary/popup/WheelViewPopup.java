/*
 * A bottom picker: a wheel over the given strings with cancel and confirm. setData() fills the
 * wheel starting at the first entry, setData(position) at that entry. Confirm hands the chosen
 * string to the WheelViewClick (null for an empty list); the caller closes the popup.
 */
package cn.pk.mylibrary.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.pk.mylibrary.R;
import razerdp.basepopup.BasePopupWindow;

public class WheelViewPopup extends BasePopupWindow {
    private final List<String> list;
    private NumberPicker wheelView;
    private WheelViewClick wheelViewClick;

    public interface WheelViewClick {
        void click(String data);
    }

    public WheelViewPopup(Context context, List<String> list) {
        super(context);
        this.list = list != null ? list : new ArrayList<>();
        setContentView(R.layout.popup_wheelview);
    }

    @Override
    public void onViewCreated(View contentView) {
        wheelView = contentView.findViewById(R.id.wheelview);
        wheelView.setWrapSelectorWheel(false);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (wheelViewClick == null) {
                dismiss();
                return;
            }
            int i = wheelView.getValue();
            wheelViewClick.click(i >= 0 && i < list.size() ? list.get(i) : null);
        });
    }

    public void setData() {
        setData(0);
    }

    public void setData(int position) {
        wheelView.setDisplayedValues(null);
        if (list.isEmpty()) {
            wheelView.setMinValue(0);
            wheelView.setMaxValue(0);
            return;
        }
        wheelView.setMinValue(0);
        wheelView.setMaxValue(list.size() - 1);
        wheelView.setDisplayedValues(list.toArray(new String[0]));
        wheelView.setValue(Math.max(0, Math.min(position, list.size() - 1)));
    }

    public void setWheelViewClick(WheelViewClick wheelViewClick) {
        this.wheelViewClick = wheelViewClick;
    }
}
