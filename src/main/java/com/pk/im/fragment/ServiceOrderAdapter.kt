/*
 * Fills each service row from a ListServiceEntity item and wires its confirm button to send that
 * service into the chat. After the isChat check, the button shows progress in the view model's
 * scope and calls one of two ChatViewModel methods, depending on isMy. It then hides the progress
 * and either shows the server's error or dismisses the popup and reports success.
 */
package com.pk.im.fragment

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.pk.im.R
import com.pk.im.entity.ListServiceEntity
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.popup.SendServicePopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ServiceOrderAdapter(private val mContext: Context, private var list:List<ListServiceEntity.DataDTO.ListDTO>,
                   var fragment: ChatFragment,
                   private val isMy: Boolean,val popup: SendServicePopup,
                   layoutId: Int) : CommonAdapter<ListServiceEntity.DataDTO.ListDTO>(mContext, layoutId, list) {

    override fun convert(holder: ViewHolder, entity: ListServiceEntity.DataDTO.ListDTO) {

        GlideUtils.load(mContext,entity.gimg, holder.getView(R.id.image))
        holder.setText(R.id.tv_serviceStar, Utils.Decimal3(entity.serviceStar))
        holder.setText(R.id.tv_gname, Utils.getEmptyString(entity.gname))
        holder.setText(R.id.tv_goutPrice, "¥"+Utils.Decimal1(entity.goutPrice))

        val tv_gdes=holder.getView(R.id.tv_gdes) as TextView
        // gdes is parsed as HTML, so any markup in it is rendered as styled text.
        tv_gdes.text=Html.fromHtml(Utils.getEmptyString(entity.gdes))

        holder.setText(R.id.tv_cateName, entity.cateName)
        holder.setText(R.id.tv_saleCounts,"服务次数："+ entity.saleCounts+"次")

        holder.setVisible(R.id.tv_cateName,!TextUtils.isEmpty(entity.cateName))

        val tv_sure=holder.getView(R.id.tv_sure) as TextView
        tv_sure.setOnClickListener(View.OnClickListener {
            if (!fragment.isChat) {
                fragment.toasterr(fragment.chatMsg)
                return@OnClickListener
            }
            fragment.viewModel!!.viewModelScope.launch {
                fragment.showProgress()

                // When isMy is false, sendEcomService gets only gcode. Otherwise sendEcomService2
                // also carries userCode from fragment.info.to, and info!! throws if info is null.
                var result = if (!isMy) fragment.viewModel!!.sendEcomService(body = SaveScCaveGoodsBody().apply {
                    gcode = entity.gcode
                })else{
                    fragment.viewModel!!.sendEcomService2(body = SaveScCaveGoodsBody().apply {
                        gcode = entity.gcode
                        userCode = fragment.info!!.to
                    })
                }
                // The progress indicator is dismissed before the result is checked, so it closes
                // on both success and error.
                fragment.dismissProgress()
                // A code of 0 means success. Any other code shows result.msg, and result!! throws
                // on a null result.
                if (result!!.code != 0) {
                    fragment.toasterr(result.msg)
                } else {
                    popup?.dismiss()
                    // delay suspends the coroutine without blocking the main thread, so the
                    // success toast appears 200 ms after the popup is dismissed.
                    delay(200)
                    fragment.toast("发送成功")

                }
            }
        })
    }

}
