/*
 * Shows tracking information for one order. initParms takes the order number and product image
 * from the launch bundle. doBusiness sets the header, loads the image and requests tracking data
 * in the view model's scope. A successful reply fills in the carrier and waybill number and lists
 * the tracking events, with phone numbers in them made dialable. orderNo and pic stay empty until
 * initParms fills them, so doBusiness depends on it having run first.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActLogisticsBinding
import com.zalvalio.ornaments.entity.KdsearchByOrderCodeEntity
import com.zalvalio.ornaments.viewmodel.LogisticsViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * 物流
 */
class LogisticsAct : BaseFullscreenVMActivity<LogisticsViewModel, ActLogisticsBinding>() {

    /**
     * Stays empty if the bundle lacks the key, and the request is then sent with an empty order
     * number.
     */
    var orderNo = ""   //订单号
    var pic = ""   // 商品图片

    override fun widgetClick(v: View?) {
        if (v?.id == R.id.lin_left) {
            finish()
        }
    }

    /**
     * Throws if mContext is null, because the image load asserts it non-null.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.setText("查看物流")
        viewBinding.top.linLeft.setOnClickListener(this)

        //加载商品图片
        GlideUtils.load(mContext!!, pic, viewBinding.imageTx)

        kdsearchByOrderCode()
    }

    // 订单物流
    fun kdsearchByOrderCode() {
        viewModel.viewModelScope.launch {
            showProgress()
            // dismissProgress runs before the code check, so the dialog also closes when the
            // server returns an error code.
            val result = viewModel.kdsearchByOrderCode(orderNo)
            dismissProgress()
            // Views change only when checkHttpCode accepts the reply and data is non-null.
            if (checkHttpCode(result.code, result.msg)) {
                result.data?.let {
                    viewBinding.tvCompany.text = "物流公司：" + getEmptyString(it.company)
                    viewBinding.tvBillno.text = "快递单号：" + getEmptyString(it.billno)
                    // A null list sets no adapter, so the event list stays empty.
                    if (it.list != null) {
                        setAdapter(it.list)
                    }
                }
            }
        }
    }


    /**
     * Each call builds a fresh adapter over the given list and replaces any adapter already
     * attached.
     */
    fun setAdapter(list: List<KdsearchByOrderCodeEntity.DataDTO.ListDTO>) {
        val adapter1: CommonAdapter<KdsearchByOrderCodeEntity.DataDTO.ListDTO> =
            object : CommonAdapter<KdsearchByOrderCodeEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_log_info, list
            ) {
                override fun convert(
                    holder: ViewHolder,
                    t: KdsearchByOrderCodeEntity.DataDTO.ListDTO
                ) {
                    // The first row gets the highlighted dot and hides its upper connector line,
                    // so the timeline starts at the top row.
                    if (holder.adapterPosition == 0) {  //第一行数据
                        holder.getView<View>(R.id.v1).setBackgroundResource(R.drawable.selector_btn_y)
                        holder.setVisible(R.id.line_top, false)
                    } else {
                        holder.getView<View>(R.id.v1)
                            .setBackgroundResource(R.drawable.shape_d9d9d9_r20)
                        holder.setVisible(R.id.line_top, true)
                    }
                    holder.setText(R.id.tv_time, t.time)

                    // Addresses are "tel:" plus the matched text unchanged, so "400-123-4567"
                    // becomes tel:400-123-4567 with its hyphens.
                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                    tvContent.text = getEmptyString(t.context)   // 物流状态
                    // 为电话号码添加拨号链接
                    Linkify.addLinks(tvContent, LogisticsAct.PHONE_PATTERN, "tel:", null,
                        Linkify.TransformFilter { matcher, _ -> // 匹配到的文本
                            matcher.group() })
                }
            }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter1
    }


    /**
     * The digit lookarounds reject matches inside longer digit runs, so 13812345678 links but
     * 138123456789 does not.
     */
    public companion object {
        // 正则表达式（匹配手机号、座机、400 及短号，连字符可省略）
        val PHONE_PATTERN = Pattern.compile(
            "(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4}|9\\d{4,5}|1[0-3]\\d{3})(?!\\d)"
        )
    }


    override fun initParms(parms: Bundle?) {
        // A null bundle leaves both fields empty, and the two-argument getString returns "" for a
        // missing key.
        parms?.apply {
            orderNo = getString("orderNo", "")
            pic = getString("pic", "")
        }
    }


}
