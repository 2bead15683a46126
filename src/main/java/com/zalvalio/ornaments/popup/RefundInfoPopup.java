/*
 * Centred sheet that shows an after-sales record (popup_refund_info): a heading and one row per
 * SaleorderRefundDetail (title, value, pictures and a note such as a time), closed by "知道了".
 */
package com.zalvalio.ornaments.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pk.mylibrary.adapter.CommonAdapter;
import cn.pk.mylibrary.adapter.ViewHolder;
import cn.pk.mylibrary.util.GlideUtils;
import cn.pk.mylibrary.util.Utils;

import com.zalvalio.ornaments.R;
import com.zalvalio.ornaments.entity.SaleorderRefundDetail;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Everything is built in the constructor from the given list. onViewCreated only wires the close
 * button.
 */
public class RefundInfoPopup extends BasePopupWindow {

    /**
     * title is the heading ("售后详情" when empty); identityid (1 buyer, 2 service side) is not
     * used by the sheet.
     */
    public RefundInfoPopup(Context context, String title, ArrayList<SaleorderRefundDetail> list, int identityid) {
        super(context);
        setContentView(createPopupById(R.layout.popup_refund_info));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(TextUtils.isEmpty(title) ? "售后详情" : title);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The list is handed to the adapter as is. Each SaleorderRefundDetail becomes one
        // item_refund_info row.
        recyclerview.setAdapter(new CommonAdapter<SaleorderRefundDetail>(context, R.layout.item_refund_info, list) {
            @Override
            public void convert(ViewHolder holder, SaleorderRefundDetail detail) {
                holder.setText(R.id.tv_title, detail.getTitle());
                holder.setText(R.id.tv_value, Utils.getEmptyString(detail.getValue()));
                holder.setText(R.id.tv_content, Utils.getEmptyString(detail.getContent()));
                // The note is hidden when content is null or empty, since TextUtils.isEmpty covers
                // both cases.
                holder.setVisible(R.id.tv_content, !TextUtils.isEmpty(detail.getContent()));
                LinearLayout images = holder.getView(R.id.lin_images);
                // Rows are recycled, so thumbnails left from a previously bound detail must be
                // removed first. Otherwise pictures from other rows would pile up in this one.
                images.removeAllViews();
                // A null picture list leaves the strip empty.
                if (detail.getItemList() != null) {
                    // Each picture gets a square of 64 dp, converted to pixels once per row, with
                    // an 8 dp gap after it.
                    int size = Utils.dpToPx(64f);
                    for (String url : detail.getItemList()) {
                        ImageView image = new ImageView(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                        params.setMarginEnd(Utils.dpToPx(8f));
                        // CENTER_CROP fills the square, cropping any non-square picture.
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        images.addView(image, params);
                        // The ImageView is added before loading, so the square keeps its place
                        // while the picture arrives.
                        GlideUtils.load(mContext, url, image);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View contentView) {
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }
}
