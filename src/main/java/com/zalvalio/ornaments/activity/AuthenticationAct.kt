/*
 * Collects the documents for a real-name authentication application and submits them. The
 * applicant picks personal or enterprise type, either with the radio group or the wheel popup.
 * That choice sets applyType and toggles which upload sections show. Tapping an upload frame
 * records the slot in photo_state, checks or requests camera and storage permissions, opens a
 * one-image gallery picker and hands the file path to the view model for upload. The result comes
 * back through uploadFileEntityLiveData, whose observer uses photo_state to pick the field and
 * image view that receive the returned URL; submitting validates the fields for the chosen type
 * and sends them in one ApplyAgentBody.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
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
import com.permissionx.guolindev.callback.RequestCallback
import com.pk.im.engine.GlideEngine
import com.pk.im.popup.PermissionPopup
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActApplyAuthBinding
import com.zalvalio.ornaments.entity.ApplyAgentBody
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * The two type arguments fix the types of the viewModel and viewBinding used throughout the
 * screen.
 */
class AuthenticationAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActApplyAuthBinding>() {
    /**
     * 省市区选择器
     */
    var cityPicker: JDCityPicker? = null

    /**
     * Upload slot being filled: 0 is the ID card front, 1 the back, any other value the business
     * license. It is read when the upload result arrives, so whichever slot is set at that moment
     * receives the URL.
     */
    var photo_state = 0
    var state = 0
    // 城市样式
    var mWheelType = JDCityConfig.ShowType.PRO_CITY
    var handler = Handler()
    /**
     * District id from the last area picker selection; it stays empty until a selection is made.
     */
    var areaCode = ""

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
     * One click handler for every view registered in doBusiness; a null view is ignored and ids
     * not listed here do nothing.
     */
    override fun widgetClick(v: View?) {
        v ?: return
        when (v.id) {
            R.id.lin_left -> {
                finish()
            }
            // Opens the web page screen with a fixed url value and an empty title.
            R.id.lin_right -> {
                val bundle = Bundle()
                bundle.putString("url", "1b02214039fe11f1b02200163e1cabe5")
                bundle.putString("title", "")
                startActivity(WebViewAct1::class.java,bundle)

            }

            R.id.lin_type -> {
                val list = arrayListOf<String>()
                list.add("个人")
                list.add("企业")
                showWheelview(list)
            }

            R.id.lin_address -> {
                // Closes the keyboard first and opens the area picker 200 ms later, posted on the
                // main thread through a fresh Handler.
                Hidekeyboard()
                Handler().postDelayed(Runnable {
                    showJD()
                }, 200)
            }

            R.id.frame1 -> {
                // The slot is stored before picking because the upload observer reads photo_state,
                // not the argument passed to selPhoto.
                photo_state = 0
                selPhoto(0)
            }

            R.id.frame2 -> {
                photo_state = 1
                selPhoto(1)
            }

            R.id.frame3 -> {
                photo_state = 2
                selPhoto(2)
            }

            R.id.image_sure -> {
                // Personal applications need both ID card sides and enterprise ones need only the
                // license. Each failed check shows a toast and returns before any network call.
                if (applyType == "1") {
                    if (TextUtils.isEmpty(idCardFrontPhoto)) {
                        showToast(1, "请上传资质")
                        return
                    }

                    if (TextUtils.isEmpty(idCardBackPhoto)) {
                        showToast(1, "请上传资质")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(businessLicensePhoto)) {
                        showToast(1, "请上传营业执照")
                        return
                    }
                }

                // Runs on the view model's scope; frameUserApplysave is awaited inside the
                // coroutine, and progress is dismissed before the result code is checked.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = ApplyAgentBody()
                    body.applyType = applyType
                    body.idCardFrontPhoto = idCardFrontPhoto
                    body.idCardBackPhoto = idCardBackPhoto
                    // Both ID card URLs are always copied, while the license URL is copied only
                    // for type 2. For type 1 the license field keeps whatever ApplyAgentBody
                    // starts with.
                    if ("2" == applyType) {
                        body.businessLicensePhoto = businessLicensePhoto
                    }

                    val result = viewModel.frameUserApplysave(body)
                    dismissProgress()
                    // Code 0 means success: the message is shown, the success screen opens and
                    // this one finishes. Any other code shows the message and keeps the form as
                    // filled.
                    if (result.code == 0) {
                        toast(result.msg)
                        _startActivity(ApplyAuthSuccessAct::class.java)

                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }

            }
        }
    }


