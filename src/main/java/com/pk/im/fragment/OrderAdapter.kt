/*
 * Fills each order row from a CollectInfoEntity and wires its send button. A tap checks the host
 * ChatFragment's isChat flag, then runs sendOrder with the fragment, entity, isMy and popup in the
 * fragment's view-model coroutine scope.
 */
package com.pk.im.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.pk.im.R
import com.pk.im.entity.CollectInfoEntity
import com.pk.im.popup.SendOrderPopup
import kotlinx.coroutines.launch

class OrderAdapter(private val mContext: Context, private var list: List<CollectInfoEntity>,
                   var fragment: ChatFragment,
                   private val isMy: Boolean,val popup:SendOrderPopup,
                   layoutId: Int) : CommonAdapter<CollectInfoEntity>(mContext, layoutId, list) {

    override fun convert(holder: ViewHolder, entity: CollectInfoEntity) {

        GlideUtils.load(mContext,entity.gCoverImg, holder.getView(R.id.image))
        holder.setText(R.id.tv_gname, Utils.getEmptyString(entity.gname))
        holder.setText(R.id.tv_cName, "分类："+ Utils.getEmptyString(entity.getcName()))
        holder.setText(R.id.tv_gsize, "尺寸："+ Utils.getEmptyString(entity.gsize))
        // The category and size views are hidden when their values are empty, since the text set
        // above would otherwise still show its prefix.
        holder.setVisible(R.id.tv_cName,!TextUtils.isEmpty(entity.getcName()))
        holder.setVisible(R.id.tv_gsize,!TextUtils.isEmpty(entity.gsize))
        // Stays empty when cave is null, so the location line then holds only the store address.
        var caveName=""
        if(entity.cave!=null){
            caveName=fragment.getEmptyString(entity.cave!!.caveName)
        }
        // The cave name is joined straight onto stoAddress with no separator.
        holder.setText(R.id.tv_location, "当前位置："+caveName+ Utils.getEmptyString(entity.stoAddress))
        holder.setText(R.id.iv_time, Utils.getTime1(entity.createTime) + " 发布")
        holder.setText(R.id.tv_viewCount,entity.viewCount.toString())

        var label:String=fragment.getEmptyString(entity.glabel)
        // An empty label string hides the nested list, but setLabelAdapter below still receives
        // it.
        holder.setVisible(R.id.recyclerview_label,!TextUtils.isEmpty(label))
        val labelRecyclerView = holder.getView(R.id.recyclerview_label) as RecyclerView
        fragment.setLabelAdapter(mContext,labelRecyclerView,label)

        val tv_send=holder.getView(R.id.tv_send) as TextView
        tv_send.setOnClickListener(View.OnClickListener {
            // When chatting is not allowed, fragment.chatMsg is shown as an error and nothing is
            // sent.
            if (!fragment.isChat) {
                fragment.toasterr(fragment.chatMsg)
                return@OnClickListener
            }
            // The send runs in the view model's scope, so it follows that view model's lifecycle
            // rather than this row's; viewModel!! throws if it is null.
            fragment.viewModel!!.viewModelScope.launch {
                fragment.sendOrder(entity,isMy,popup)
            }
        })
    }

}
