/*
 * Bottom sheet for sharing to an in-app friend (popup_select_friends): the friends as SelectEntity
 * rows (name in title, userCode in code, avatar in friend_photo); a tap selects one, "发送" hands
 * the selected friend to OnSelectClick.sure(), whose handler sends and closes the sheet.
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;
import cn.pk.mylibrary.util.GlideUtils;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.entity.SelectEntity;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Selection lives in the select flags of the SelectEntity objects in data. The send button reads
 * those flags back, so it needs setAdapter to have supplied the rows.
 */
public class SelectFriendsPopup extends BasePopupWindow {
    private final Context context;
    private RecyclerView recyclerview;
    /**
     * Empty until setAdapter, so a send tap before then reports nothing.
     */
    private ArrayList<SelectEntity> data = new ArrayList<>();
    private CommonAdapter<SelectEntity> adapter;
    private OnSelectClick onSelectClick;

    public SelectFriendsPopup(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_select_friends));
    }

    @Override
    public void onViewCreated(View contentView) {
        // setAdapter uses this view, so it must be called after onViewCreated.
        recyclerview = contentView.findViewById(R.id.recyclerview);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // With no listener, "发送" does nothing and the sheet stays open.
            if (onSelectClick == null) return;
            // The first flagged friend is sent. If none is flagged, no call is made.
            for (SelectEntity entity : data) {
                if (entity.isSelect()) {
                    // The entity fields map in order: code to userCode, title to userName,
                    // friend_photo to userHeader.
                    onSelectClick.sure(entity.getCode(), entity.getTitle(), entity.getFriend_photo());
                    return;
                }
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

    public void setAdapter(ArrayList<SelectEntity> list) {
        // The caller's list object is kept, so row taps and the send button share the same
        // entities.
        data = list;
        adapter = new CommonAdapter<SelectEntity>(context, R.layout.item_forward_friends, list) {
            @Override
            public void convert(ViewHolder holder, SelectEntity entity) {
                GlideUtils.loadCircle(mContext, entity.getFriend_photo(), holder.getView(R.id.img_head));
                holder.setText(R.id.tv_title, entity.getTitle());
                // The selected friend's name is drawn in _zts, every other name in _333333.
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, entity.isSelect()
                        ? cn.pk.mylibrary.R.color._zts : cn.pk.mylibrary.R.color._333333));
                // Each entity's flag becomes (e == entity), leaving exactly this friend selected.
                // A second tap keeps it selected. The comparison is by identity, not by field
                // equality.
                holder.itemView.setOnClickListener(v -> {
                    for (SelectEntity e : data) {
                        e.setSelect(e == entity);
                    }
                    // A full rebind recolours the friend that lost its selection as well as the
                    // new one.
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
        void sure(String userCode, String userName, String userHeader);
    }
}
