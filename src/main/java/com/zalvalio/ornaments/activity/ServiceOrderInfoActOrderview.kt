/*
 * Loads one service order and fills the order detail screen, choosing what to show by whether the
 * current user placed the order. `loadOrderView` fetches the order detail and, when `mUserCode` is
 * still empty, the current user's profile. It then sets `identity` to 1 if the current user is the
 * buyer and 2 otherwise. That value decides which party's profile card appears and which status
 * buttons are shown and wired. The private helpers below are the click targets: each builds a
 * Bundle keyed by order or user code and starts the matching activity, and `openAfterSaleDetail`
 * also reads the `identity` and the cached `userCode`/`userName`/`userHeader` fields that this
 * load writes.
 */
package com.zalvalio.ornaments.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity
import com.zalvalio.ornaments.utils.PictureSelectorUtil

/**
 * @desc : 服务订单详情
 */

suspend fun loadOrderView(show: Boolean, act: ServiceOrderInfoAct) = with(act) {
    // The progress dialog is shown only when `show` is true, and it is dismissed further down only
    // after both the order detail and the optional personal-info request have returned.
    if (show) showProgress()
    val result = viewModel.findServiceDetail(orderCode)
    // `mUserCode` acts as a cache on the activity, so the personal-info request runs only on a
    // load where it is still empty. If that request fails or returns no data, it stays empty and
    // the buyer check below falls to identity 2 unless the order's `userCode` is also empty.
    if (TextUtils.isEmpty(mUserCode)) {
        val result1 = viewModel.personalInfo()
        if (result1.code == 0) {
            val info = result1.data
            if (info != null) {
                mUserCode = getEmptyString(info.userCode)
            }
        }
    }
    if (show) dismissProgress()
    if (result.code == 0) {
        val data = result.data
        if (data != null) {
            // Parsed as `(orderDetail?.size ?: 0) > 0`, so a null or empty detail list skips the
            // `gcode` assignment and the `!!` is only reached for a non-empty list.
            if (data.orderDetail?.size ?: 0 > 0) {
                gcode = getEmptyString(data.orderDetail!![0].gCode)
            }
            // Identity 1 means the viewer is the order's buyer and is shown the seller ("匠人")
            // card; identity 2 means someone else, the seller side, and is shown the buyer's
            // account.
            identity = if (data.userCode == mUserCode) 1 else 2
            if (identity == 1) {
                viewBinding.linUserInfo1.visible()
                viewBinding.linUserInfo2.gone()
            } else {
                viewBinding.linUserInfo1.gone()
                viewBinding.linUserInfo2.visible()
                viewBinding.tvIdentity.text = "买家账号"
            }
            // The goods row always opens the seller's profile (`saleUserCode`) with `pos` 1,
            // whichever identity is viewing.
            viewBinding.linGoodsInfo.setOnClickListener {
                openTaInfoWithPos(data)
            }
            // Only the first order-detail item is rendered; any further items are ignored on this
            // screen.
            data.orderDetail?.firstOrNull()?.let {
                viewBinding.tvGname.text = getEmptyString(it.gname)
                viewBinding.tvGdes.text =
                    Html.fromHtml(Utils.getEmptyString(it.gdes))
                gimg = getEmptyString(it.gimg)
                GlideUtils.load(mContext!!, it.gimg, viewBinding.image)
                viewBinding.tvCateName.text = getEmptyString(it.cateName)
                viewBinding.tvCateName.visibility =
                    if (TextUtils.isEmpty(it.cateName)) View.GONE else View.VISIBLE
            }
            viewBinding.tvServiceStar.text = Utils.Decimal3(data.serviceStar)
            // `tvGoutPrice` and `tvOOrderMoney` further down both show the same `oOrderMoney`
            // value.
            viewBinding.tvGoutPrice.text = "¥"+Utils.Decimal1(data.oOrderMoney.toString())

            if (identity == 1) {
                //匠人信息
                GlideUtils.load(mContext!!, data.saleUserHeader, viewBinding.taInfo.imgHead)
                viewBinding.taInfo.tvUserName.text = getEmptyString(data.saleUserName)
                // The VIP badge shows only when the level string parses to more than 1. For
                // example, "2" shows it, while "1" or an empty string hides it.
                viewBinding.taInfo.imageVip.visibility =
                    if (!TextUtils.isEmpty(data.saleUserLevel) && (Integer.parseInt(
                            data.saleUserLevel
                        ) > 1)
                    ) View.VISIBLE else View.GONE
                var star = 0
                // The rating string is parsed as a double and truncated, so "4.7" gives 4 stars.
                // Any parse failure leaves the count at 0.
                try {
                    star = data.saleUserStar.toDouble().toInt()
                } catch (e: Exception) {
                }
                viewBinding.taInfo.ratingBar.setStar(star)

                viewBinding.linUserInfo1.setOnClickListener {
                    openTaInfo(data)
                }
            } else {
                // For identity 2 the buyer's public profile is fetched by the order's `userCode`;
                // this request runs after the progress dialog has already been dismissed. On
                // success its code, name and header are stored on the activity for
                // `openAfterSaleDetail`; on failure the card keeps whatever state it had.
                val result2 = viewModel.viewPersonalInfo(data.userCode)
                if (result2.code == 0) {
                    val info = result2.data
                    if (info != null) {
                        userCode = getEmptyString(info.userCode)
                        userName = getEmptyString(info.userName)
                        userHeader = getEmptyString(info.userHeader)
                        // `linUserInfo1` was hidden just above for identity 2 and is made visible
                        // again only once the buyer profile loads, so both user sections show in
                        // that case.
                        viewBinding.linUserInfo1.visible()
                        GlideUtils.load(mContext!!, info.userHeader, viewBinding.taInfo.imgHead)
                        viewBinding.taInfo.tvUserName.text = getEmptyString(info.userName)
                        viewBinding.taInfo.imageVip.visibility =
                            if (!TextUtils.isEmpty(info.userLevel) && (Integer.parseInt(
                                    info.userLevel
                                ) > 1)
                            ) View.VISIBLE else View.GONE
                        var star2 = 0
                        try {
                            star2 = info.userStar.toDouble().toInt()
                        } catch (e: Exception) {
                        }
                        viewBinding.taInfo.ratingBar.setStar(star2)
                        viewBinding.linUserInfo1.setOnClickListener {
                            openTaInfoOf(info)
                        }
                    }
                }
            }

            // Each contact and address row is hidden when its value is empty, so an order without,
            // for example, an email shows no blank email line.
            viewBinding.tvUserName1.text = getEmptyString(data.userName)
            viewBinding.tvUserMobile.text = getEmptyString(data.userMobile)
            viewBinding.tvEMail.text = getEmptyString(data.geteMail())
            viewBinding.tvAddrAddr.text = getEmptyString(data.addrAddr)
            viewBinding.linUserName1.visibility =
                if (TextUtils.isEmpty(data.userName)) View.GONE else View.VISIBLE
            viewBinding.linUserMobile.visibility =
                if (TextUtils.isEmpty(data.userMobile)) View.GONE else View.VISIBLE
            viewBinding.linEMail.visibility =
                if (TextUtils.isEmpty(data.geteMail())) View.GONE else View.VISIBLE
            // Only the visibility of the area row is set here; its text is not filled by this
            // method.
            viewBinding.linAreaNames.visibility =
                if (TextUtils.isEmpty(data.areaNames)) View.GONE else View.VISIBLE
            viewBinding.linAddrAddr.visibility =
                if (TextUtils.isEmpty(data.addrAddr)) View.GONE else View.VISIBLE
            viewBinding.linExpressTypeStr.visibility =
                if (TextUtils.isEmpty(data.expressTypeStr)) View.GONE else View.VISIBLE
            viewBinding.linExpressNo.visibility =
                if (TextUtils.isEmpty(data.expressNo)) View.GONE else View.VISIBLE
            viewBinding.tvExpressTypeStr.text = getEmptyString(data.expressTypeStr)
            viewBinding.tvExpressNo.text = getEmptyString(data.expressNo)
            viewBinding.tvServiceMsg.visibility =
                if (TextUtils.isEmpty(data.serviceMsg)) View.GONE else View.VISIBLE
            viewBinding.tvServiceMsg.text = getEmptyString(data.serviceMsg)
            viewBinding.recyclerview.visibility =
                if (TextUtils.isEmpty(data.serviceImg)) View.GONE else View.VISIBLE
            // The whole service block is hidden only when all four of express type, express
            // number, service images and service message are empty; any one of them keeps it
            // visible.
            if (TextUtils.isEmpty(data.expressTypeStr) && TextUtils.isEmpty(data.expressNo)
                && TextUtils.isEmpty(data.serviceImg)  && TextUtils.isEmpty(data.serviceMsg)
            ) {
                viewBinding.linService.gone()
            } else {
                viewBinding.linService.visible()
            }


            // 加载图片
            val listpic = ArrayList<PicBean>()
            // `serviceImg` is a comma-separated list. For example, "a.jpg,b.jpg" yields two
            // `PicBean` entries, and an empty value yields an empty list and a hidden recycler.
            if (!TextUtils.isEmpty(data.serviceImg)){
                data.serviceImg.split(",").forEach {
                    listpic.add(PicBean(0,it,false))
                }
            }
            // The list size is passed as the maximum count, so the grid holds exactly the loaded
            // images.
            PictureSelectorUtil.pictureOrderSelectMaxView1(
                this,
                listpic,
                listpic.size,
                viewBinding.recyclerview,
                Utils.dpToPx(70f),
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于图片上传场景中",
                false,
                3,
                OrderviewPictureListener()
            )


            // Order total, balance deduction shown as "减¥…", and the amount actually payable are
            // each formatted through `Utils.Decimal1`.
            viewBinding.tvOOrderMoney.text = "¥"+Utils.Decimal1(data.oOrderMoney.toString())
            viewBinding.tvYue.text = "减¥"+Utils.Decimal1(data.yue)
            viewBinding.tvMomeySf.text = "¥"+Utils.Decimal1(data.oOrderMoneyShifu.toString())
            val tvStatus = viewBinding.tvStatus
            val cardViewLeft = viewBinding.cardViewLeft
            val tvLeft = viewBinding.tvLeft
            val cardViewInfo = viewBinding.cardViewInfo
            val tvInfo = viewBinding.tvInfo
            val cardViewRight = viewBinding.cardViewRight
            val tvRight = viewBinding.tvRight
            // The pay-info block is shown by default and hidden only for status 1 (unpaid), where
            // no payment breakdown exists yet.
            viewBinding.layoutPayInfo.visible()
            // `orderStatus` is a numeric string. Each branch sets the status label and which of
            // the three bottom buttons are visible, coloured and clickable. An unmatched status,
            // such as 6, changes nothing, so the buttons keep their previous visibility for the
            // count below.
            when (Integer.parseInt(data.orderStatus)) {
                1 -> {
                    tvStatus.text = "待支付"
                    viewBinding.layoutPayInfo.gone()
                    // The unpaid buyer gets cancel and pay buttons; the seller side gets no
                    // buttons for this status.
                    if (identity == 1) {
                        cardViewLeft.visible()
                        cardViewInfo.visible()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#C35943"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "取消订单"
                        cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvInfo.setTextColor(Color.parseColor("#ffffff"))
                        tvInfo.text = "立即付款"
                        tvLeft.setOnClickListener {
                            confirmCancelOrder()
                        }
                        tvInfo.setOnClickListener {
                            payShifu(data)
                        }
                    } else {
                        cardViewLeft.gone()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                    }
                }

                2 -> {
                    tvStatus.text = "待完成"
                    // The buyer sees only the cancel button in this state, because `cardViewInfo`
                    // is hidden here.
                    if (identity == 1) {
                        cardViewLeft.visible()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#C35943"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "取消订单"
                        cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvInfo.setTextColor(Color.parseColor("#ffffff"))
                        tvInfo.text = "确认完成"
                        tvLeft.setOnClickListener {
                            confirmCancelOrder()
                        }
                        tvInfo.setOnClickListener {
                            sureService()
                        }
                    } else {

                        // On the seller side the label is replaced with "待发货". The `gtype` checks
                        // below override the visibility just set: `gtype` "1" shows only the ship
                        // button, and any other value shows only the upload-voucher button.
                        tvStatus.text = "待发货"
                        cardViewLeft.visible()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "去发货"
                        cardViewInfo.setCardBackgroundColor(Color.parseColor("#A17743"))
                        tvInfo.setTextColor(Color.parseColor("#ffffff"))
                        tvInfo.text = "上传凭证"

                        cardViewLeft.visibility =
                            if ("1" == data.gtype) View.VISIBLE else View.GONE
                        cardViewInfo.visibility =
                            if ("1" == data.gtype) View.GONE else View.VISIBLE
                        tvLeft.setOnClickListener {
                            openDelivery(data)
                        }
                        tvInfo.setOnClickListener {
                            openVoucher(data)
                        }
                    }
                }

                3 -> {
                    tvStatus.text = "待确认"
                    // The buyer can start an after-sale request or confirm completion; the seller
                    // can only edit the logistics entry.
                    if (identity == 1) {
                        cardViewLeft.visible()
                        cardViewInfo.visible()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "发起售后"
                        cardViewInfo.setCardBackgroundColor(Color.parseColor("#D2503C"))
                        tvInfo.setTextColor(Color.parseColor("#ffffff"))
                        tvInfo.text = "确认完成"
                        tvLeft.setOnClickListener {
                            openAfterSales()
                        }
                        tvInfo.setOnClickListener {
                            sureService()
                        }
                    } else {
                        cardViewLeft.visible()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "修改物流"
                        tvLeft.setOnClickListener {
                            openDeliveryUpdate(data)
                        }
                    }
                }

                4 -> {
                    tvStatus.text = "待评价"
                    // Only the buyer can leave a review; the seller side shows no buttons for this
                    // status.
                    if (identity == 1) {
                        cardViewLeft.visible()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "立即评价"
                        tvLeft.setOnClickListener {
                            openEvaluate()
                        }
                    } else {
                        cardViewLeft.gone()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                    }
                }

                5 -> {
                    tvStatus.text = "已完成"
                    if (identity == 1) {
                        // After completion only the buyer keeps an after-sale entry button.
                        cardViewLeft.visible()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#D1503B"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "发起售后"
                        tvLeft.setOnClickListener {
                            openAfterSales()
                        }
                    } else {
                        cardViewLeft.gone()
                        cardViewInfo.gone()
                        cardViewRight.gone()
                    }
                }

                // Statuses 7 and 8 both show one after-sale detail button to either identity, and
                // `openAfterSaleDetail` chooses which party's details to pass.
                7,8 -> {
                    tvStatus.text = "售后"
                    cardViewLeft.visible()
                    cardViewInfo.gone()
                    cardViewRight.gone()
                    cardViewLeft.setCardBackgroundColor(Color.parseColor("#D1503B"))
                    tvLeft.setTextColor(Color.parseColor("#ffffff"))
                    tvLeft.text = "售后详情"
                    tvLeft.setOnClickListener {
                        openAfterSaleDetail(data)
                    }
                }

                9 -> {
                    tvStatus.text = "已取消"
                    cardViewLeft.gone()
                    cardViewInfo.gone()
                    cardViewRight.gone()
                }
                else -> {

                }
            }

            // Counts the visible buttons so the bottom bar can be hidden when none show and the
            // button widths fitted to the number shown.
            var num = 0
            if (cardViewLeft.visibility == View.VISIBLE) {
                num++
            }
            if (cardViewInfo.visibility == View.VISIBLE) {
                num++
            }
            if (cardViewRight.visibility == View.VISIBLE) {
                num++
            }
            viewBinding.flB.visibility = if (num > 0) View.VISIBLE else View.GONE
            // Widths shrink as buttons are added: 1 button is 180dp, 2 are 140dp each, and 3 are
            // 95dp each. All three text views are resized, including hidden ones.
            if (num == 1) {
                tvLeft.setWidthDp(180)
                tvInfo.setWidthDp(180)
                tvRight.setWidthDp(180)
            }
            if (num == 2) {
                tvLeft.setWidthDp(140)
                tvInfo.setWidthDp(140)
                tvRight.setWidthDp(140)
            }
            if (num == 3) {
                tvLeft.setWidthDp(95)
                tvInfo.setWidthDp(95)
                tvRight.setWidthDp(95)
            }
        }
    } else {
        toasterr(result.msg)
    }

    // `showB` false hides the bottom bar after everything else, overriding the count above, and it
    // also applies when the request failed.
    if (!showB) {
        viewBinding.flB.gone()
    }
}

