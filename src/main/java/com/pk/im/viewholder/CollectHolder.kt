/*
 * Binds a chat message that carries a goods card: cover image, name, location, publish time, view
 * count, labels, category, size and price. It then picks one action button from the order code,
 * the price and whether the viewer owns the item. Clicks either post EventBus events for other
 * screens to handle, or open a price popup whose result is saved through HttpUtil inside a
 * main-thread coroutine. The progress dialog is shared per holder: showProgress and
 * dismissProgress wrap each request. apiCall moves the request to IO and turns every failure into
 * a result with code -1.
 */
package com.pk.im.viewholder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.pk.im.entity.CollectMessageBean
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.entity.TUIMessageBean
import com.pk.im.event.ChangeInfoPayEvent
import com.pk.im.event.DeliveryOrderEvent
import com.pk.im.event.OpenChangeInfoEvent
import com.pk.im.event.OpenChangeOrderEvent
import com.pk.im.event.RefreshLoadEvent
import com.pk.im.http.HttpUtil
import com.pk.im.popup.EditPricePopup
import com.pk.im.utils.TUIConfig

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * The view fields are looked up once in init and reused on every bind, so each bind must reset the
 * text, visibility and click listeners it depends on.
 */
class CollectHolder(itemView: View) : MessageContentHolder(itemView) {
    var image: ImageView?=null
    var tvGname: TextView?=null
    var tvLocation: TextView?=null
    var tvTime: TextView?=null
    var tvViewCount: TextView?=null
    var recyclerviewLabel: RecyclerView?=null
    var tv_cName: TextView?=null
    var tv_gsize: TextView?=null
    var lin_b: LinearLayout?=null
    var tv_sure: TextView?=null
    var tv_price: TextView?=null
    var lin_info: LinearLayout?=null
    /**
     * Holds the single progress dialog shown during a price save; showProgress replaces it and
     * dismissProgress closes it.
     */
    var progressDialog1: ProgressDialog1?=null

