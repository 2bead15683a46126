/*
 * Renders a red-packet chat message and handles taps on it. The title depends on the bean's
 * redState. On a tap, state "1" opens OpenRedPacketSuccessAct and state "2" shows a toast. Any
 * other state gives a receiver a popup. Confirming that popup sends a claim request through
 * apiCall while a progress dialog is showing. On success it opens the same activity and marks the
 * bean as claimed. The progress dialog is shared between showProgress and dismissProgress through
 * the progressDialog1 field.
 */
package com.pk.im.viewholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.entity.ResponseResult

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pk.im.R
import com.pk.im.act.OpenRedPacketSuccessAct
import com.pk.im.entity.RedPacketMessageBean
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.entity.TUIMessageBean
import com.pk.im.http.HttpUtil
import com.pk.im.popup.OpenRedPacketPopup
import com.pk.im.utils.TUIConfig

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPacketHolder(itemView: View) : MessageContentHolder(itemView) {
    var lin : LinearLayout?=null
    var tvRedMsg :TextView?=null
    var tv_title :TextView?=null
    /**
     * Holds the one progress dialog this holder shows. showProgress replaces it, and
     * dismissProgress closes it but keeps the reference.
     */
    var progressDialog1 : ProgressDialog1?=null
    /**
     * The views are looked up once per holder and reused on every bind.
     */
    init {
        lin = itemView.findViewById(R.id.lin)
        tvRedMsg = itemView.findViewById(R.id.tv_redMsg)
        tv_title = itemView.findViewById(R.id.tv_title)
    }
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_red_packet
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // The default bubble background and padding are cleared before the type check, so even a
        // message that is not a red packet loses them.
        msgContentFrame.setBackground(null)
        msgContentFrame.setPadding(0, 0, 0, 0)
        if (msg !is RedPacketMessageBean) {
            return
        }
        val bean: RedPacketMessageBean = msg
        // redState is compared as a string. Any value other than "1" or "2", including null, falls
        // through to the default title.
        when {
            "1" == bean.redState -> {
                tv_title?.let {
                    it.setText("红包已领取")
                }
            }
            "2" == bean.redState -> {
                tv_title?.let {
                    it.setText("红包已过期")
                }
            }
            else -> {
                tv_title?.let {
                    it.setText("我给你发了一个红包！")
                }
            }
        }

        tvRedMsg?.let {
            // getEmptyString turns a null redMsg into "", so the view never receives null.
            it.setText(getEmptyString(bean.redMsg))
        }
        lin?.let {
            // The listener is set again on every bind and captures that bind's bean, so a recycled
            // holder always acts on its current message.
            it.setOnClickListener{
                if ("1" == bean.redState) {
                    //红包已领取
                    val bundle = Bundle()
                    bundle.putString("userName", getEmptyString(bean.userName))
                    bundle.putString("userHeader", getEmptyString(bean.userHeader))
                    bundle.putString("redMsg", getEmptyString(bean.redMsg))
                    bundle.putString("redMoney", getEmptyString(bean.redMoney))
                    // This claimed-state path also passes isMessageSender and redState, which the
                    // claim-success path further down does not put in its bundle.
                    bundle.putBoolean("isMessageSender", bean.isMessageSender)
                    bundle.putString("redState", getEmptyString(bean.redState))
                    val intent = Intent(lin!!.context, OpenRedPacketSuccessAct::class.java)
                    intent.putExtras(bundle)
                    lin!!.context.startActivity(intent)
                } else if ("2" == bean.redState) {
                    //红包已过期
                    toast(tvRedMsg!!.context, "红包已过期")
                } else {
                    // When the sender taps their own unclaimed packet, nothing happens.
                    if (bean.isMessageSender) {
                        //自己的红包 暂时不用点击
                    } else {
                        var popup  =  OpenRedPacketPopup(tvRedMsg!!.context)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setImage(getEmptyString(bean.userHeader))
                        popup.setUserName(getEmptyString(bean.userName))
                        popup.setRedMsg(getEmptyString(bean.redMsg))
                        // Each confirm tap creates a new scope on the main dispatcher, so the
                        // dialog and activity calls after the request run on the main thread.
                        popup.onSure = { CoroutineScope(SupervisorJob() + Dispatchers.Main).launch  {
                            showProgress(lin!!.context)
                            val body = SaveScCaveGoodsBody()
                            body.msgCode = bean.msgCode
                            // For exceptions, apiCall returns a result with code -1 instead of
                            // throwing, so the code below only has to check response.code.
                            val response = apiCall { HttpUtil.getTocApi().receiveRedPacket(body) }
                            dismissProgress()
                            // Only code 0 counts as a successful claim. Any other code shows the
                            // server or error message as a toast and leaves the popup open.
                            if (response.code == 0) {
                                popup.dismiss()
                                val bundle = Bundle()
                                bundle.putString("userName", getEmptyString(bean.userName))
                                bundle.putString("userHeader", getEmptyString(bean.userHeader))
                                bundle.putString("redMsg",getEmptyString(bean.redMsg))
                                bundle.putString("redMoney", getEmptyString(bean.redMoney))
                                val intent = Intent(lin!!.context, OpenRedPacketSuccessAct::class.java)
                                intent.putExtras(bundle)
                                lin!!.context.startActivity(intent)
                                // redState changes only in memory. The next tap goes to the
                                // claimed branch, but the title stays the same until the holder is
                                // bound again.
                                bean.redState ="1"
                            } else {
                                toast(TUIConfig.getAppContext(), response.msg)
                            }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Flattens a label string into a list. It splits on ";" first, then splits any segment that
     * contains a comma on ",". Every piece is trimmed. For example, "a, b;c" becomes ["a", "b",
     * "c"]. Empty segments are kept, so "a;;b" gives three items and "" gives one empty item.
     */
    fun setLabelAdapter(mContext: Context,  recyclerview:RecyclerView,label: String,onItemClick:((label:String)->Unit)?=null) {
        var items= ArrayList<String>()
        label.split(";")
            .forEach {
                if (it.contains(",")) {
                    it.split(",").map { it.trim() }
                        .let {
                            items.addAll(it)
                        }
                } else {
                    items.add(it.trim())
                }
            }
        // Each label cell shows its text and passes that text to onItemClick when tapped. Nothing
        // happens when no callback is given.
        var adapter = object : CommonAdapter<String>(mContext, R.layout.item_im_label, items) {
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_label, t)
                holder.itemView.setOnClickListener { onItemClick?.invoke(t) }
            }
        }
        // A flexbox row layout, justified to the start, lays the labels out side by side like
        // tags.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        recyclerview.setLayoutManager(layoutManager)
        recyclerview.setAdapter(adapter)


    }
    fun showProgress(mContext: Context) {
        // Any earlier dialog is dismissed before a new one is created, so repeated calls do not
        // stack dialogs.
        if (progressDialog1 != null) {
            progressDialog1?.let { progressDialog1?.dismiss() }
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1!!.showPopupWindow()
    }

    fun dismissProgress() {
        // Only dismisses the dialog. The field still points to it, and the next showProgress
        // dismisses it again before replacing it.
        if (progressDialog1 != null) {
            progressDialog1!!.dismiss()
        }
    }

    fun toast(mContext: Context, str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }
    /**
     * Returns "" for null or empty input and the input itself otherwise, so the result is never
     * null despite the nullable return type.
     */
    fun getEmptyString(str: String?):String?{
        return if (TextUtils.isEmpty(str)) "" else str
    }
    // Runs the call on the IO dispatcher and turns any failure into an error result
    suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
        // The call runs on the IO dispatcher, and its result comes back to the caller's
        // dispatcher. This keeps the network request off the main thread.
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                // Every failure becomes a result with code -1 and a message chosen by exception
                // type. For example, an unknown host gives the network-error text, and an unlisted
                // exception uses its own message.
                when (e) {
                    is UnknownHostException -> ResponseResult<T>(-1,"网络异常")
                    is ConnectException -> ResponseResult<T>(-1,"网络异常")
                    is SocketException -> ResponseResult<T>(-1,"服务异常")
                    is SocketTimeoutException -> ResponseResult<T>(-1,"响应超时")
                    else
                    -> ResponseResult<T>(-1,e.message ?: e.toString())
                }
            }
        }
    }
}
