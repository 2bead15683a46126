package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;

import com.pk.im.R;
import com.zalvalio.ornaments.entity.SelectEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TypePopup extends BasePopupWindow {
    private Context context;
    private RecyclerView recyclerview;
    private CommonAdapter<SelectEntity> adapter;
    public OnSelectClick onSelectClick;

    /**
     * false by default, which means a tap leaves exactly one row selected.
     */
    private boolean MultiSelect = false;

    public TypePopup(Context context) {
        super(context);
        // Replaces the popup's backdrop with the transparent colour. This R is the im module's,
        // while the layout and ids come from the ornaments R.
        setBackground(R.color.transparent);
        this.context = context;
        setContentView(createPopupById(com.zalvalio.ornaments.R.layout.popup_type));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }

    @Override
    public void onViewCreated(View contentView) {
        // recyclerview is null until this runs, so setAdapter must be called after the content
        // view exists.
        recyclerview = findViewById(com.zalvalio.ornaments.R.id.recyclerview);
    }

    public void setAdapter(ArrayList<SelectEntity> data) {
        // A new adapter is built on every call, over the caller's own list, so the selection flags
        // end up in those same SelectEntity objects.
        adapter = new CommonAdapter<SelectEntity>(context, com.zalvalio.ornaments.R.layout.item_type1, data) {
            @Override
            public void convert(ViewHolder holder, SelectEntity selectEntity) {
                holder.setText(com.zalvalio.ornaments.R.id.tv_title, selectEntity.getTitle());
                // Selected rows show the image_gx mark and the _zts colour. Other rows call
                // setInVisible on the mark and use _333333.
                if (selectEntity.isSelect()) {
                    holder.setVisible(com.zalvalio.ornaments.R.id.image_gx, true);
                    holder.setTextColor(com.zalvalio.ornaments.R.id.tv_title, ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._zts));
                } else {
                    holder.setInVisible(com.zalvalio.ornaments.R.id.image_gx, false);
                    holder.setTextColor(com.zalvalio.ornaments.R.id.tv_title, ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._333333));
                }
                holder.itemView.setOnClickListener(view -> {
                    // Multi mode flips only the tapped row. Single mode clears every row first and
                    // then selects the tapped one: rows A, B, C with B selected and C tapped end
                    // as false, false, true.
                    if (isMultiSelect()) {
                        selectEntity.setSelect(!selectEntity.isSelect());

                    } else {
                        for (SelectEntity entity : adapter.getDatas()) {
                            entity.setSelect(false);
                        }
                        selectEntity.setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                    // The popup closes after a tap in either mode, so multi mode gives one toggle
                    // per opening. The list passed on holds every row, not just the selected ones.
                    if (getOnSelectClick() != null) {
                        getOnSelectClick().sure((ArrayList<SelectEntity>) adapter.getDatas());
                        dismiss();
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    public boolean isMultiSelect() {
        return MultiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        MultiSelect = multiSelect;
    }

    public OnSelectClick getOnSelectClick() {
        return onSelectClick;
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public interface OnSelectClick {
        void sure(ArrayList<SelectEntity> data);
    }
}