/**
 * Opens the seller's profile with `pos` 1, unlike `openTaInfo`, which passes no position.
 */
private fun ServiceOrderInfoAct.openTaInfoWithPos(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    val bundle = Bundle()
    bundle.putString("userCode", data.saleUserCode)
    bundle.putInt("pos", 1)
    startActivity(TaInfoAct::class.java, bundle)
}

/**
 * Opens the seller's profile from the identity-1 user card.
 */
private fun ServiceOrderInfoAct.openTaInfo(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    val bundle = Bundle()
    bundle.putString("userCode", data.saleUserCode)
    startActivity(TaInfoAct::class.java, bundle)
}

/**
 * Opens the buyer profile loaded for identity 2, using its `userCode`.
 */
private fun ServiceOrderInfoAct.openTaInfoOf(data: ViewPersonalInfoEntity.DataDTO) {
    val bundle = Bundle()
    bundle.putString("userCode", data.userCode)
    startActivity(TaInfoAct::class.java, bundle)
}

/**
 * Delegates to the activity's cancel-order popup, which needs a non-null `mContext`.
 */
private fun ServiceOrderInfoAct.confirmCancelOrder() {
    cancelOrderPopup(mContext!!)
}

/**
 * Starts payment with the payable amount formatted the same way as the amount shown in
 * `tvMomeySf`.
 */
