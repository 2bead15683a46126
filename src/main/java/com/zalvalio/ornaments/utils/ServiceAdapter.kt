/*
 * Binds service listing entries to rows: image, rating, price, HTML description, category, service
 * count and the provider's name and avatar. `isMy` switches between the order button and the edit
 * area. `isChangeHome` picks the row background and shows the provider block. Taps open the
 * provider profile, the service editor, or, after a login check, the order screen with the service
 * details.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.AddServiceAct
import com.zalvalio.ornaments.activity.PlaceOrderAct
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.http.HttpUtils

/**
 * Describe:鉴定咨询展示
 */
class ServiceAdapter(

    list: ArrayList<ListServiceEntity.DataDTO.ListDTO>,
    private val mContext: Context,
    isChangeHome: Boolean,
    isMy: Boolean,
    saleUserCode: String,
    context: Context?,
    layoutId: Int
) :
    CommonAdapter<ListServiceEntity.DataDTO.ListDTO>(context, layoutId, list) {

    /**
     * Filled from the constructor arguments in `init`, so these defaults are replaced before any
     * `convert` runs.
     */
    private var isMy = false
    private var isChangeHome = false
    private var saleUserCode = ""

    init {
        this.isChangeHome = isChangeHome
        this.isMy = isMy
        this.saleUserCode = saleUserCode
    }

    override fun convert(holder: ViewHolder, t: ListServiceEntity.DataDTO.ListDTO) {
        GlideUtils.load(mContext, t.gimg, holder.getView(R.id.image))
        holder.setText(R.id.tv_serviceStar, Utils.Decimal3(t.serviceStar))
        holder.getView<LinearLayout>(R.id.lin).setBackgroundResource(
            if (isChangeHome)
                R.drawable.shape_white_r_10
            else
                R.drawable.shape_f3f3f3_r10
        )
        // The order button and the edit area are exclusive: exactly one of them shows, depending
        // on `isMy`.
        holder.setVisible(R.id.tv_sure, !isMy)
        holder.setVisible(R.id.lin_edit, isMy)
        holder.setVisible(R.id.lin_user_info, isChangeHome)
        holder.setText(R.id.tv_gname, Utils.getEmptyString(t.gname))
        holder.setText(R.id.tv_goutPrice, "¥" + Utils.Decimal1(t.goutPrice))
        var textView = holder.getView<TextView>(R.id.tv_gdes)
        // The description is parsed as HTML, so tags in `gdes` show as formatting instead of raw
        // text.
        textView.text = Html.fromHtml(Utils.getEmptyString(t.gdes))
        holder.setText(R.id.tv_cateName, t.cateName)
        holder.setText(R.id.tv_saleCounts, "服务次数：" + t.saleCounts + "次")
        holder.setText(R.id.tv_userName, Utils.getEmptyString(t.userName))
        GlideUtils.load(mContext, t.userHeader, holder.getView(R.id.img_head))

        // The category text is set even when null or empty, and is then hidden in that case.
        holder.setVisible(R.id.tv_cateName, !TextUtils.isEmpty(t.cateName))
        holder.getView<LinearLayout>(R.id.lin_scj).setOnClickListener {
            val b = Bundle()
            b.putString("userCode", t.userCode)
            Goto._startActivity(mContext, TaInfoAct::class.java, b)
        }
        holder.getView<LinearLayout>(R.id.lin_edit).setOnClickListener {
            val b = Bundle()
            b.putString("gcode",t.gcode)
            Goto._startActivity(mContext, AddServiceAct::class.java, b)
        }
        // Only ordering checks the token; the profile and edit taps above open without it.
        holder.getView<TextView>(R.id.tv_sure).setOnClickListener {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext)
                return@setOnClickListener
            }

            val b = Bundle()
            b.putString("gcode",t.gcode)
            // An adapter built with an empty `saleUserCode` sends each row's own `userCode` as the
            // seller. A non-empty value sends that same code for every row.
            if (TextUtils.isEmpty(saleUserCode)) {
                b.putString("saleUserCode",t.userCode)
            } else {
                b.putString("saleUserCode",saleUserCode)
            }

            b.putString("gname", t.gname)
            // The raw `gdes` string is sent as `gmsg`, not the HTML-rendered text.
            b.putString("gmsg", t.gdes)
            b.putString("goutPrice", t.goutPrice)
            b.putString("gtype", t.gtype)

            Goto._startActivity(mContext, PlaceOrderAct::class.java, b)
        }
    }
}
