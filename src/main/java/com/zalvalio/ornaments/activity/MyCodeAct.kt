/*
 * Shows the signed-in user's QR code, opened from MineFragment and MyFriendsAct. It loads the
 * profile (api/frame/scFrameUserVip/personalInfo) for the avatar and name and draws a QR code of
 * the user share link carrying userCode, the parameter WriteOffAct reads from a scanned code to
 * send a friend request. The confirm button and the back area close it.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyCodeBinding
import com.zalvalio.ornaments.viewmodel.UpdateInfoViewModel

import kotlinx.coroutines.launch

/**
 * 我的二维码
 */
class MyCodeAct : BaseFullscreenVMActivity<UpdateInfoViewModel, ActMyCodeBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left, R.id.image_sure -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的二维码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.tvMsg.text = "扫一扫上面的二维码，加我为好友"
        personalInfo()
    }

    fun personalInfo() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            if (result.code == 0 && result.data != null) {
                val info = result.data!!
                GlideUtils.loadCircle(mContext, info.userHeader, viewBinding.imageAvatar)
                viewBinding.tvGroupName.text = info.userName
                if (!TextUtils.isEmpty(info.userCode)) {
                    viewBinding.imageCode.setImageBitmap(
                        createCode("https://app.example/share/user/?userCode=${info.userCode}&parentCode=${info.userCode}")
                    )
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Draws text as a black-on-white QR code of 600 x 600 pixels.
     */
    fun createCode(text: String): Bitmap {
        val size = 600
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
