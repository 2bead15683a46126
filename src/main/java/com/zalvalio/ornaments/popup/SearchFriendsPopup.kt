/*
 * Shows a popup that slides in from the bottom and helps the user find other users. The search
 * button passes the typed keyword out through onSearch, and the caller runs the lookup and hands
 * the results to setAdapter. Each result row then sends its button tap to onChat or onAdd,
 * depending on the friend flag. The callbacks are nullable lambdas set by the caller, so a tap
 * whose callback is unset does nothing. setAdapter relies on recyclerview, which is only assigned
 * in onViewCreated.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.ListUserByPhoneEntity
import java.util.ArrayList
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SearchFriendsPopup(var context: Context) : BasePopupWindow(context) {

    /**
     * Receives the raw text of the input field, which may be an empty string; nothing is trimmed
     * or checked before the call.
     */
    var onSearch: ((String) -> Unit)? = null
    var onAdd: ((String) -> Unit)? = null
    /**
     * The arguments are userCode, userHeader and userName, in that order.
     */
    var onChat: ((String,String,String) -> Unit)? = null
    var recyclerview: RecyclerView? = null

    init {
        setContentView(createPopupById(R.layout.popup_search_friends))
    }

    override fun onViewCreated(contentView: View) {
        recyclerview = contentView.findViewById(R.id.recyclerview)
        val tvSearch = contentView.findViewById<TextView>(R.id.tv_search)
        tvSearch?.setOnClickListener {
            val edContent = contentView.findViewById<EditText>(R.id.ed_content)
            val keyword = edContent!!.text.toString()
            onSearch?.invoke(keyword)

        }
    }

    /**
     * Builds a new adapter over the given list, attaches it with a vertical LinearLayoutManager
     * and returns it so the caller can refresh it after changing the list; each call replaces the
     * adapter that was attached before.
     */
    fun setAdapter(mContext: Context?,list: ArrayList<ListUserByPhoneEntity.DataDTO.ListDTO>): CommonAdapter<ListUserByPhoneEntity.DataDTO.ListDTO> {
        var  mAdapter = object : CommonAdapter<ListUserByPhoneEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_search_friends,
            list
        ) {
            override fun convert(
                holder: ViewHolder,
                t: ListUserByPhoneEntity.DataDTO.ListDTO
            ) {
                var image = holder.getView(R.id.image) as ImageView
                GlideUtils.load(mContext!!, t.userHeader, image)
                holder.setText(R.id.tv_userName, t.userName)
                // Only the exact string "1" counts as a friend; any other value shows the add
                // label here and sends the tap to onAdd below.
                holder.setText(R.id.tv_sure, if ("1" == t.isFriend) "发消息" else "添加")
                var tv_sure = holder.getView(R.id.tv_sure) as TextView
                tv_sure.setOnClickListener {

                    if ("1" == t.isFriend){
                        onChat?.invoke(t.userCode,t.userHeader,t.userName)

                    }else{
                        onAdd?.invoke(t.userCode)
                    }

                }
            }
        }

        recyclerview!!.layoutManager = LinearLayoutManager(mContext)
        recyclerview!!.adapter = mAdapter
        return mAdapter
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
