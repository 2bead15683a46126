/*
 * Shows the detail of a points-exchange order and lets the user share it. doBusiness loads the
 * order by the id read from the launch bundle in initParms. It then fills in the address, the
 * first goods item, the points amount, the order number and the creation time, and keeps the goods
 * image in gimg. widgetClick handles the back and share buttons of the top bar. Sharing first
 * loads the user's profile so its user code can go into the shared page link, then opens a bottom
 * share popup; both loads run in the view model's coroutine scope inside a progress indicator.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActOrderGoodsInfoBinding
import com.zalvalio.ornaments.popup.ShareOrderPopup
import com.zalvalio.ornaments.utils.ShareUtils
import com.zalvalio.ornaments.viewmodel.OrderGoodsInfoViewModel

import kotlinx.coroutines.launch

/**
 * 兑换订单详情
 */
class OrderIntegralInfoAct : BaseFullscreenVMActivity<OrderGoodsInfoViewModel, ActOrderGoodsInfoBinding>() {
    /**
     * Order id from the launch bundle; it is both the lookup key for the detail request and the
     * orderCode in the shared link.
     */
    private var orderCode = ""
    var isShow = true
    /**
     * Goods image of the first order item, set once the detail loads; a share made before that
     * sends the initial empty value.
     */
    var gimg:String = ""

    override fun initParms(parms: Bundle?) {
        // A missing bundle or key leaves the id as an empty string instead of null.
        orderCode = parms?.getString("id", "") ?: ""
        isShow = parms?.getBoolean("isShow", true) ?: true
    }

    //操作
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_right -> {//分享
                // The profile request runs before the popup opens so the link can carry the user's
                // code; on a non-zero code no popup is shown.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val persionInfo = viewModel.personalInfo()
                    dismissProgress()
                    if (persionInfo.code == 0) {
                        var parentId = getEmptyString(persionInfo.data?.userCode)
                        //兑换订单分享
                        var url =
                            "https://wx.app.example/h5/#/exchangeOrderDetail?orderCode=$orderCode&parentId=$parentId"
                        val sharePopup = ShareOrderPopup(mContext!!)
                        sharePopup.setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow()
                        // Hides the on-site share entry of the popup.
                        invisible(sharePopup.lin_on_site)
                        sharePopup.setSel(object : ShareOrderPopup.Sel {
                            // Both WeChat targets send the same link, image and text; only the
                            // scene argument differs, 0 here and 1 for pyq.
                            override fun wx() {
                                ShareUtils.shareWxGoods(mContext!!,url, getEmptyString(gimg),0,"快来宝库，看看我的收藏吧~")
                            }

                            override fun pyq() {
                                ShareUtils.shareWxGoods(mContext!!,url, getEmptyString(gimg),1,"快来宝库，看看我的收藏吧~")
                            }

                            override fun onSite() {
                                ShareUtils.shareFriend(mContext!!,3,orderCode)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        visible(viewBinding.top.rightImg)

        viewBinding.top.rightImg.setImageResource(R.drawable.icon_fx)
        viewBinding.top.linRight.setOnClickListener(this)

        viewModel.viewModelScope.launch {
            showProgress()
            // The detail is awaited before any view is filled; on a non-zero code only the
            // returned message is shown.
            var findOrderDetailEntity = viewModel.findOrderDetail(orderCode)
            dismissProgress()
            if (findOrderDetailEntity.code == 0) {
                findOrderDetailEntity.data?.apply {
                    // The address row appears only when both the receiver name and the mobile are
                    // non-empty; otherwise it is hidden.
                    if (!TextUtils.isEmpty(userName2) && !TextUtils.isEmpty(userMobile2)) {
                        viewBinding.tvAreaCode.text = ""
                        viewBinding.tvAddrAddr.text = getEmptyString(addrAddr2)
                        // The mobile is masked to its first three and last three characters, e.g.
                        // 12345678901 becomes 123****901.
                        viewBinding.tvUser.text =
                            "${userName2}   ${userMobile2.substring(0, 3)}****${
                                userMobile2.substring(
                                    userMobile2.length - 3
                                )
                            }"
                        visible(viewBinding.linAddress)
                    } else {
                        gone(viewBinding.linAddress)
                    }
                    // Only the first order item is displayed and linked; a null or empty list
                    // leaves the goods area as it is.
                    if (orderDetail != null && orderDetail.size > 0) {
                        orderDetail.get(0).apply {
                            viewBinding.linGoodsInfo.setOnClickListener {
                                var bundle = Bundle()
                                // Tapping the goods area opens YhjInfoAct with this item's gcode.
                                bundle.putString("gcode", getGCode())
                                startActivity(YhjInfoAct::class.java, bundle)
                            }
                            // The qualified receiver writes the activity's field rather than
                            // anything on the order item, which is the receiver inside this apply.
                            this@OrderIntegralInfoAct.gimg = getEmptyString(getGimg())
                            GlideUtils.load(mContext, getGimg(), viewBinding.img)
                            viewBinding.tvGname.text = getGname()
                        }
                    }
                    viewBinding.tvJf.text =
                        "积分${Utils.Decimal5(oOrderMoneyShifu.toString())}"
                    viewBinding.tvOrderNo.text = orderNo
                    viewBinding.tvCreateTime.text = createTime

                }
            } else {
                showToast(1, findOrderDetailEntity.msg)
            }
        }


    }

}