private fun ServiceOrderInfoAct.payShifu(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    pay(Utils.Decimal1(data.oOrderMoneyShifu.toString()))
}

/**
 * Delegates completion confirmation to the activity's popup.
 */
private fun ServiceOrderInfoAct.sureService() {
    sureServiceOrderPopup(mContext!!)
}

/**
 * Opens the delivery screen for this order to enter shipping details.
 */
private fun ServiceOrderInfoAct.openDelivery(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    val bundle = Bundle()
    bundle.putString("orderCode", data.orderCode)
    startActivity(DeliveryAct::class.java, bundle)
}

/**
 * Opens the voucher upload screen, shown to the seller instead of the ship button when `gtype` is
 * not "1".
 */
private fun ServiceOrderInfoAct.openVoucher(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    val bundle = Bundle()
    bundle.putString("orderCode", data.orderCode)
    startActivity(VoucherAct::class.java, bundle)
}

/**
 * Uses the activity's `orderCode` field rather than the loaded data, with `type` 3 passed
 * alongside it.
 */
private fun ServiceOrderInfoAct.openAfterSales() {
    val bundle = Bundle()
    bundle.putInt("type", 3)
    bundle.putString("orderCode", orderCode)
    startActivity(AfterSalesShopAct::class.java, bundle)
}

