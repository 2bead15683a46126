package com.pk.im.viewholder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pk.im.R
import com.pk.im.entity.IntegralOrderMessageBean
import com.pk.im.entity.TUIMessageBean

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows an IntegralOrderMessageBean inside the shared message frame. It also holds helpers for
 * label chips, a progress dialog, toasts and IO-bound API calls.
 */
class IntegralOrderHolder(itemView: View) : MessageContentHolder(itemView) {

    /**
     * Each view is looked up once, when the holder is built, and stays null if the inflated layout
     * lacks that id, so later uses go through safe calls.
     */
    var tv_orderno: TextView? = itemView.findViewById(R.id.tv_orderno)
    var image: ImageView? = itemView.findViewById(R.id.image)
    var tv_gname: TextView? = itemView.findViewById(R.id.tv_gname)
    var tv_goutPrice: TextView? = itemView.findViewById(R.id.tv_goutPrice)
    var layout: FrameLayout? = itemView.findViewById(R.id.layout)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_integral_order
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Background, padding and avatars are cleared before the type check, so a message of any
        // other type is also shown without bubble chrome.
        msgContentFrame.background = null
        msgContentFrame.setPadding(0, 0, 0, 0)
        leftUserIcon.visibility = View.GONE
        rightUserIcon.visibility = View.GONE

        // Only IntegralOrderMessageBean carries the order fields; for any other message these
        // views keep whatever an earlier bind put in them.
        if (msg !is IntegralOrderMessageBean) {
            return
        }

        tv_orderno?.text = "订单编号："+msg.orderno
        // image is force-unwrapped here, so the layout must contain R.id.image or binding throws.
        GlideUtils.load(image!!.context,msg.gimg,image)
        tv_gname?.text = Utils.getEmptyString(msg.gname)
        tv_goutPrice?.text = Utils.Decimal1(msg.orderMoney)

        // A click passes the order code, and whether the current user sent the message, to the
        // shared item listener.
        layout?.setOnClickListener {
            onItemClickListener.onIntegralOrderClick(msg.orderCode,msg.isMessageSender())
        }
    }

    /**
     * Turns the label text into chips laid out left to right and wrapping onto new lines,
     * replacing the recyclerview's layout manager and adapter on every call.
     */
    fun setLabelAdapter(mContext: Context,recyclerview:RecyclerView,label:String,onItemClick: ((String)->Unit)?=null){
        // 标签以分号分组，组内还可以用逗号再分隔
        val labelList = mutableListOf<String>()
        // Example: "a, b;c" gives "a", "b", "c". Empty segments are kept as empty strings, so a
        // trailing ";" adds "".
        for (segment in label.split(";")){
            if (segment.contains(",")){
                for (childLabel in segment.split(",")){
                    labelList.add(childLabel.trim())
                }
            }else{
                labelList.add(segment.trim())
            }
        }


        val labelAdapter = object : CommonAdapter<String>(mContext, R.layout.item_im_label, labelList) {
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_label, t)

                // Each chip reports its own text through onItemClick; if that is null, a click
                // does nothing.
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(t)
                }
            }
        }

        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW //主轴为水平方向，起点在左端。
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START //沿主轴从起点开始排列。

        recyclerview.layoutManager = flexboxLayoutManager
        recyclerview.adapter = labelAdapter
    }


    fun showProgress(mContext: Context) {
        // Any dialog still held is dismissed before a new one is made, so only the latest instance
        // stays referenced.
        progressDialog1?.dismiss()
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1?.showPopupWindow()
    }

    fun dismissProgress() {
        progressDialog1?.dismiss()
    }

    /**
     * Shared by showProgress and dismissProgress; dismissing keeps the reference, so a second
     * dismissProgress acts on the same dialog.
     */
    var progressDialog1:ProgressDialog1?=null

    fun toast(mContext: Context, str:String){
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }

    fun getEmptyString(str: String?):String?{
        // Null and empty input both give "", and any other string comes back unchanged.
        if (TextUtils.isEmpty(str)){
            return ""
        }
        return str
    }

    suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
        // Runs call on Dispatchers.IO and returns its result. Any Throwable it throws is logged
        // and turned into a ResponseResult with code -1, so this never throws to the caller.
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: Throwable) {

                Log.i("test99", "err=${e.message}")

                // The first matching branch wins. ConnectException is a subclass of
                // SocketException, so it must stay above the SocketException branch.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message.orEmpty())
                }
            }
        }
    }
}
