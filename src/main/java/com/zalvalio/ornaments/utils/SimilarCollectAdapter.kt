/*
 * Binds each collection entry to a list row showing its name, cover image, a marker for the user's
 * own goods and a row of labels, and makes the row open the collection detail screen. The click
 * checks for a login token first: with no token the login popup shows and nothing opens.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.CollectInfoAct
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

class SimilarCollectAdapter(private val mContext: Context, list: ArrayList<CollectInfoEntity>, layoutId: Int) :
    CommonAdapter<CollectInfoEntity>(mContext, layoutId, list) {
    override fun convert(viewHolder: ViewHolder, item: CollectInfoEntity) {
        viewHolder.setText(R.id.tv_gname, Utils.getEmptyString(item.gname))
        GlideUtils.load(mContext, item.gCoverImg, viewHolder.getView(R.id.image))
        // The marker shows only when myGoods is exactly the string "1"; null or any other value
        // hides it.
        viewHolder.setVisible(R.id.iv_wd,"1".equals(item.myGoods))
        val labelsStr = Utils.getEmptyString(item.glabel)
        AdapterUtil.setLabel1Adapter(mContext, viewHolder.getView(R.id.recyclerview_label), labelsStr)

        viewHolder.itemView.setOnClickListener {
            // Not logged in: ask the user to log in first
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext)
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The detail screen is told which entry to show only through this gcode extra.
            bundle.putString("gcode",item.gcode)
            Goto._startActivity(mContext, CollectInfoAct::class.java,bundle)
        }
    }

}
