/*
 * Lets the user ship an order. Tapping the selector loads the express_type dictionary and shows a
 * wheel picker, and the chosen label is mapped to a dictValue in expressType. Tapping confirm
 * checks that a type and a tracking number are present, then submits them with orderCode. The
 * extras type and isUpdate choose which of four view model calls runs. On success it opens
 * DeliverySuccessAct and closes itself.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.popup.WheelViewPopup
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActDeliveryBinding
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.MemoOrderFahuoBody
import com.zalvalio.ornaments.viewmodel.DeliiveryViewModel
import kotlinx.coroutines.launch

class DeliveryAct : BaseFullscreenVMActivity<DeliiveryViewModel, ActDeliveryBinding>() {
    /**
     * Set from the "type" extra. A value of 4 routes submission to Fahuo or editFahuo, and any
     * other value to memoOrderFahuo or editFahuoService.
     */
    var type = 0
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // The dictionary is fetched again on every tap and kept in datalist, so the picker's
            // label can be mapped back to its value.
            R.id.lin_sel -> {
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val result = getViewModel().getDictList("express_type")
                    dismissProgress()
                    if (checkHttpCode(result.code, result.msg)) {
                        result.data?.let {
                            datalist = it
                            val list = ArrayList<String>()
                            for (item in it) {
                                list.add(item.dictLabel)
                            }
                            showWheelview(list)
                        }
                    }
                }
            }
            R.id.tv_sure -> {
                // expressType stays empty until a picker choice matches a loaded dictionary label.
                if (TextUtils.isEmpty(expressType)) {
                    toasterr("请选择发货方式")
                    return
                }
                val expressNo =
                    getViewBinding().edExpressNo.text.toString()
                if (TextUtils.isEmpty(expressNo)) {
                    toasterr("请填写发货单号")
                    return
                }
                memoOrderFahuo(expressNo, expressType)
            }
        }

    }

    /**
     * Null until the dictionary loads. The picker callback dereferences it, which works because
     * showWheelview is only called after this is assigned.
     */
    var datalist: List<DictListEntity.DataBean>? = null
    /**
     * Set from the "isUpdate" extra. When true, the edit variant of the call is used instead of
     * the first-time submission.
     */
    var isUpdate = false
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "发 货"
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvSure.setOnClickListener(this)
        getViewBinding().linSel.setOnClickListener(this)
    }

    var expressType = ""

    /**
     * Example: with type 4 and isUpdate false it calls Fahuo, and with type 0 and isUpdate true it
     * calls editFahuoService.
     */
    fun memoOrderFahuo(expressNo: String, expressType: String) {
        getViewModel().viewModelScope.launch {
            showProgress()
            val data = MemoOrderFahuoBody(expressNo, expressType, orderCode!!)
            val result: ResponseResult<*>
            if (type == 4) {
                if (!isUpdate) {
                    result = getViewModel().Fahuo(data)
                } else {
                    result = getViewModel().editFahuo(data)
                }
            } else {
                if (isUpdate) {
                    result = getViewModel().editFahuoService(data)
                } else {
                    result = getViewModel().memoOrderFahuo(data)
                }
            }

            dismissProgress()
            // On failure the screen stays open with its inputs intact, so the user can correct
            // them and submit again.
            if (result.code == 0) {
                _startActivity(DeliverySuccessAct::class.java)
                finish()
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Builds a bottom-anchored picker over the given labels. Its click callback writes the chosen
     * label into tvSel and resolves expressType.
     */
    fun showWheelview(list: List<String>) {
        val popup = WheelViewPopup(getMContext()!!, list)
        popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        popup.showPopupWindow()
        popup.setData()
        popup.setWheelViewClick {
            getViewBinding().tvSel.setTextColor(
                ContextCompat.getColor(
                    getMContext()!!, cn.pk.mylibrary.R.color._000000
                )
            )
            // An empty selection falls back to the first entry. For example, confirming nothing on
            // [A, B] shows A.
            if (TextUtils.isEmpty(it)) {
                getViewBinding().tvSel.text = list[0]
            } else {
                getViewBinding().tvSel.text = it
            }
            // The label is matched by exact text against datalist. If nothing matches, expressType
            // keeps its earlier value.
            val key = getViewBinding().tvSel.text.toString()
            for (item in datalist!!) {
                if (item.dictLabel != key) {
                    continue
                }
                expressType = item.dictValue
                break
            }
            popup.dismiss()
        }
    }

    /**
     * With no bundle, every field keeps its default: type 0, isUpdate false and orderCode empty.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            orderCode = parms.getString("orderCode", "")
            type = parms.getInt("type", 0)
            isUpdate = parms.getBoolean("isUpdate", false)
        }
    }

    /**
     * Sent as the order identifier in every submission. It is empty when the "orderCode" extra is
     * absent.
     */
    var orderCode = ""


}
