/*
 * Lets the user view and replace their home background image. doBusiness wires the click handlers,
 * observes upload results and calls personalInfo, which fills userCode, viewCode and the current
 * image. Tapping the confirm button checks permissions and then opens the picker. Both the picker
 * callback and a successful upload result set userImg, show it and call save. save sends userImg,
 * and viewCode once personal info has filled it, so an empty viewCode is never saved.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActUpdateHomeBgBinding
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.UpdateInfoViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpdateHomeBgAct : BaseFullscreenVMActivity<UpdateInfoViewModel, ActUpdateHomeBgBinding>() {
    /**
     * These fields are shared state: personalInfo and the pick or upload callbacks write them, and
     * save and the preview click read them.
     */
    var title = ""
    var userImg = ""
    var viewCode = ""
    var userCode = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.iv_sure -> {
                checkCameraPermissions()
            }
            R.id.iv_show -> {
                val bundle = Bundle()
                // userCode is only set when the loaded viewCode is non-empty, so otherwise the
                // preview gets the initial value.
                bundle.putString("userCode",userCode)
                startActivity(TaInfoAct::class.java,bundle)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "更换背景图"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.ivShow.setOnClickListener(this)
        //状态栏文字颜色
        changeStatusBarTextImgColor(true)
        viewBinding.ivSure.setOnClickListener(this)
        viewModel?.uploadFileEntityLiveData?.observe(this) {
            // A null result returns before dismissProgress, so any progress dialog stays shown.
            it?: return@observe
            dismissProgress()
            if (it.code == 0) {
                if (it.data != null) {
                    // A code of 0 with null data does nothing, not even a toast.
                    userImg = it.data!!.url
                    GlideUtils.load(mContext,userImg,viewBinding?.img1)
                    save()
                }
            } else {
                showToast(0, it.msg)
            }
        }
        personalInfo()
    }

    //获取个人信息并显示背景图
    fun personalInfo(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            if(result.code==0&&result.data!=null){
                // userCode is updated only together with a non-empty viewCode.
                if(!TextUtils.isEmpty(result.data!!.viewCode)){
                    userCode = result.data!!.userCode
                    viewCode = result.data!!.viewCode
                }
                if(!TextUtils.isEmpty(result.data!!.homeBackground)){
                    userImg = result.data!!.homeBackground
                    GlideUtils.load(mContext,result.data!!.homeBackground,viewBinding?.img1)
                }
            }
        }
    }

    /**
     * 检测相机权限
     */
    fun checkCameraPermissions() {
        // All three permissions must already be granted to open the picker; otherwise only the
        // request runs, and the picker is not opened from here.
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
            "我们需要获取您设备的相机、存储功能用于图片上传场景中", false,object :OnFileListener{
                // A picked image is shown and saved at once, with no confirm step in between.
                override fun getUrl(url: String) {
                    userImg = url
                    GlideUtils.load(mContext,userImg,viewBinding?.img1)
                    save()
                }
            })
    }

    fun save() {
        viewModel.viewModelScope.launch {
            showProgress()
            val body = SaveBody()
            body.homeBackground = userImg
            if (viewCode.isNotEmpty()) body.viewCode = viewCode
            val result = viewModel.save(body)
            dismissProgress()
            // Any non-zero code counts as failure and shows its message as an error.
            if (result.code != 0) {
                toasterr(result.msg)
            } else {
                // Waits 100 ms after dismissing progress before showing the success message.
                delay(100)
                toast(result.msg)
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }
}
