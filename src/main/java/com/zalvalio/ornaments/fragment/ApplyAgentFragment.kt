/*
 * Verification application form that TreasureFragment opens over itself (start) when an item is
 * made public without an application on record. Like AuthenticationAct, it sends the application
 * type (1 personal with both ID card sides, 2 enterprise with the business licence) and the
 * uploaded photo URLs through frameUserApplysave, the record frameUserApplyview reads back. Each
 * picked image goes up through uploadfile and comes back through uploadFileEntityLiveData into the
 * slot photo_state names. On success ApplyAuthSuccessAct opens and this fragment is popped.
 */
package com.zalvalio.ornaments.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.pk.im.popup.PermissionPopup
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.ApplyAuthSuccessAct
import com.zalvalio.ornaments.databinding.ActApplyAuthBinding
import com.zalvalio.ornaments.entity.ApplyAgentBody
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * The three photo URLs start empty and are filled only by upload results; submit reads them to
 * decide whether the form is complete, and photo_state links each pick to the slot its result
 * lands in.
 */
class ApplyAgentFragment : BaseVMFragment<AuthenticationViewModel, ActApplyAuthBinding>() {
    /** Upload slot: 0 the ID card front, 1 the back, 2 the business licence. */
    var photo_state = 0

    //身份证正面
    var idCardFrontPhoto = ""

    //身份证反面
    var idCardBackPhoto = ""

    //营业执照
    var businessLicensePhoto = ""

    //申请类型（1个人、2企业）
    var applyType = "1"

    override fun initParms(parms: Bundle?) {}

    /**
     * Each frame sets photo_state before selPhoto, because the upload result arrives later and is
     * routed by whatever slot photo_state names at that moment.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> parentFragmentManager.popBackStack()
            R.id.frame1 -> {
                photo_state = 0
                selPhoto()
            }
            R.id.frame2 -> {
                photo_state = 1
                selPhoto()
            }
            R.id.frame3 -> {
                photo_state = 2
                selPhoto()
            }
            R.id.image_sure -> submit()
        }
    }

    override fun initData() {
        binding.top.title.text = "实名认证申请"
        binding.top.linLeft.setOnClickListener(this)
        binding.frame1.setOnClickListener(this)
        binding.frame2.setOnClickListener(this)
        binding.frame3.setOnClickListener(this)
        binding.imageSure.setOnClickListener(this)
        // The application carries only the type and the photos, so the text inputs and pickers of
        // the shared layout stay hidden.
        gone(binding.edRealName)
        gone(binding.edIdCardNumber)
        gone(binding.edUserMobile)
        gone(binding.edAddressInfo)
        gone(binding.linAddress)
        gone(binding.linType)
        // applyType starts as "1", so the business licence section starts hidden and only choosing
        // rb_2 shows it.
        gone(binding.linBusinessLicensePhoto)

        // Switching type swaps the visible section but keeps URLs already uploaded; for example, a
        // licence uploaded under type 2 stays in businessLicensePhoto after switching back to 1,
        // and submit simply does not send it.
        binding.rbSelect.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_1) {
                applyType = "1"
                visible(binding.linSfz)
                gone(binding.linBusinessLicensePhoto)
            } else if (checkedId == R.id.rb_2) {
                applyType = "2"
                gone(binding.linSfz)
                visible(binding.linBusinessLicensePhoto)
            }
        }

        // Bound to viewLifecycleOwner and guarded by viewBinding, so a result arriving after the
        // view is gone is ignored; dismissProgress here closes the progress shown in selectPic
        // before uploading.
        viewModel.uploadFileEntityLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && viewBinding != null) {
                dismissProgress()
                // data is checked for null here, which is what makes the later data!! reads hold.
                if (it.code == 0 && it.data != null) {
                    when (photo_state) {
                        0 -> {
                            idCardFrontPhoto = it.data!!.url
                            GlideUtils.load(mContext, idCardFrontPhoto, binding.img1)
                        }
                        1 -> {
                            idCardBackPhoto = it.data!!.url
                            GlideUtils.load(mContext, idCardBackPhoto, binding.img2)
                        }
                        else -> {
                            businessLicensePhoto = it.data!!.url
                            GlideUtils.load(mContext, businessLicensePhoto, binding.img3)
                        }
                    }
                } else {
                    toasterr(getEmptyString(it.msg))
                }
            }
        })
    }

    /**
     * Type "1" needs both ID card sides and ignores the licence; any other type needs only the
     * licence. Example: type "2" with only a licence uploaded passes, and the body then sends
     * empty strings for both ID card sides.
     */
    fun submit() {
        if (applyType == "1") {
            if (TextUtils.isEmpty(idCardFrontPhoto) || TextUtils.isEmpty(idCardBackPhoto)) {
                toasterr("请上传资质")
                return
            }
        } else if (TextUtils.isEmpty(businessLicensePhoto)) {
            toasterr("请上传营业执照")
            return
        }
        viewModel.viewModelScope.launch {
            showProgress()
            val body = ApplyAgentBody()
            body.applyType = applyType
            body.idCardFrontPhoto = idCardFrontPhoto
            body.idCardBackPhoto = idCardBackPhoto
            // The licence goes into the body only for type "2", while the ID card fields are sent
            // for either type.
            if ("2" == applyType) {
                body.businessLicensePhoto = businessLicensePhoto
            }
            val result = viewModel.frameUserApplysave(body)
            dismissProgress()
            // Opening the success screen and then popping this fragment means going back does not
            // return to the filled form.
            if (result.code == 0) {
                startActivity(ApplyAuthSuccessAct::class.java)
                parentFragmentManager.popBackStack()
            } else {
                toasterr(getEmptyString(result.msg))
            }
        }
    }

    /**
     * Opens the gallery at once when camera and storage are granted; otherwise explains first and
     * asks through PermissionX.
     */
    fun selPhoto() {
        // All three permissions must already be granted to skip the explanation popup; lacking any
        // one of them shows it.
        if (Utils.hasPermissions(mContext!!, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPic()
        } else {
            val popup = PermissionPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    // If any permission is refused, nothing follows: no gallery and no message,
                    // and photo_state keeps the tapped slot.
                    PermissionX.init(this@ApplyAgentFragment)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                selectPic()
                            }
                        }
                }
            })
        }
    }

    fun selectPic() {
        // setMaxSelectNum(1) limits the pick to one image, so the loop below normally uploads a
        // single file.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        // On Android 10 (Q) and later, media.path is parsed as a Uri and passed to
                        // Utils.getRealPathFromUri; earlier versions hand media.path to the upload
                        // as it is.
                        val realFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                        } else {
                            media.path
                        }
                        // Progress is shown once for each file, and the uploadFileEntityLiveData
                        // observer in initData dismisses it when the result arrives.
                        showProgress()
                        viewModel.uploadfile(realFile)
                    }
                }

                // Cancelling the picker leaves every URL and photo_state as they were.
                override fun onCancel() {}
            })
    }
}