/**
 * Reuses `DeliveryAct` with `isUpdate` true to edit an existing logistics entry.
 */
private fun ServiceOrderInfoAct.openDeliveryUpdate(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    val bundle = Bundle()
    bundle.putBoolean("isUpdate", true)
    bundle.putString("orderCode", data.orderCode)
    startActivity(DeliveryAct::class.java, bundle)
}

/**
 * Opens the service review screen for the activity's current `orderCode`.
 */
private fun ServiceOrderInfoAct.openEvaluate() {
    val bundle = Bundle()
    bundle.putString("orderCode", orderCode)
    startActivity(EvaluateServiceAct::class.java, bundle)
}

/**
 * `refundCode` falls back to an empty string when the order has no after-sale record. For identity
 * 1 the seller's details come straight from the order. For identity 2 they come from the fields
 * cached during the buyer-profile load, which keep their earlier values if that request failed.
 */
private fun ServiceOrderInfoAct.openAfterSaleDetail(data: ListServiceOrderEntity.DataDTO.ListDTO) {
    val bundle = Bundle()
    bundle.putInt("identity", identity)
    bundle.putString("orderCode", orderCode)
    bundle.putInt("type", 3)
    bundle.putString("refundCode", data.repairOrderAfterSale?.refundCode ?: "")
    if (identity == 1) {
        bundle.putString("userCode", getEmptyString(data.saleUserCode))
        bundle.putString("userName", getEmptyString(data.saleUserName))
        bundle.putString("userHeader", getEmptyString(data.saleUserHeader))
    } else {
        bundle.putString("userCode", getEmptyString(userCode))
        bundle.putString("userName", getEmptyString(userName))
        bundle.putString("userHeader", getEmptyString(userHeader))
    }
    startActivity(AfterSalesInfoAct::class.java, bundle)
}
