/*
 * City agent application form, opened from DlsAct and AgentStatus1Act. The applicant types a real
 * name, ID number and mobile, picks the area with the province/city/district picker, types the
 * street address and uploads both sides of the ID card (frame1 front, frame2 back; each picked
 * image goes up through uploadfile and its URL comes back through uploadFileEntityLiveData). The
 * confirm image checks every field and posts one ApplyAgentBody through applyagent; on success
 * ApplyDlsSuccessAct opens and this screen closes.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.pk.im.popup.PermissionPopup
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActApplyAgentBinding
import com.zalvalio.ornaments.entity.ApplyAgentBody
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 代理商申请
 */
class ApplyAgentAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActApplyAgentBinding>() {
    /**
     * Built once in doBusiness and reused for every tap on the address row; until then it is null
     * and the ?. call in widgetClick does nothing.
     */
    var cityPicker: JDCityPicker? = null

    /** Slot the next upload fills: 0 the ID card front, 1 the back. */
    var photo_state = 0

    /** District id from the area picker. */
    var areaCode = ""

    //身份证正面
    var idCardFrontPhoto = ""

    //身份证反面
    var idCardBackPhoto = ""

    /**
     * No extras are read, so the form always starts empty and both photo slots are blank.
     */
    override fun initParms(parms: Bundle?) {}

    /**
     * Every listener set in doBusiness routes here by view id; an id not listed falls through and
     * nothing happens.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_address -> {
                Hidekeyboard()
                cityPicker?.showCityPicker()
            }
            R.id.frame1 -> {
                // photo_state must be set before selPhoto, because the upload observer reads it to
                // pick the slot; for example, tapping frame1 sets 0, so the returned URL goes to
                // idCardFrontPhoto and img1.
                photo_state = 0
                selPhoto()
            }
            R.id.frame2 -> {
                // Value 1 sends the next upload to idCardBackPhoto and img2.
                photo_state = 1
                selPhoto()
            }
            R.id.image_sure -> submit()
        }
    }

    /**
     * Wires the click listeners, builds the area picker and starts observing upload results; the
     * observer is bound to this activity's lifecycle, so LiveData delivers a result only while the
     * screen is at least started.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "代理商申请"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)

        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        // PRO_CITY_DIS makes the picker run three levels, so a selection always ends with a
        // district.
        cityPicker!!.setConfig(JDCityConfig.Builder().build().apply { setShowType(JDCityConfig.ShowType.PRO_CITY_DIS) })
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // The label joins the three names with "-", for example "A-B-C", and is for
                // display only; only the district id is kept for the request.
                viewBinding.tvAddress.text = province.name + "-" + city.name + "-" + district.name
                // A non-empty areaCode is what submit's area check tests; onCancel is empty, so
                // cancelling keeps any earlier choice.
                areaCode = district.id
            }

            override fun onCancel() {}
        })

        // A finished upload closes the progress opened in selectPic and fills the slot photo_state
        // names.
        viewModel.uploadFileEntityLiveData.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                // Only code 0 with data counts as success; any other result shows msg and leaves
                // the slot unchanged, so submit keeps rejecting until a retry succeeds.
                if (it.code == 0 && it.data != null) {
                    // The slot comes from photo_state as it is when the result arrives, not when
                    // the picture was chosen.
                    if (photo_state == 0) {
                        idCardFrontPhoto = it.data!!.url
                        GlideUtils.load(mContext, idCardFrontPhoto, viewBinding.img1)
                    } else {
                        idCardBackPhoto = it.data!!.url
                        GlideUtils.load(mContext, idCardBackPhoto, viewBinding.img2)
                    }
                } else {
                    showToast(1, it.msg)
                }
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows; for
     * example, with both name and phone blank, only the name prompt appears.
     */
    fun submit() {
        val realName = viewBinding.edRealName.text.toString().trim()
        val idCardNumber = viewBinding.edIdCardNumber.text.toString().trim()
        val userMobile = viewBinding.edUserMobile.text.toString().trim()
        val addrAddr = viewBinding.edAddressInfo.text.toString().trim()
        if (TextUtils.isEmpty(realName)) {
            showToast(1, "请输入真实姓名")
            return
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            showToast(1, "请输入身份证号")
            return
        }
        if (TextUtils.isEmpty(userMobile)) {
            showToast(1, "请输入手机号")
            return
        }
        if (TextUtils.isEmpty(areaCode)) {
            showToast(1, "请选择所在地区")
            return
        }
        if (TextUtils.isEmpty(addrAddr)) {
            showToast(1, "请输入详细地址")
            return
        }
        // Both photos must hold uploaded URLs before anything is sent.
        if (TextUtils.isEmpty(idCardFrontPhoto) || TextUtils.isEmpty(idCardBackPhoto)) {
            showToast(1, "请上传身份证照片")
            return
        }
        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared.
        viewModel.viewModelScope.launch {
            showProgress()
            val body = ApplyAgentBody()
            body.realName = realName
            body.idCardNumber = idCardNumber
            body.userMobile = userMobile
            body.areaCode = areaCode
            body.addrAddr = addrAddr
            body.idCardFrontPhoto = idCardFrontPhoto
            body.idCardBackPhoto = idCardBackPhoto
            // applyagent suspends until the server answers; the progress closes before the code is
            // checked, on success and on failure alike.
            val result = viewModel.applyagent(body)
            dismissProgress()
            if (result.code == 0) {
                _startActivity(ApplyDlsSuccessAct::class.java)
                // Finishing here means Back from the success screen does not return to the filled
                // form.
                finish()
            } else {
                showToast(1, result.msg)
            }
        }
    }

    /**
     * Opens the gallery at once when camera and storage are granted; otherwise explains first and
     * asks through PermissionX.
     */
    fun selPhoto() {
        // All three permissions are needed; if any one is missing, the explanation popup shows
        // instead of the gallery.
        if (Utils.hasPermissions(mContext!!, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPic()
        } else {
            val popup = PermissionPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            // The system permission request starts only from the popup's confirm callback.
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    PermissionX.init(this@ApplyAgentAct)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                // If any permission is denied, the gallery stays closed and no
                                // message is shown.
                                selectPic()
                            }
                        }
                }
            })
        }
    }

    /**
     * Opens an image-only gallery limited to one pick, and each picked item is uploaded once its
     * path is resolved.
     */
    fun selectPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        // From Android 10 (Q) on, media.path is parsed as a Uri and turned into a
                        // path by Utils.getRealPathFromUri; older versions use media.path as it
                        // is.
                        val realFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext, Uri.parse(media.path))
                        } else {
                            media.path
                        }
                        // The progress opened here is closed by the upload observer in doBusiness.
                        showProgress()
                        viewModel.uploadfile(realFile)
                    }
                }

                // Cancelling leaves photo_state set and both slots unchanged.
                override fun onCancel() {}
            })
    }
}
