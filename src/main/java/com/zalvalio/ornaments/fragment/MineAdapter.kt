/*
 * Binds each MenuItemBean to a row showing its title and icon. Tapping a row opens MyShopOrderAct with
 * the bean's pos, but only when a token is present. Without a token, the login popup opens
 * instead.
 */
package com.zalvalio.ornaments.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.MyShopOrderAct
import com.zalvalio.ornaments.entity.MenuItemBean
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.utils.PopupUtil

import java.util.ArrayList

class MineAdapter(
    list: ArrayList<MenuItemBean>?,
    private val fragment: MineFragment,
    context: Context?,
    layoutId: Int,
) : CommonAdapter<MenuItemBean>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, t: MenuItemBean) {
        holder.setText(R.id.tv_title, t.title)
        holder.setImageResource(R.id.img, t.drawable)
        holder.itemView.setOnClickListener {
            // An empty or null token counts as logged out, and no navigation happens.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext!!)
                return@setOnClickListener
            }
            val bundle = Bundle()
            // The item's own pos goes into the bundle, not the adapter position. The order screen
            // gets whatever value the bean holds.
            bundle.putInt("pos", t.pos)
            fragment.startActivity(MyShopOrderAct::class.java, bundle)
        }
    }
}