    init {
        image = itemView.findViewById(R.id.image)
        tvGname = itemView.findViewById(R.id.tv_gname)
        tvLocation = itemView.findViewById(R.id.tv_location)
        tvTime = itemView.findViewById(R.id.iv_time)
        tvViewCount = itemView.findViewById(R.id.tv_viewCount)
        recyclerviewLabel = itemView.findViewById(R.id.recyclerview_label)
        lin_b = itemView.findViewById<LinearLayout>(R.id.lin_b)
        tv_sure = itemView.findViewById<TextView>(R.id.tv_sure)
        tv_price = itemView.findViewById<TextView>(R.id.tv_price)
        lin_info = itemView.findViewById<LinearLayout>(R.id.lin_info)
        tv_cName = itemView.findViewById<TextView>(R.id.tv_cName)
        tv_gsize = itemView.findViewById<TextView>(R.id.tv_gsize)
    }

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_item_collect
    }

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Clears the inherited bubble background, padding and both avatars so the card layout
        // fills the row without chat-bubble styling.
        msgContentFrame.background=null
        msgContentFrame.setPadding(0,0,0,0)
        leftUserIcon.visibility= View.GONE
        rightUserIcon.visibility=View.GONE
        (msg as? CollectMessageBean)?.run {
            GlideUtils.load(TUIConfig.getAppContext(),gCoverImg,image)
            tvGname?.text=getEmptyString(gname)
            // Each part goes through Utils.getEmptyString before it is concatenated, so a null
            // part does not add the text "null" after the prefix.
            tvLocation?.text="当前位置："+Utils.getEmptyString(areaNames)+Utils.getEmptyString(caveName)+Utils.getEmptyString(stoAddress)
            // Date(long) reads createTime as milliseconds since the epoch before it is formatted.
            tvTime?.text=Utils.getTime3(Date(createTime))+" 发布"
            val label=glabel?:""
            if (!TextUtils.isEmpty(label)){
                // Only rebinds the label list when there is text; the list's visibility is set
                // further down from the same label value.
                setLabelAdapter(recyclerviewLabel!!.context,recyclerviewLabel!!,label)
            }

            tv_cName?.text="分类："+getEmptyString(getcName())
            tv_cName?.visibility=if(!TextUtils.isEmpty(getcName()))View.VISIBLE else View.GONE
            tv_gsize?.text="尺寸："+getEmptyString(gsize)
            // The viewer counts as the owner when userCode equals fromCode; this flag chooses the
            // button branch and the buyVal passed on open.
            val isOwn=userCode.equals(fromCode)
            Log.i("test99","msg.userCode="+userCode)
            Log.i("test99","msg.fromCode="+fromCode)
            Log.i("test99","seller="+isOwn)
            tv_gsize?.visibility=if(!TextUtils.isEmpty(gsize))View.VISIBLE else View.GONE
            recyclerviewLabel?.visibility=if(TextUtils.isEmpty(label))View.GONE else View.VISIBLE
            tvViewCount?.text=this.viewCount.toString()
            lin_b?.visibility=View.VISIBLE
            tv_price?.text="¥"+Utils.Decimal1(requireMoney)
            // A price of "-1" or an empty price means no price is set, so the amount is hidden;
            // the branches below use the same test.
            tv_price?.visibility=if(TextUtils.isEmpty(requireMoney)||"-1".equals(requireMoney))View.GONE else View.VISIBLE
            // A non-empty orderCode takes priority over ownership and price: both the card and the
            // button then lead to the order.
            if (!TextUtils.isEmpty(orderCode)){
                this@CollectHolder.tv_sure?.text="(已支付)查看详情"
                lin_b?.visibility=View.VISIBLE
                lin_b?.setBackgroundResource(R.drawable.shape_1677ff_r8_b)
                lin_info?.setOnClickListener {
                    if (TextUtils.isEmpty(orderCode)){
                        toast(TUIConfig.getAppContext(),"订单code为空")
                        return@setOnClickListener
                    }
                    // RefreshLoadEvent is posted before the navigation event on every click, so
                    // subscribers refresh first.
                    EventBus.getDefault().post(RefreshLoadEvent())
                    // Only an owner whose order has orderStatus "2" gets DeliveryOrderEvent.
                    // Everyone else opens the order with buyVal 2 for the owner and 1 for the
                    // other party, e.g. a non-owner with status "2" still gets
                    // OpenChangeOrderEvent with buyVal 1.
                    if (isOwn&&"2".equals(orderStatus)){
                            EventBus.getDefault().post(DeliveryOrderEvent(orderCode))
                    }else{
                        EventBus.getDefault().post(OpenChangeOrderEvent(orderCode, buyVal = if (isOwn)2 else 1))
                    }
                }
                // Repeats the card's click logic so the button and the info area behave the same.
                lin_b?.setOnClickListener {
                    if (TextUtils.isEmpty(orderCode)){
                        toast(TUIConfig.getAppContext(),"订单code为空")
                        return@setOnClickListener
                    }
                    EventBus.getDefault().post(RefreshLoadEvent())
                    if (isOwn&&"2".equals(orderStatus)){
                            EventBus.getDefault().post(DeliveryOrderEvent(orderCode))
                    }else{
                        EventBus.getDefault().post(OpenChangeOrderEvent(orderCode, buyVal = if (isOwn)2 else 1))
                    }
                }

            }
            else if (!isOwn){
                // A non-owner with a price gets a pay button; both the card and the button post
                // ChangeInfoPayEvent with the message _id and gcode.
                if (!TextUtils.isEmpty(requireMoney)&&!"-1".equals(requireMoney)){
                    this@CollectHolder.tv_sure?.text="去支付"
                    lin_b?.visibility=View.VISIBLE
                    lin_b?.setBackgroundResource(R.drawable.shape_1677ff_r8_b)
                    lin_info?.setOnClickListener {
                        EventBus.getDefault().post(ChangeInfoPayEvent(_id,gcode))
                    }
                    lin_b?.setOnClickListener {
                        EventBus.getDefault().post(ChangeInfoPayEvent(_id,gcode))
                    }
                }else{
                    // With no price there is nothing to pay: the button is hidden and only the
                    // card click opens the item through OpenChangeInfoEvent.
                    lin_b?.visibility=View.GONE
                    lin_info?.setOnClickListener {
                        EventBus.getDefault().post(OpenChangeInfoEvent(gcode))
                    }
                }
            }else{
                //我的商品显示调整价格
                lin_info?.setOnClickListener(null)
                if (!TextUtils.isEmpty(requireMoney)&&!"-1".equals(requireMoney)){
                    // The owner with a price already set gets an adjust button that opens the
                    // popup prefilled with the current price.
                    tv_sure?.text="调整价格"
                    lin_b?.visibility=View.VISIBLE
                    lin_b?.setBackgroundResource(R.drawable.shape_59c402_r8_b)
                    lin_b?.setOnClickListener {
                        EditPricePopup(lin_b!!.context).run {
                            popupGravity= Gravity.CENTER
                            showPopupWindow()
                            // setPrice is called after showPopupWindow, so the popup is already
                            // shown when the current value is filled in.
                            setPrice(requireMoney)
                            sel = object : EditPricePopup.Sel{
                                override fun sure(str: String?) {
                                    if (TextUtils.isEmpty(str)){
                                        toast(TUIConfig.getAppContext(),"请输入价格")
                                        return
                                    }
                                    // Runs on Main so the dialog and toasts touch views on the UI
                                    // thread; apiCall moves only the request itself to IO.
                                    CoroutineScope(SupervisorJob() + Main).launch {
                                        showProgress(lin_b!!.context)
                                        val body= SaveScCaveGoodsBody()
                                        body.msgCode=msgCode
                                        body.requireMoney=str
                                        // The body sends msgCode and the new price; a code of 0
                                        // means success, and any other code shows the server's or
                                        // apiCall's message.
                                        val r=apiCall { HttpUtil.getTocApi().saveScCaveGoods(body) }
                                        dismissProgress()
                                        if (r.code==0){
                                            // this@run is the EditPricePopup, so only a successful
                                            // save closes it; on failure it stays open for another
                                            // try.
                                            this@run.dismiss()
                                            toast(TUIConfig.getAppContext(),"修改成功")
                                        }else{
                                            toast(TUIConfig.getAppContext(),r.msg)
                                        }
                                    }

                                }

                            }
                        }
                    }
                }else{
                    // The owner with no price gets an input button with its own background; the
                    // popup opens empty, and a successful save closes it without a toast.
                    tv_sure?.text="输入价格"
                    lin_b?.visibility=View.VISIBLE
                    lin_b?.setBackgroundResource(R.drawable.shape_a87639_r8_b)
                    lin_b?.setOnClickListener {
                        EditPricePopup(lin_b!!.context).run {
                            popupGravity= Gravity.CENTER
                            showPopupWindow()
                            sel = object : EditPricePopup.Sel{
                                override fun sure(str: String?) {
                                    if (TextUtils.isEmpty(str)){
                                        toast(TUIConfig.getAppContext(),"请输入价格")
                                        return
                                    }
                                    CoroutineScope(SupervisorJob() + Main).launch {
                                        showProgress(lin_b!!.context)
                                        val body= SaveScCaveGoodsBody()
                                        body.msgCode=msgCode
                                        body.requireMoney=str
                                        val r=apiCall { HttpUtil.getTocApi().saveScCaveGoods(body) }
                                        dismissProgress()
                                        if (r.code==0){
                                            this@run.dismiss()
                                        }else{
                                            toast(TUIConfig.getAppContext(),r.msg)
                                        }
                                    }

                                }

                            }
                        }
                    }
                }

            }

        }
    }


    /**
     * Splits a free-text label string into chips and shows them in a wrapping row. For example
     * "a、b\n c" becomes "a;b; c", then splits and trims to ["a","b","c"].
     */
    fun setLabelAdapter(
        mContext: Context,
        recyclerview: RecyclerView,
        label: String,
        onItemClick: ((String) -> Unit)? = null
    ) {
        val list = ArrayList<String>()
        // An empty label leaves the list empty, so the adapter still replaces any chips from an
        // earlier bind.
        if (!TextUtils.isEmpty(label)) {
            list.addAll(
                label.replace(",", ";")
                    .replace("、", ";")
                    .replace("。", ";")
                    .replace("\n", ";").split(";").let {
                        val pieces = ArrayList<String>()
                        it.forEach { i ->
                            if (i.contains(",")) {
                                // Commas were already replaced with semicolons above, so segments
                                // reach this split only if they still contain a comma.
                                pieces.addAll(i.split(",").map { it.trim() })
                            } else {
                                pieces.add(i.trim())
                            }
                        }
                        pieces
                    }
            )
        }
        // Each chip shows its text; a click passes that text to onItemClick, and it does nothing
        // when no callback is given, as in layoutVariableViews.
        val labelAdapter = object : CommonAdapter<String>(mContext, R.layout.item_im_label, list) {
            override fun convert(holder: ViewHolder, t: String) {
                holder.setText(R.id.tv_label, t)
                holder.itemView.setOnClickListener {
                    onItemClick?.invoke(t)
                }
            }
        }
        // Flexbox with a ROW direction starting at FLEX_START lays chips left to right and wraps
        // them onto new lines instead of scrolling.
        val manager = FlexboxLayoutManager(mContext)
        manager.flexDirection = FlexDirection.ROW //设置主轴排列方式
        manager.justifyContent = JustifyContent.FLEX_START //设置主轴排列方式

        recyclerview.layoutManager = manager
        recyclerview.adapter = labelAdapter
    }


    /**
     * Closes any dialog still tracked before creating a new one, so a second save does not leave
     * the first dialog on screen.
     */
    fun showProgress(mContext: Context) {
        if (progressDialog1 != null) {
            progressDialog1?.dismiss()
        }
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1?.showPopupWindow()
    }

    /**
     * Does nothing when no dialog has been created; the field keeps the dismissed dialog until
     * showProgress replaces it.
     */
    fun dismissProgress() {
        if (progressDialog1 != null) {
            progressDialog1?.dismiss()
        }
    }

    /**
     * Callers pass the application context from TUIConfig, so a toast does not depend on the
     * holder's view still being attached.
     */
    fun toast(mContext: Context, str: String) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show()

    }
    /**
     * Maps null and "" to "" so setting text never shows "null".
     */
    fun getEmptyString(str: String?): String {
        return if (TextUtils.isEmpty(str)) "" else str!!
    }

    // Runs the request on the IO dispatcher and turns any failure into an error result.
    suspend inline fun <T> apiCall(crossinline call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> =
        withContext(IO) {
            // The lambda runs inside withContext(IO), so Retrofit-style calls stay off the main
            // thread while the caller resumes on its own dispatcher.
            try {
                call()
            } catch (throwable: Throwable) {
                Log.i("test99","err="+throwable.message)
                // ConnectException is a subclass of SocketException, so its case must stay above
                // SocketException or it would get the service-error message. Every branch returns
                // code -1, which callers treat as failure because it is not 0.
                when (throwable) {
                    is UnknownHostException -> ResponseResult<T>(-1, "网络异常")
                    is ConnectException -> ResponseResult<T>(-1, "网络异常")
                    is SocketException -> ResponseResult<T>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<T>(-1, "响应超时")
                    else -> ResponseResult<T>(-1, throwable.message ?: throwable.toString())
                }
            }
        }
}
