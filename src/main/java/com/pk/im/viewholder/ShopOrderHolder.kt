/*
 * Shows an order-type chat message as a card in a message list, and offers helpers for a label
 * strip, a progress popup, toasts and wrapped network calls. The init block looks up the card's
 * child views once. layoutVariableViews then removes the bubble styling and avatars, fills the
 * card from a ShopOrderMessageBean and sends card clicks to the shared item-click listener. The
 * other helpers take no part in binding. progressDialog1 is the only state shared between methods.
 */
package com.pk.im.viewholder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.RoundImageView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pk.im.R
import com.pk.im.entity.ShopOrderMessageBean
import com.pk.im.entity.TUIMessageBean

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单消息
 */
class ShopOrderHolder(itemView: View) : MessageContentHolder(itemView) {

    /**
     * View references are nullable and set in init, so each binding step below uses safe calls and
     * skips a view the layout lacks.
     */
    var tv_orderno: TextView? = null
    var image: RoundImageView? = null
    var tv_gname: TextView? = null
    var tv_time: TextView? = null
    var tv_momey: TextView? = null
    var recyclerview_label: RecyclerView? = null
    var layout: FrameLayout? = null

    /**
     * Holds the popup created by showProgress so that dismissProgress, or the next showProgress,
     * can close it.
     */
    var progressDialog1: ProgressDialog1? = null


    init {
        tv_orderno = itemView.findViewById(R.id.tv_orderNo)
        image = itemView.findViewById(R.id.image)
        tv_gname = itemView.findViewById(R.id.tv_gname)
        tv_time = itemView.findViewById(R.id.tv_time)
        tv_momey = itemView.findViewById(R.id.tv_momey)
        recyclerview_label = itemView.findViewById(R.id.recyclerview_label)
        layout = itemView.findViewById(R.id.layout)
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_shop_order
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Bubble background, padding and both avatars are cleared before the type check, so a
        // non-order message also gets a bare, avatar-less frame.
        msgContentFrame.background = null
        msgContentFrame.setPadding(0, 0, 0, 0)
        leftUserIcon.visibility = View.GONE
        rightUserIcon.visibility = View.GONE
        if (msg !is ShopOrderMessageBean) return
        msg.let { bean ->
            tv_orderno?.let {
                it.text = "订单编号：${bean.orderno}"
            }
            GlideUtils.load(image!!.context, bean.gimg, image)
            tv_gname?.let {
                it.text = Utils.getEmptyString(bean.gname)
            }
            tv_time?.let {
                // The extension below turns a null or empty createTime into "", so the label reads
                // "下单时间：" with nothing after it.
                it.text = "下单时间：${bean.createTime.getEmptyString()}"
            }
            tv_momey?.let {
                it.text = Utils.Decimal1(bean.orderMoney)
            }
            layout?.setOnClickListener {
                // The holder sends only the order code and the sender flag, so the listener must
                // look up anything else it needs from these.
                onItemClickListener.onShopOrderClick(msg.orderCode, msg.isMessageSender)
            }
        }
    }

    fun setLabelAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        label: String,
        onItemClick: ((type: String) -> Unit)? = null
    ) {
        val labelList = arrayListOf<String>()
        // Both ";" and "," act as separators, and each piece is trimmed. For example, "a, b;c"
        // gives "a", "b", "c". An empty label gives one empty entry.
        label.split(";").forEach { item ->
            if (item.contains(",")) {
                labelList.addAll(item.split(",").map { it.trim() })
            } else {
                labelList.add(item.trim())
            }
        }
        val labelAdapter = object : CommonAdapter<String>(mContext, R.layout.item_im_label, labelList) {
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_label, t)
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(t)
                }
            }
        }
        // The flexbox manager lays labels out in rows that wrap, starting at the left.
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = labelAdapter
    }

    fun showProgress(mContext: Context) {
        // Any popup already shown is dismissed before a new one replaces it, so only one is
        // tracked at a time.
        progressDialog1?.let {
            if (progressDialog1 != null) {
                progressDialog1?.dismiss()
            }
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1!!.showPopupWindow()
    }


    fun dismissProgress() {
        progressDialog1?.let {
            progressDialog1?.dismiss()
        }
    }


    fun toast(mContext: Context, str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns "" for null or empty input, and the same string otherwise.
     */
    fun String?.getEmptyString(): String? {
        return if (TextUtils.isEmpty(this)) "" else this
    }


    suspend fun <T> apiCall(
        call: suspend CoroutineScope.() -> ResponseResult<T>
    ): ResponseResult<T> {
        // The call runs on the IO dispatcher. Any exception it throws becomes a ResponseResult
        // with code -1 instead of reaching the caller.
        return withContext(Dispatchers.IO) {
            runCatching {
                call()
            }.getOrElse {
                Log.i("test99", "err=" + it.message)
                // ConnectException is a subclass of SocketException, so it must be matched first
                // to get "网络异常" rather than "服务异常".
                when (it) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, it.message.orEmpty())
                }
            }
        }
    }

}