    /**
     * Wires the views to widgetClick, keeps applyType and the upload sections in step with the
     * radio group, sets up the area picker and starts observing upload results.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "实名认证申请"
        viewBinding.top.rightImg.gone()
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.frame1.setOnClickListener(this)
        viewBinding.frame2.setOnClickListener(this)
        viewBinding.frame3.setOnClickListener(this)
        viewBinding.linType.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)

        // Checking rb_1 sets type 1 and shows the ID card section; rb_2 sets type 2 and shows only
        // the license section.
        viewBinding.rbSelect.setOnCheckedChangeListener { group, checkedId ->
            kotlin.run {
                if (checkedId == R.id.rb_1) {
                    //个人
                    applyType = "1"
                    viewBinding.linSfz.visible()
                    viewBinding.linBusinessLicensePhoto.gone()

                } else if (checkedId == R.id.rb_2) {
                    //企业
                    applyType = "2"
                    viewBinding.linSfz.gone()
                    viewBinding.linBusinessLicensePhoto.visible()

                }
            }
        }

        // Set on jdCityConfig before initPicker passes that config to the picker, so selections
        // include a district, which onSelected reads.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;

        jdCityConfig.setShowType(mWheelType)
        initPicker()

        // Every upload result passes through here, and a non-null one always dismisses the
        // progress shown in selectPic. On code 0 with data the URL goes to the slot named by
        // photo_state; for example, photo_state 1 stores it in idCardBackPhoto and loads it into
        // img2.
        viewModel?.uploadFileEntityLiveData?.observe(this, Observer {
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it.data != null) {
                        if (photo_state == 0) {
                            idCardFrontPhoto = it.data!!.url
                            idCardFrontPhoto.let { it2 ->
                                GlideUtils.load(
                                    mContext, idCardFrontPhoto,
                                    viewBinding?.img1
                                )
                            }
                        } else if (photo_state == 1) {
                           idCardBackPhoto = it.data!!.url
                            idCardBackPhoto.let { it2 ->
                                GlideUtils.load(
                                    mContext, idCardBackPhoto,
                                       viewBinding?.img2
                                )
                            }
                        } else {
                            businessLicensePhoto = it.data!!.url
                            businessLicensePhoto.let { it2 ->
                                GlideUtils.load(
                                    mContext, businessLicensePhoto,
                                    viewBinding?.img3
                                )
                            }
                        }
                    }
                } else {
                    // A failed upload shows the message and leaves the stored URL for that slot
                    // unchanged.
                    showToast(0, it.msg)
                }
            }
        })
    }

    /**
     * Fetches text for a fixed id on the activity's lifecycle scope and renders its tMsg as HTML
     * in tvDes. Null data or a null tMsg leaves tvDes as is, and a non-zero code shows the
     * message.
     */
    fun viewText() {
        lifecycleScope.launch {
            val response = getViewModel().viewText("0978421d81c111f1b02200163e1cabe5")
            if (response.code == 0) {
                response.data?.tMsg?.let {
                    viewBinding.tvDes.text = Html.fromHtml(it)
                }
            } else {
                toasterr(response.msg)
            }
        }
    }

    /**
     * @param list 选择列表
     */
    fun showWheelview(list: List<String>) {
        // The popup is shown before setData fills it; the click listener then sets the label and
        // derives applyType from that label's text.
        val wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup
            .setPopupGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        wheelViewPopup.showPopupWindow()


        // 初始化显示数据
        wheelViewPopup.setData()

        // 点击监听
        wheelViewPopup.setWheelViewClick { data ->
            viewBinding.tvApplyType.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    cn.pk.mylibrary.R.color._333333
                )
            )
            // An empty selection falls back to the first entry, so with the list built in
            // widgetClick it becomes the personal option.
            if (TextUtils.isEmpty(data)) {
                viewBinding.tvApplyType.text = list.get(0)
            } else {
                viewBinding.tvApplyType.text = data
            }

