/*
 * Renders an order-change chat message as a card that has no bubble and no avatars, filling it
 * from a ChangeOrderMessageBean and forwarding taps to the shared item click listener. Views are
 * looked up once when the holder is built, and layoutVariableViews fills them on every bind.
 * setLabelAdapter turns a delimited label string into a wrapping row of chips. The progress, toast
 * and apiCall helpers stand apart from binding: apiCall runs a suspend request on the IO
 * dispatcher and turns any thrown error into a ResponseResult with code -1.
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
import com.pk.im.entity.ChangeOrderMessageBean
import com.pk.im.entity.TUIMessageBean

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeOrderHolder(itemView: View) : MessageContentHolder(itemView) {
    var tv_orderno: TextView? = null //订单编号
    var image: RoundImageView? = null
    var tv_gname: TextView? = null
    var tv_time: TextView? = null
    var tv_orderMoneyShifu: TextView? = null //实付款
    var recyclerview_label: RecyclerView? = null
    var layout: FrameLayout? = null
    var progressDialog1: ProgressDialog1? = null

    /**
     * findViewById returns null when an id is absent from the view tree, so each field is nullable
     * and later reached with safe calls.
     */
    init {
        tv_orderno = itemView.findViewById(R.id.tv_orderno)
        image = itemView.findViewById(R.id.image)
        tv_gname = itemView.findViewById(R.id.tv_gname)
        tv_time = itemView.findViewById(R.id.tv_time)
        tv_orderMoneyShifu = itemView.findViewById(R.id.tv_orderMoneyShifu)
        recyclerview_label = itemView.findViewById(R.id.recyclerview_label)
        layout = itemView.findViewById(R.id.layout)
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_change_order
    }

    /**
     * Styling and avatar hiding run before the type check, so every message bound here loses its
     * bubble and avatars. For other message types the content views keep whatever this recycled
     * holder last showed.
     */
    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        //去除默认样式
        msgContentFrame.background = null
        msgContentFrame.setPadding(0, 0, 0, 0)
        //隐藏头像
        leftUserIcon.visibility = View.GONE
        rightUserIcon.visibility = View.GONE

        if (msg !is ChangeOrderMessageBean) {
            return
        }

        tv_orderno?.let {
            it.text = "订单编号：" + msg.orderno
        }

        // image and recyclerview_label are dereferenced with !!, so binding throws if either view
        // is missing.
        GlideUtils.load(image!!.context, msg.gimg, image!!)
        tv_gname?.let {
            it.text = Utils.getEmptyString(msg.gname)
        }
        tv_time?.let {
            it.text = "下单时间：" + getEmptyString(msg.createTime)
        }
        tv_orderMoneyShifu?.let {
            it.text = Utils.Decimal1(msg.orderMoney)
        }
        // Null or "" glabel hides the list. A null glabel also skips the adapter, so a recycled
        // list keeps its old adapter while hidden.
        var glabel = msg.glabel
        recyclerview_label?.let {
            it.visibility = if (TextUtils.isEmpty(glabel)) View.GONE else View.VISIBLE
        }
        glabel?.let { setLabelAdapter(recyclerview_label!!.context, recyclerview_label!!, it) }

        // The listener is replaced on every bind, so a tap reports this message's codes rather
        // than those of an earlier message.
        layout?.setOnClickListener {
            onItemClickListener.onChangeOrderClick(
                msg.userCode, msg.userCode2, msg.orderCode
            )
        }
    }

    /**
     * Example: "new; hot,sale" splits on ';' into "new" and " hot,sale". The second part splits
     * again on ',' and each piece is trimmed, giving new, hot, sale. Empty segments, as in "a;",
     * yield an empty chip. Each call installs a fresh adapter and layout manager.
     */
    fun setLabelAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        label: String,
        onItemClick: ((label: String) -> Unit)? = null
    ) {
        //按;拆分标签，含,的再按,拆分
        var labels = ArrayList<String>()
        label.split(";").forEach {
            if (it.contains(",")) {
                labels.addAll(it.split(",").map { piece ->
                    piece.trim()
                })
            } else {
                labels.add(it.trim())
            }
        }
        val commonAdapter = object :
            CommonAdapter<String>(mContext, R.layout.item_im_label, labels) {
            override fun convert(holder: ViewHolder, label: String) {
                holder.setText(R.id.tv_label, label)
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(label)
                }
            }
        }
        // Row direction with start justification places chips left to right, aligned to the start
        // edge.
        val flexboxLayoutManager =
            FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        recyclerview.layoutManager = flexboxLayoutManager
        recyclerview.adapter = commonAdapter

    }

    /**
     * Any dialog already held is dismissed before it is replaced, so only one tracked dialog is
     * shown at a time.
     */
    fun showProgress(mContext: Context) {
        progressDialog1?.let {
            if (it != null) {
                it.dismiss()
            }
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1!!.showPopupWindow()
    }

    /**
     * The reference is kept after dismissal, so a later showProgress dismisses the same instance
     * again before creating a new one.
     */
    fun dismissProgress() {
        progressDialog1?.let {
            it.dismiss()
        }
    }

    fun toast(mContext: Context, str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns "" for null or empty input, otherwise the input unchanged.
     */
    fun getEmptyString(str: String?): String? {
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        return str
    }

    /**
     * A thrown error never escapes this function: it is logged and mapped to a failed
     * ResponseResult with code -1.
     */
    suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (throwable: Throwable) {
                Log.i("test99", "err=" + throwable.message)
                // ConnectException is a subclass of SocketException, so it must be tested first to
                // get its own message.
                if (throwable is UnknownHostException) {
                    ResponseResult(code = -1, msg = "网络异常")
                } else if (throwable is ConnectException) {
                    ResponseResult(code = -1, msg = "网络异常")
                } else if (throwable is SocketException) {
                    ResponseResult(code = -1, msg = "服务异常")
                } else if (throwable is SocketTimeoutException) {
                    ResponseResult(code = -1, msg = "响应超时")
                } else {
                    ResponseResult(code = -1, msg = throwable.message ?: throwable.toString())
                }
            }
        }
    }
}
