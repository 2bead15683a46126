/*
 * Banner adapter of the detail screens (collection item, exchange item, shop goods, coupon goods):
 * each page shows its DataBean's image URL, which for a video page is the cover; the screens put
 * the play and 360° icons over it themselves.
 */
package com.zalvalio.ornaments.adapter

import cn.pk.mylibrary.util.GlideUtils

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zalvalio.ornaments.entity.DataBean

class ImageNetAdapter2(list: List<DataBean>) : BannerImageAdapter<DataBean>(list) {
    override fun onBindView(holder: BannerImageHolder, data: DataBean, position: Int, size: Int) {
        GlideUtils.load(holder.imageView.context, data.imageUrl, holder.imageView)
    }
}
