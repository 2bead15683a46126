/*
 * Bottom sheet for choosing a coupon at checkout (popup_select_yhj): two tabs (tv_left/tv_right
 * with their underlines layout1/layout2) that the caller fills through setAdapter, a list in which
 * one coupon can be selected, "不使用优惠券" and "确定". OnSelectClick is used in two shapes, so all
 * of its methods have empty defaults: a listener overrides sure(code) or sure(list) (plus cancel,
 * left and right) as it needs.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;
import cn.pk.mylibrary.util.Utils;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.entity.ListDataEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectYhjPopup extends BasePopupWindow {
    private final Context context;
    private RecyclerView recyclerview;
    private ArrayList<ListDataEntity.DataDTO.ListDTO> data = new ArrayList<>();
    private CommonAdapter<ListDataEntity.DataDTO.ListDTO> adapter;
    private OnSelectClick onSelectClick;
    /**
     * Underlines of the two tabs; the tab listeners show one and hide the other.
     */
    public View layout1, layout2;

    /**
     * The second argument is not used; the callers pass "".
     */
    public SelectYhjPopup(Context context, String title) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_select_yhj));
    }

    @Override
    public void onViewCreated(View contentView) {
        recyclerview = contentView.findViewById(R.id.recyclerview);
        layout1 = contentView.findViewById(R.id.layout1);
        layout2 = contentView.findViewById(R.id.layout2);
        contentView.findViewById(R.id.tv_left).setOnClickListener(v -> {
            if (onSelectClick != null) onSelectClick.left();
        });
        contentView.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (onSelectClick != null) onSelectClick.right();
        });
        // "不使用优惠券": cancel() in the one shape, an empty code in the other.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (onSelectClick != null) {
                onSelectClick.cancel();
                onSelectClick.sure("");
            }
        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onSelectClick != null) {
                String code = "";
                for (ListDataEntity.DataDTO.ListDTO item : data) {
                    if (item.getSelect()) code = item.getOcode();
                }
                onSelectClick.sure(data);
                onSelectClick.sure(code);
            }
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
     * Shows the coupons; a tap selects one and clears the others, a second tap clears it.
     */
    public void setAdapter(ArrayList<ListDataEntity.DataDTO.ListDTO> list) {
        data = list;
        adapter = new CommonAdapter<ListDataEntity.DataDTO.ListDTO>(context, R.layout.item_yhj_use, list) {
            @Override
            public void convert(ViewHolder holder, ListDataEntity.DataDTO.ListDTO item) {
                holder.setText(R.id.tv_ymoney, "¥" + Utils.Decimal5(item.getYmoney()));
                holder.setImageResource(R.id.img, item.getSelect()
                        ? R.drawable.check_box_selected : R.drawable.check_box_unselected);
                holder.itemView.setOnClickListener(v -> {
                    boolean select = !item.getSelect();
                    for (ListDataEntity.DataDTO.ListDTO other : data) {
                        other.setSelect(false);
                    }
                    item.setSelect(select);
                    adapter.notifyDataSetChanged();
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
    }

    public void setOnSelectClick(OnSelectClick onSelectClick) {
        this.onSelectClick = onSelectClick;
    }

    public interface OnSelectClick {
        /**
         * Confirm with the selected coupon's code ("" for none).
         */
        default void sure(String code) {
        }

        /**
         * Confirm with every listed coupon and its select flag.
         */
        default void sure(ArrayList<ListDataEntity.DataDTO.ListDTO> list) {
        }

        default void cancel() {
        }

        default void left() {
        }

        default void right() {
        }
    }
}
