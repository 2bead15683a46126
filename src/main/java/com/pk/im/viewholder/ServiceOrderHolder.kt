/*
 * Shows a service-order card in a chat message list and offers helpers for label chips, a progress
 * popup, toasts and background API calls. The constructor looks up the child views once, and
 * layoutVariableViews fills them for each message it binds. The progress popup lives in
 * progressDialog1, so showProgress and dismissProgress always act on the same instance. apiCall
 * turns any thrown error into a ResponseResult with code -1 instead of letting it escape to the
 * caller.
 */
package com.pk.im.viewholder

import android.content.Context
import android.text.Html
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
import cn.pk.mylibrary.util.Utils

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pk.im.R
import com.pk.im.entity.ServiceOrderMessageBean
import com.pk.im.entity.TUIMessageBean

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ServiceOrderHolder(itemView: View) : MessageContentHolder(itemView) {
    var tv_orderno:TextView? = null
    var tv_gname:TextView? = null
    var tv_time:TextView? = null
    var tv_gOrderMoneyShifu:TextView? = null
    var tv_gdes:TextView? = null
    var layout:FrameLayout? = null

    init {
        tv_orderno = itemView.findViewById(R.id.tv_orderNo)
        tv_gname = itemView.findViewById(R.id.tv_gname)
        tv_time = itemView.findViewById(R.id.tv_time)
        tv_gOrderMoneyShifu = itemView.findViewById(R.id.tv_gOrderMoneyShifu)
        tv_gdes = itemView.findViewById(R.id.tv_gdes)
        layout = itemView.findViewById(R.id.layout)
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_service_order
    }

    /**
     * Clears the shared bubble background and padding and hides both avatars so the card stands
     * alone. Fields are filled only when msg is a ServiceOrderMessageBean; other message types
     * leave the views untouched.
     */
    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.background = null
        msgContentFrame.setPadding(0, 0, 0, 0)
        leftUserIcon.visibility = View.GONE
        rightUserIcon.visibility = View.GONE

        if(msg is ServiceOrderMessageBean){
            tv_orderno?.text = "订单编号：" + msg.orderno
            // The description is parsed as HTML, so tags in gdes are rendered rather than shown as
            // text.
            tv_gdes?.text = Html.fromHtml(Utils.getEmptyString(msg.gdes))
            tv_gname?.text = Utils.getEmptyString(msg.gname)
            // Uses this class's getEmptyString, which maps a null or empty createTime to an empty
            // string before the prefix is added.
            tv_time?.text = "下单时间："+ getEmptyString(msg.createTime)
            tv_gOrderMoneyShifu?.text = Utils.Decimal1(msg.orderMoney)
            layout?.setOnClickListener {
                // Clicking the card passes userCode, userCode2 and orderCode to the shared item
                // listener.
                onItemClickListener.onServiceOrderClick(msg.userCode, msg.userCode2, msg.orderCode)
            }
        }
    }

    /**
     * Splits label first on ";" and then each piece on ",", trimming every entry. For example "a;
     * b,c" gives "a", "b", "c", and "a;;b" keeps a blank entry between "a" and "b".
     */
    fun setLabelAdapter(mContext: Context, recyclerview: RecyclerView, label: String, onItemClick: ((label: String) -> Unit)? = null){
        val data = arrayListOf<String>()
        for (item in label.split(";")){
            if(item.contains(",")){
                data.addAll(item.split(",").map { it.trim() })
            }else
                data.add(item.trim())
        }
        val adapter = object : CommonAdapter<String>(mContext, R.layout.item_im_label, data){
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_label, t)
                holder.itemView.setOnClickListener {
                    // The callback receives the clicked label text and is skipped when onItemClick
                    // is null.
                    onItemClick?.invoke(t)
                }
            }
        }
        // A Flexbox row with FLEX_START places the chips side by side from the left edge.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW             //设置主轴排列方式，横向
        manager.justifyContent = JustifyContent.FLEX_START

        recyclerview.layoutManager = manager
        recyclerview.adapter = adapter
    }

    var progressDialog1: ProgressDialog1? = null

    fun showProgress(mContext: Context){
        // Any earlier popup is dismissed before the reference is replaced, so no shown popup is
        // left without a reference.
        progressDialog1?.dismiss()
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1?.showPopupWindow()
    }
    fun dismissProgress(){
        progressDialog1?.dismiss()
    }

    fun toast(mContext: Context, str: String){
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns an empty string for both null and empty input and otherwise returns str unchanged.
     */
    fun getEmptyString(str: String?): String? = if(TextUtils.isEmpty(str)) "" else str

    /**
     * Runs call on Dispatchers.IO. Errors become code -1 with a message: unknown host and refused
     * connection share one text, other socket errors get a second, timeouts a third, and anything
     * else uses e.message or falls back to e.toString().
     */
    suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> = withContext(Dispatchers.IO){
        try {
            return@withContext call()
        }catch (e: Throwable){
            Log.i("test99", "err=${e.message}")
            return@withContext when(e){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }



}
