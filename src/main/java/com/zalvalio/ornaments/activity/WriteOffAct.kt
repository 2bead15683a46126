/*
 * Runs a QR scanning screen that reads a code from the live camera preview or from a picked
 * gallery image, takes the userCode parameter from the decoded text and sends it to the view model
 * as a social relation request. CaptureHelper is built once in doBusiness and then driven by
 * onResume, onPause and onDestroy. Every decoded result, whichever source it came from, goes
 * through onResultCallback, which shuts the scanner down before sending the request. On an invalid
 * code or a failed request, Restart configures and recreates the helper so scanning starts again.
 * The flash methods share the isFlashOn and camera fields, and camera zoom is forced back to 0
 * after each resume.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.google.gson.Gson
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.ViewfinderView
import com.king.zxing.camera.FrontLightMode
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActWriteOffBinding
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.utils.QRCodeDecoder
import com.zalvalio.ornaments.viewmodel.TaInfoViewModel

import java.net.URLDecoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通过扫描二维码添加好友
 */
class WriteOffAct : BaseFullscreenVMActivity<TaInfoViewModel, ActWriteOffBinding>(),OnCaptureCallback {
    /**
     * Starts at 1, but initParms sets it to 0 whenever a bundle is present without a "type" key.
     */
    var type: Int = 1
    // 扫描器
    private var mCaptureHelper: CaptureHelper? = null
    private var viewfinderView: ViewfinderView? = null
    private var surfaceView: SurfaceView? = null
    var gson: Gson =Gson()

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * onResume, onPause and onDestroy dereference mCaptureHelper with !!, so it must be created
     * here before any of them run.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "扫码添加"
        viewBinding.top.rightTitle.text=""
        visible(viewBinding.top.rightTitle)
        changeStatusBarTextImgColor(true)
        viewBinding.layout0.setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.type = "image/*"
            // Request code 101 is the one onActivityResult checks for the picked image.
            startActivityForResult(intent, 101)
        }
        viewBinding.layout1.setOnClickListener {
            toggleFlash()
        }
        surfaceView=viewBinding.previewView
        viewfinderView=viewBinding.viewfinderView
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        mCaptureHelper = CaptureHelper(this, surfaceView, viewfinderView, null)
        mCaptureHelper?.setOnCaptureCallback(this@WriteOffAct)
            ?.brightEnoughLux(10000f)
        mCaptureHelper
            ?.vibrate(true)
            ?.frontLightMode(FrontLightMode.AUTO)
            ?.fullScreenScan(false)
            ?.supportVerticalCode(true)
            ?.supportLuminanceInvert(true)
            ?.continuousScan(true)
            ?.supportAutoZoom(false)
        // Off for the first scanning session; Restart turns it on when scanning resumes after a
        // rejected result.
        mCaptureHelper?.autoRestartPreviewAndDecode(false)
        mCaptureHelper?.onCreate()

    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            type=it.getInt("type",0)

        }
    }
    private var camera: Camera? = null
    private var isFlashOn = false

    /**
     * 打开闪光灯
     */
    fun turnOnFlash() {
        // Stores the helper's open camera in camera so turnOffFlash later changes the same object;
        // if an exception is thrown, isFlashOn stays false.
        if (!isFlashOn) {
            try {
                camera = mCaptureHelper!!.cameraManager.openCamera.camera
                val parameters = camera?.parameters
                parameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera?.parameters = parameters
                isFlashOn = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 关闭闪光灯
     */
    fun turnOffFlash() {
        // Uses only the camera reference saved by turnOnFlash; if an exception is thrown,
        // isFlashOn stays true.
        if (isFlashOn) {
            try {
                val parameters = camera?.parameters
                parameters?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera?.parameters = parameters
                isFlashOn = false

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 切换闪光灯
     */
    fun toggleFlash(): Boolean {
        // A camera reopened since the flash was turned on starts with the flash off.
        if (camera !== mCaptureHelper?.cameraManager?.openCamera?.camera) isFlashOn = false
        if (isFlashOn) {
            turnOffFlash()
        } else {
            turnOnFlash()
        }
        // Returns the state after the attempt, so a switch that failed returns the unchanged
        // value.
        return isFlashOn
    }

    override fun onResume() {
        super.onResume()
        Log.i("test25","onResume")
        mCaptureHelper!!.onResume()
        // Zoom is reset now and again 500 ms later; the first call returns early if no camera is
        // open yet.
        resetCameraZoom()
        viewBinding.previewView.postDelayed({
            resetCameraZoom()
        }, 500)
    }
    private fun resetCameraZoom() {
        try {
            val camera = mCaptureHelper?.cameraManager?.openCamera?.camera ?: return
            val params = camera.parameters ?: return
            // Writes parameters only when a change is needed: a zoom of 3 becomes 0, while a zoom
            // already at 0 or an unsupported zoom leaves the camera untouched.
            if (params.isZoomSupported && params.zoom != 0) {
                params.zoom = 0
                camera.parameters = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onPause() {
        super.onPause()
        mCaptureHelper!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCaptureHelper!!.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 结果回调
        if (requestCode == 101 //请求码
            && resultCode == RESULT_OK //结果码
            && data != null) {
            val imageUri = data.data;
            imageUri?.let {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    showProgress()
                    // Each callback is moved back to the Main dispatcher and waits 200 ms before
                    // hiding the progress; a successful decode goes to the same onResultCallback
                    // used by camera scans.
                    QRCodeDecoder.decodeAsync(this@WriteOffAct, imageUri,
                        { result ->
                            viewModel.viewModelScope.launch(Dispatchers.Main) {
                                delay(200)
                                dismissProgress()
                                onResultCallback(result)
                            }
                        },
                        { error ->
                            viewModel.viewModelScope.launch(Dispatchers.Main) {
                                delay(200)
                                dismissProgress()
                                toasterr(error)
                            }
                        }
                    )
                }
            }

        }
    }


    /**
     * Pauses and then destroys the scanner, with 300 ms between steps, before it parses the text.
     * Every later path either finishes the activity or calls Restart, and the method always
     * returns false.
     */
    override fun onResultCallback(result: String): Boolean {
        Log.i("test44","result="+result)
        viewModel.viewModelScope.launch {
            // 停止扫描
            mCaptureHelper!!.onPause()
            delay(300)
            mCaptureHelper!!.onDestroy()
            delay(300)
            // 解析二维码内容
            viewModel.viewModelScope.launch {
                // Text without a userCode pair gives no entry, so it takes the invalid code branch
                // below. For example, "s:/p?userCode=42&x=1" yields {userCode=42, x=1} and sends
                // 42.
                getUrlParams(result)["userCode"]?.let {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val body=UserCodeBody()
                        body.userCode=it
                        val response=viewModel.scSocialRelationApplyadd(body)
                        dismissProgress()
                        // A rejected response waits 500 ms and rescans; an accepted one shows the
                        // notice and finishes 500 ms later.
                        if (!checkHttpCode(response.code,response.msg)) {
                            delay(500)
                            Restart()
                            return@launch
                        }
                        delay(200)
                        toast("发送申请成功，\n需对方同意后才能正式成为好友")
                        delay(500)
                        finish()

                    }
                } ?: run {
                    toasterr("无效二维码")
                    delay(500)
                    Restart()
                }
            }
        }
        return false
    }
    fun getUrlParams(urlString: String): Map<String, String> {
        val params = mutableMapOf<String, String>()
        try {
            val uri = Uri.parse(urlString)
            val fragment = uri.fragment
            // 有片段时取片段中"?"之后的部分（无"?"则为整个片段），否则取查询串
            val queryString = fragment?.substringAfter("?") ?: uri.query
            if (!queryString.isNullOrEmpty()) {
                queryString.split("&").forEach { param ->
                    val parts = param.split("=")
                    // Pairs with no "=" or more than one, such as "k=a=b", are dropped. A repeated
                    // key keeps its last value.
                    if (parts.size == 2) {
                        val key = URLDecoder.decode(parts[0], "UTF-8")
                        val value = URLDecoder.decode(parts[1], "UTF-8")
                        params[key] = value
                    }
                }
            }
        } catch (e: Exception) {
            // A parse or decode failure returns the pairs collected up to that point, which may be
            // an empty map.
            e.printStackTrace()
        }
        return params
    }
    /**
     * Repeats the doBusiness setup with auto-restart turned on and without the supportAutoZoom
     * call. It then calls onCreate, waits 500 ms, calls onResume and resets zoom after another 100
     * ms, which keeps the create-before-resume order.
     */
    fun Restart() {
        viewModel.viewModelScope.launch {
            mCaptureHelper?.
            setOnCaptureCallback(this@WriteOffAct)?.
            brightEnoughLux(10000f)
        mCaptureHelper
            ?.vibrate(true)
            ?.frontLightMode(FrontLightMode.AUTO)
            ?.fullScreenScan(false)
            ?.supportVerticalCode(true)
            ?.supportLuminanceInvert(true)
            ?.continuousScan(true)
        mCaptureHelper?.autoRestartPreviewAndDecode(true)
        mCaptureHelper?.onCreate()
        delay(500)
        mCaptureHelper!!.onResume()
            delay(100)
        resetCameraZoom()
        }
    }

}
