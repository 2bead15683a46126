/*
 * Renders a service-offer chat message as a card and gives helper routines for the screens that
 * host it. layoutVariableViews fills the card's views from a ServiceMessageBean, and its confirm
 * button posts a PlaceOrderEvent on the default EventBus. setLabelAdapter turns a delimited label
 * string into a wrapping row of clickable chips. showProgress and dismissProgress share one
 * progressDialog1 reference, so a dismiss closes only the most recently shown dialog. apiCall runs
 * a suspend request on the IO dispatcher and turns thrown exceptions into a ResponseResult with
 * code -1.
 */
package com.pk.im.viewholder

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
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
import com.pk.im.entity.ServiceMessageBean
import com.pk.im.entity.TUIMessageBean
import com.pk.im.event.PlaceOrderEvent

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ServiceHolder(itemView: View) : MessageContentHolder(itemView) {

    var tvGname: TextView? = itemView.findViewById(R.id.tv_gname)
    var tvGdes: TextView? = itemView.findViewById(R.id.tv_gdes)
    var tvGoutPrice: TextView? = itemView.findViewById(R.id.tv_goutPrice)
    var tvSure: TextView? = itemView.findViewById(R.id.tv_sure)
    var image: RoundImageView? = itemView.findViewById(R.id.image)
    var tvServiceStar: TextView? = itemView.findViewById(R.id.tv_serviceStar)
    var tvSaleCounts: TextView? = itemView.findViewById(R.id.tv_saleCounts)
    var tvCateName: TextView? = itemView.findViewById(R.id.tv_cateName)

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_service
    }

    /**
     * The bubble background, padding and both avatars are cleared before the type check, so even a
     * message that is not a ServiceMessageBean loses them and then shows nothing else.
     */
    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        msgContentFrame.setBackground(null)
        msgContentFrame.setPadding(0, 0, 0, 0)
        leftUserIcon.visibility = View.GONE
        rightUserIcon.visibility = View.GONE
        if (msg !is ServiceMessageBean) {
            return
        }
        GlideUtils.load(image!!.context, msg.gimg, image)
        tvGname?.text = getEmptyString(msg.gname)
        tvServiceStar?.text = Utils.Decimal3(msg.serviceStar)
        // The confirm button is hidden when userCode equals fromCode, so only the other party can
        // place an order from the card.
        tvSure?.visibility = if (msg.userCode.equals(msg.fromCode)) View.GONE else View.VISIBLE
        tvSaleCounts?.text = "服务次数：" + msg.saleCounts + "次"
        tvGdes?.text = Html.fromHtml(Utils.getEmptyString(msg.gdes))
        tvGoutPrice?.text = "¥" + Utils.Decimal1(msg.goutPrice)
        tvCateName?.text = getEmptyString(msg.cateName)
        tvCateName?.visibility = if (TextUtils.isEmpty(msg.cateName)) View.GONE else View.VISIBLE
        // The listener captures this msg, and it is set again on every bind, so a recycled holder
        // posts the gcode of the card it currently shows.
        tvSure?.setOnClickListener {
            EventBus.getDefault().post(PlaceOrderEvent(msg.gcode, msg.userCode))
        }
    }

    /**
     * Entries are split first on semicolons and then on commas, and each piece is trimmed, so "a,
     * b;c" gives the chips "a", "b" and "c". An empty label gives one empty chip. onItemClick
     * receives the text of the tapped chip.
     */
    fun setLabelAdapter(
        mContext: Context, recyclerview: RecyclerView, label: String, onItemClick: ((String) -> Unit)? = null
    ) {
        val labels = mutableListOf<String>()
        label.split(";").forEach {
            if (it.contains(",")) {
                it.split(",").forEach {
                    labels.add(it.trim())
                }
            } else {
                labels.add(it.trim())
            }
        }
        val mAdapter = object : CommonAdapter<String>(mContext, R.layout.item_im_label, labels) {
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_label, t)
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(t)
                }
            }
        }
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW//设置主轴排列方式
        manager.justifyContent = JustifyContent.FLEX_START//设置主轴排列方式
        recyclerview.layoutManager = manager
        recyclerview.adapter = mAdapter
    }

    var progressDialog1: ProgressDialog1? = null

    /**
     * Any dialog that is already tracked is dismissed before a new one replaces it, so a second
     * call does not leave an untracked popup on screen.
     */
    fun showProgress(mContext: Context) {
        if (progressDialog1 != null) {
            if (progressDialog1 != null)
                progressDialog1!!.dismiss()
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1!!.showPopupWindow()
    }

    /**
     * The reference is kept after dismissing, so a later showProgress dismisses this dialog again
     * before creating a new one.
     */
    fun dismissProgress() {
        if (progressDialog1 != null) {
            progressDialog1!!.dismiss()
        }
    }

    fun toast(mContext: Context, str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns "" for both null and empty input. Any other string is returned unchanged.
     */
    fun getEmptyString(str: String?): String? {
        return if (TextUtils.isEmpty(str)) "" else str
    }

    /**
     * Any Throwable from call is caught and turned into a result with code -1, so callers check
     * the code instead of catching exceptions.
     */
    suspend fun <T : Any> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                // ConnectException is a subclass of SocketException, so its branch must come
                // before the SocketException branch, or that case would get the service-error
                // text.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
