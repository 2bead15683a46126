/*
 * Changes the user's avatar. UpdateInfoAct hands over the whole current profile as the
 * Serializable SaveBody "body"; the screen shows its avatar large and small. The confirm button
 * checks the camera and storage permissions and opens the picker, which uploads the picture; the
 * returned url becomes the body's userHeader, is shown, and the whole body is saved through
 * api/frame/scFrameUserVip/save, as UpdateInfoAct saves every field on each change. UpdateInfoAct
 * reloads the profile when it resumes.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActUpdateHeadBinding
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.UpdateInfoViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 更换头像
 */
class UpdateHeadAct : BaseFullscreenVMActivity<UpdateInfoViewModel, ActUpdateHeadBinding>() {

    /**
     * The profile snapshot from UpdateInfoAct; an empty body when none was passed.
     */
    var body = SaveBody()

    override fun initParms(parms: Bundle?) {
        (parms?.getSerializable("body") as SaveBody?)?.let { body = it }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.image_sure -> checkCameraPermissions()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "更换头像"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        showHead()
    }

    fun showHead() {
        GlideUtils.load(mContext, body.userHeader, viewBinding.img1)
        GlideUtils.loadCircle(mContext, body.userHeader, viewBinding.img)
    }

    /**
     * 检测相机权限
     */
    fun checkCameraPermissions() {
        if (Utils.hasPermissions(
                mContext!!
                , Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)
        ) {
            selHead()
        } else {
            PermissionUtil.cameraWriteRead(this, "请允许${resources.getString(R.string.app_name)}使用相机、存储权限", "我们需要获取您设备的相机、存储功能用于头像上传场景中", false)
        }
    }

    fun selHead() {
        PictureSelectorUtil.selectPhoto(
            this, "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于头像上传场景中", false, object : OnFileListener {
                override fun getUrl(url: String) {
                    body.userHeader = url
                    showHead()
                    save()
                }
            })
    }

    fun save() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.save(body)
            dismissProgress()
            if (result.code != 0) {
                toasterr(result.msg)
            } else {
                delay(100)
                toast(result.msg)
            }
        }
    }
}
