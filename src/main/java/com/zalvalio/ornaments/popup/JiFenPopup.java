/*
 * Bottom sheet for choosing whether an order uses points (popup_jifen): rows of SelectEntity with
 * one selected, the points text and the deduction amount. Tapping a row selects it and reports
 * its code to onViewItemClick (the caller recomputes the amount); "确定" reports the selected code
 * to OnSelectClick, whose handler closes the sheet.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.databinding.PopupJifenBinding;
import com.zalvalio.ornaments.entity.SelectEntity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class JiFenPopup extends BasePopupWindow {
    private final Context context;
    private PopupJifenBinding binding;
    private CommonAdapter<SelectEntity> adapter;
    private OnSelectClick onSelectClick;
    private onViewItemClick onViewItemClick;

    /**
     * The second argument is not used; the callers pass "".
     */
    public JiFenPopup(Context context, String title) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_jifen));
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = PopupJifenBinding.bind(contentView);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(v -> {
            if (onSelectClick != null) onSelectClick.sure(selectedCode());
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

    /**
     * Shows the rows; the selection flags are kept in the caller's SelectEntity objects.
     */
    public void setAdapter(List<SelectEntity> data) {
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_sel_jifen, data) {
            @Override
            public void convert(ViewHolder holder, SelectEntity entity) {
                holder.setText(R.id.tv_title, entity.getTitle());
                holder.setImageResource(R.id.image_gx, entity.isSelect()
                        ? R.drawable.check_box_selected : R.drawable.check_box_unselected);
                holder.itemView.setOnClickListener(v -> {
                    for (SelectEntity e : adapter.getDatas()) {
                        e.setSelect(e == entity);
                    }
                    adapter.notifyDataSetChanged();
                    if (onViewItemClick != null) onViewItemClick.sure(entity.getCode());
                });
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerview.setAdapter(adapter);
    }

    private String selectedCode() {
        if (adapter != null) {
            for (SelectEntity e : adapter.getDatas()) {
                if (e.isSelect()) return e.getCode();
            }
        }
        return "";
    }

    /**
     * The deduction amount, e.g. "¥12.5".
     */
    public void setPrice(String price) {
        binding.tvPrice.setText(price);
    }

    /**
     * The points line shown before the amount.
     */
    public void setJiFne(String str) {
        binding.tvCJf.setText(str);
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public void setOnViewItemClick(onViewItemClick onViewItemClick) {
        this.onViewItemClick = onViewItemClick;
    }

    public interface OnSelectClick {
        void sure(String code);
    }

    public interface onViewItemClick {
        void sure(String code);
    }
}