            // applyType comes from comparing the shown label with the enterprise string, so the
            // label must match the list entries exactly. On this path only the license section's
            // visibility changes.
            if ("企业" == viewBinding.tvApplyType.text.toString()) {
                //企业
                applyType = "2"
                viewBinding.linBusinessLicensePhoto.visible()
            } else {
                //个人
                applyType = "1"
                viewBinding.linBusinessLicensePhoto.gone()
            }
            wheelViewPopup.dismiss()
        }
    }

    /*----初始化省市地址☺-----------------------------------------------*/

    private val jdCityConfig: JDCityConfig = JDCityConfig.Builder().build()

    /**
     * 初始化省市区选择器
     */
    fun initPicker() {
        // Creates and configures one picker for the screen; showJD dereferences cityPicker with
        // !!, so this must run first, as doBusiness does.
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)

        cityPicker!!.setConfig(jdCityConfig)

        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {

            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                viewBinding!!.tvAddress.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                // Shows the choice as province-city-district, e.g. names A, B and C give "A-B-C".
                // Only the district id is kept, as areaCode.
                viewBinding!!.tvAddress.text = province.name + "-" + city.name + "-" + district.name
                areaCode = district.id
            }


            // Cancelling leaves the previous address text and areaCode unchanged.
            override fun onCancel() {
            }
        })
    }

    private fun showJD() {
        cityPicker!!.showCityPicker()
    }


    /*----点击空白，隐藏软键盘、输入法-----------------------------------------------*/
    /**
     * 点击空白，隐藏软键盘、输入法
     *
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the tap
        // still reaches its target view.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断是否需要隐藏软键盘、输入法
     *
     * @param v
     * @param event
     * @return
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        var isHideInput = false
        // True only when an EditText has focus and the touch lies outside its bounds in the
        // window. The comparisons are strict, so a touch exactly on an edge counts as outside.
        // Example: left 100, top 200, width 300, height 50 give right 400 and bottom 250; a touch
        // at (250,220) keeps the keyboard, while one at (250,260) hides it.
        if (v != null && v is EditText) {
            val leftTop: IntArray = intArrayOf(0, 0)
            //获取EditText位置，将位置值存入数组
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = (left + v
                .getWidth())
            if (((event.x > left) && (event.x < right)
                        && (event.y > top) && (event.y < bottom))
            ) {
                // 点击EditText的事件，忽略它
                isHideInput = false
            } else {
                isHideInput = true
            }
        }
        return isHideInput
    }

    /**
     * When all three permissions are already held, the gallery opens at once. Otherwise an
     * explanatory popup appears, and PermissionX requests the permissions only after the user
     * confirms. The gallery opens only if every permission is granted; a denial does nothing
     * further.
     */
    fun selPhoto(state: Int) {
        //检查权限
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectPic()
        } else {
            val popup = PermissionPopup(getMContext())
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.settitle(
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限"
            )
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    PermissionX.init(this@AuthenticationAct)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request(RequestCallback { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                selectPic()
                            }
                        })
                }
            })
        }
    }


    fun selectPic() {

        // Picks at most one image. Each result's path is resolved through Utils.getRealPathFromUri
        // from Android Q on, after being parsed as a Uri, and is used directly below Q. The path
        // is then uploaded, with progress shown until the observer in doBusiness dismisses it.
        PictureSelector.create(getMContext())
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 结果回调
                    for (media in result) {
                        var realFile: String
                        //AndroidQ之后的图片需要转成自己应用可访问的沙盒
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            realFile = Utils.getRealPathFromUri(getMContext(), Uri.parse(media.path))

                        } else {
                            realFile = media.path

                        }
                        showProgress()
                        viewModel.uploadfile(realFile)

                    }
                }

                // Cancelling the picker uploads nothing and leaves the slot's URL unchanged.
                override fun onCancel() {
                    // 取消回调
                }
            })
    }

    /**
     * A null token, which occurs when no view has focus, is ignored. HIDE_NOT_ALWAYS hides the
     * keyboard unless it was forced open.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val manager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
