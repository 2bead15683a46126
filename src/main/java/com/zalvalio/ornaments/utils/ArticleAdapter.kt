/*
 * Binds each article row. The cover image is hidden when tImg is empty, and the row shows the
 * title, the HTML-rendered description, the formatted time and the source. Tapping the row opens
 * ArticleInfoAct with the article's tCode in a Bundle.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.ArticleInfoAct
import com.zalvalio.ornaments.entity.TextsameListEntity
import java.util.ArrayList

/**
 * mContext is used for image loading and navigation, while context is handed to CommonAdapter
 * together with the layout id and list.
 */
class ArticleAdapter(
    list: ArrayList<TextsameListEntity.DataDTO.ListDTO>,
    private val mContext: Context?,
    context: Context?,
    itemLayoutId: Int
) : CommonAdapter<TextsameListEntity.DataDTO.ListDTO>(
    context, itemLayoutId, list
) {
    override fun convert(holder: ViewHolder, t: TextsameListEntity.DataDTO.ListDTO) {
        GlideUtils.load(mContext!!, t.tImg, holder.getView<ImageView>(R.id.image))
        holder.setVisible(R.id.image, !TextUtils.isEmpty(t.tImg))
        holder.setText(R.id.tv_title, Utils.getEmptyString(t.tTitle))
        // tDes is parsed as HTML, so its markup shows as styled text rather than raw tags.
        holder.getView<TextView>(R.id.tv_msg).text = Html.fromHtml(Utils.getEmptyString(t.tDes))
        holder.setText(R.id.tv_time, Utils.getTime1(t.createTime))
        holder.setText(R.id.tv_tSource, "来源：" + Utils.getEmptyString(t.tSource))
        holder.itemView.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("tCode", t.tCode)
            Goto._startActivity(mContext, ArticleInfoAct::class.java, bundle)
        }
    }
}
