/*
 * Shows and edits the signed-in user's profile: nickname, age, sex, self-introduction, avatar,
 * phone and home background. On every resume, personalInfo loads the profile from the view model
 * into private fields and views. Every edit changes one field and then calls save, which builds a
 * SaveBody from all the fields, so the whole profile is sent on each change. Edits arrive from
 * bottom popups, from activity results, and from the avatar-upload LiveData observed in
 * doBusiness. Because save reads the fields, they hold their empty defaults until personalInfo has
 * filled them.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActUpdateInfoBinding
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.popup.SexPopup
import com.zalvalio.ornaments.popup.UpdateAgePopup
import com.zalvalio.ornaments.popup.UpdateNamePopup
import com.zalvalio.ornaments.popup.UpdateProfilePopup
import com.zalvalio.ornaments.viewmodel.UpdateInfoViewModel
import kotlinx.coroutines.launch

class UpdateInfoAct : BaseFullscreenVMActivity<UpdateInfoViewModel, ActUpdateInfoBinding>() {
    /**
     * Kept as a field so the click lambda in showWheelview can dismiss it; each call replaces it
     * with a new popup.
     */
    var wheelViewPopup: WheelViewPopup? = null
    /**
     * Request codes matched in onActivityResult: 10 carries edited nickname or profile text back,
     * and 11 only triggers a reload after the phone screen returns.
     */
    private val RequestCodeText = 10
    private val RequestCodePhone = 11
    override fun initParms(parms: Bundle?) {}

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_head -> {
                if (!infoLoaded) {
                    personalInfo()
                    return
                }
                // Passes a snapshot of every current field, serialized under "body", so the head
                // screen receives the whole profile and not only the avatar.
                val body = SaveBody()
                body.setUserHeader(userPhoto)
                body.setViewCode(viewCode)
                body.setUserName(userName)
                body.setUserMobile(userMobile)
                body.setUserSex(userSex)
                body.setRealProfile(realProfile)
                body.setUserAge(userAge)
                val bundle = Bundle()
                bundle.putSerializable("body", body)
                startActivity(UpdateHeadAct::class.java, bundle)
            }

            R.id.lin_left -> finish()
            R.id.lin_nickname -> {
                val popup = UpdateNamePopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                popup.showPopupWindow()
                // The popup is pre-filled only when a nickname is already known.
                if (!TextUtils.isEmpty(userName)) {
                    popup.setContent(userName)
                }
                popup.setSel(object : UpdateNamePopup.Sel {
                    override fun sure(str: String) {
                        // An empty nickname shows a toast and returns, so the popup stays open for
                        // another try.
                        if (TextUtils.isEmpty(str)) {
                            this@UpdateInfoAct.toasterr("请输入昵称")
                            return
                        }
                        userName = str
                        viewBinding.tvName.text = userName
                        // save only launches a coroutine, so the popup is dismissed without
                        // waiting for the server reply.
                        save()
                        popup.dismiss()
                    }
                })
            }

            R.id.lin_age -> {
                val updateAgePopup = UpdateAgePopup(mContext)
                updateAgePopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                updateAgePopup.showPopupWindow()
                if (!TextUtils.isEmpty(userAge)) {
                    updateAgePopup.setContent(userAge)
                }
                updateAgePopup.setSel(object : UpdateAgePopup.Sel {
                    override fun sure(str: String) {
                        if (!TextUtils.isEmpty(str)) {
                            userAge = str
                            viewBinding.tvAge.text = userAge
                            save()
                            updateAgePopup.dismiss()
                        } else {
                            // As with the nickname, an empty age keeps the popup open.
                            toasterr("请输入年龄")
                        }
                    }
                })
            }

            R.id.lin_sex -> {
                val sexPopup = SexPopup(mContext)
                sexPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                sexPopup.showPopupWindow()
                sexPopup.setSexClick(object : SexPopup.SexClick {
                    override fun sure(sex: Int) {
                        // Stored as the string "0" or "1", the same encoding that personalInfo
                        // reads back and save sends.
                        userSex = sex.toString()
                        viewBinding.tvSex.text = if ((sex == 0)) "男" else "女"
                        save()
                    }
                })
            }

            R.id.lin_userProfile -> {
                val updateProfilePopup = UpdateProfilePopup(mContext)
                updateProfilePopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                updateProfilePopup.showPopupWindow()
                if (!TextUtils.isEmpty(realProfile)) {
                    updateProfilePopup.setContent(realProfile)
                    // The counter is pre-set from the stored text, e.g. a 37-character
                    // introduction shows "37/100"; the watcher below keeps it current while
                    // typing.
                    updateProfilePopup.tv_size.text = (realProfile.length.toString() + "/100")
                }
                updateProfilePopup.ed_content.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // A null or cleared field resets the counter to "0/100" instead of
                        // printing a length.
                        if (s == null || s.isEmpty()) {
                            updateProfilePopup.tv_size.text = "0/100"
                            return
                        }
                        updateProfilePopup.tv_size.text = (s.length.toString() + "/100")
                    }
                })
                updateProfilePopup.setSel(object : UpdateProfilePopup.Sel {
                    override fun sure(str: String) {
                        if (TextUtils.isEmpty(str)) {
                            toasterr("请输入个人介绍")
                            return
                        }
                        // Here the popup is dismissed before the fields change and save runs, the
                        // reverse of the nickname branch.
                        updateProfilePopup.dismiss()
                        viewBinding.tvUserProfile.text = str
                        realProfile = str
                        save()
                    }
                })
            }

            // Started with RequestCodePhone so that, on RESULT_OK, onActivityResult reloads the
            // profile and shows the new masked number.
            R.id.lin_phone -> _startActivityForResult(UpdatePhoneAct::class.java, RequestCodePhone)
            R.id.lin_home_bg -> _startActivity(UpdateHomeBgAct::class.java)
        }
    }

    /**
     * Sets the title, hides the right toolbar button, routes every row click to widgetClick, and
     * subscribes to avatar-upload results.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "个人信息"
        viewBinding.top.linRight.visibility = View.GONE
        viewBinding.linHead.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linNickname.setOnClickListener(this)
        viewBinding.linSex.setOnClickListener(this)
        viewBinding.linPhone.setOnClickListener(this)
        viewBinding.linUserProfile.setOnClickListener(this)
        viewBinding.linHomeBg.setOnClickListener(this)
        // The self-introduction row is visible only when identityid equals 2; save still sends
        // realProfile with whatever value was loaded.
        if ((WebSocketManager.identityid == 2)) {
            visible(viewBinding.linUserProfile)
        } else {
            gone(viewBinding.linUserProfile)
        }

        viewBinding.linAge.setOnClickListener(this)
        // Handles an upload result: on code 0 with data, it takes the returned url as userPhoto,
        // shows it as a circle and saves the profile; any other code shows the message.
        viewModel?.uploadFileEntityLiveData?.observe(this) { uploadFileEntity ->
            if (uploadFileEntity == null) {
                // A null emission returns before dismissProgress, so the progress indicator is
                // left as it was.
                return@observe
            }
            dismissProgress()
            if ((uploadFileEntity.code == 0)) {
                if (uploadFileEntity.data != null) run {
                    userPhoto = uploadFileEntity.data.url
                    GlideUtils.loadCircle(
                        mContext,
                        userPhoto,
                        viewBinding?.img
                    )
                    save()
                }
            } else {
                showToast(0, uploadFileEntity.msg)
            }
        }
    }

    /**
     * Only overwritten by personalInfo when the server returns a non-empty value, so an empty
     * reply keeps the earlier code.
     */
    private var viewCode = ""

    private var userIdcard = ""

    private var userPhoto = ""
    private var userSex = ""
    private var infoLoaded = false
    /**
     * Reloading on every resume refreshes the screen after the head and home-background screens,
     * which are started without a request code.
     */
    override fun onResume() {
        super.onResume()
        personalInfo()
    }

    /**
     * If all three permissions are already held, the picker opens at once; otherwise the request
     * goes through PermissionUtil and this call does not open the picker.
     */
    fun checkCameraPermissions() {
        if (Utils.hasPermissions(
                mContext!!, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            //已经获取相机权限
            selHead()
        } else {
            //未获取相机权限，申请
            PermissionUtil.cameraWriteRead(
                this, "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于头像上传场景中", false
            )
        }
    }

    /**
     * PermissionX asks for the same three permissions again, and the gallery opens only when all
     * are granted: one image, loaded with Glide and passed through PicCompressEngine before
     * UpdateInfoResultCallback receives and uploads it.
     */
    fun selHead() {
        PermissionX.init(this).permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).request { allGranted, _, _ ->
            if (allGranted) {
                PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(PicCompressEngine())
                    .forResult(UpdateInfoResultCallback(this))
            }
        }
    }

    fun save() {
        // Nothing is sent until personalInfo has filled the fields, so empty defaults are never
        // saved as the profile.
        if (!infoLoaded) {
            personalInfo()
            return
        }
        // Runs in the view model's scope with progress shown for the whole call; result.msg is
        // toasted whether the save succeeded or not.
        viewModel.viewModelScope.launch {
            showProgress()
            val body = SaveBody()
            body.setUserHeader(userPhoto)
            body.setViewCode(viewCode)
            body.setUserName(userName)
            body.setUserMobile(userMobile)
            body.setUserSex(userSex)
            body.setRealProfile(realProfile)
            body.setUserAge(userAge)
            val result = viewModel.save(body)
            dismissProgress()
            toast(result.msg)
        }
    }

    var realProfile: String = ""
    var userAge: String = ""
    private var userName = ""
    private var userMobile = ""

    /**
     * list holds the labels to pick from and must not be empty, because an empty pick falls back
     * to list[0].
     */
    fun showWheelview(list: MutableList<String>) {
        wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup!!.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup!!.showPopupWindow()
        wheelViewPopup!!.setData()
        wheelViewPopup!!.setWheelViewClick { data ->
            if (TextUtils.isEmpty(data)) {
                viewBinding.tvSex.text = list[0]
            } else {
                viewBinding.tvSex.text = data
            }
            // The label is read back from the view, so any text other than "男" becomes "1"; e.g.
            // an empty pick with list[0] = "男" stores "0".
            val sex = viewBinding.tvSex.text.toString()
            // "0" is male, "1" is female, as in personalInfo and SexPopup
            userSex = if (!TextUtils.isEmpty(sex) && ("男" == sex)) {
                "0"
            } else {
                "1"
            }
            save()
            wheelViewPopup!!.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (Activity.RESULT_OK == resultCode) {
            if (RequestCodeText == requestCode) {
                // A missing extra gives 0, but a null Intent makes state null, which matches
                // neither branch, so nothing changes.
                val state = data?.getIntExtra("state", 0)
                // State 0 carries a nickname and state 2 carries a self-introduction; any other
                // state is ignored.
                if ((state == 0)) {
                    val str = data!!.getStringExtra("data")
                    if (!TextUtils.isEmpty(str)) {
                        viewBinding.tvName.text = str
                        // str cannot be null here, because TextUtils.isEmpty returns true for null
                        // and that case is skipped above.
                        userName = str!!
                        save()
                    }
                } else if ((state == 2)) {
                    val str = data!!.getStringExtra("data")
                    if (!TextUtils.isEmpty(str)) {
                        viewBinding.tvUserProfile.text = str
                        realProfile = str!!
                        save()
                    }
                }
            }
            if (RequestCodePhone == requestCode) {
                personalInfo()
            }
        }
    }

    /**
     * 个人信息
     */
    fun personalInfo() {
        // Fetches the profile, then copies each value into its field and view; save depends on
        // these fields, so they are reset to empty rather than kept when the server has none.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            if (result.code == 0) {
                // Code 0 with no data leaves every field and view as it was; a non-zero code is
                // ignored silently.
                if (result.data == null) {
                    return@launch
                }
                val info = result.data!!
                infoLoaded = true
                Log.i("test99", "homeBackground=" + info.homeBackground)
                GlideUtils.loadBg(mContext!!, info.homeBackground, viewBinding.imgHomeBg)

                if (!TextUtils.isEmpty(info.viewCode)) {
                    viewCode = info.viewCode
                }
                // Age and introduction go through getEmptyString first; an empty age leaves tvAge
                // untouched, while an empty introduction shows a placeholder prompt.
                userAge = getEmptyString(info.userAge)
                if (!TextUtils.isEmpty(userAge)) viewBinding.tvAge.text = userAge
                realProfile = getEmptyString(info.realProfile)
                viewBinding.tvUserProfile.text =
                    if (TextUtils.isEmpty(realProfile)) "请填写个人介绍" else realProfile

                if (!TextUtils.isEmpty(info.userName)) {
                    viewBinding!!.tvName.text = info.userName
                    userName = info.userName
                } else {
                    viewBinding!!.tvName.text = ""
                    userName = ""
                }

                // An empty header clears userPhoto and shows the library's default avatar, so a
                // later save sends an empty header and not a stale url.
                if ((TextUtils.isEmpty(info.userHeader))) {
                    userPhoto = ""
                    GlideUtils.loadCircle(
                        mContext,
                        cn.pk.mylibrary.R.drawable.default_avatar,
                        viewBinding?.img
                    )
                } else {
                    userPhoto = info.userHeader
                    GlideUtils.loadCircle(
                        mContext,
                        info.userHeader,
                        viewBinding?.img
                    )
                }

                // Any non-empty value other than "0" is shown as female and normalized to "1"; an
                // empty value clears userSex and shows the prompt text.
                if (!TextUtils.isEmpty(info.userSex)) {
                    if (("0" == info.userSex)) {
                        viewBinding.tvSex.text = "男"
                        userSex = "0"
                    } else {
                        viewBinding.tvSex.text = "女"
                        userSex = "1"
                    }
                } else {
                    viewBinding.tvSex.text = "请选择性别"
                    userSex = ""
                }
                // The full number is kept for save; only the displayed copy is masked below.
                if (!TextUtils.isEmpty(info.userMobile)) {
                    userMobile = info.userMobile
                } else {
                    userMobile = ""
                }

                if (!TextUtils.isEmpty(info.userMobile)) {
                    // Keeps the first 3 and last 4 characters, e.g. "12345678901" becomes
                    // "123****8901"; a number of 6 or fewer characters leaves tvPhone as it was.
                    if (info.userMobile.length > 6) {
                        val phoneHead = info.userMobile.substring(0, 3)
                        val phoneTail = info.userMobile.substring(
                            info.userMobile.length - 4,
                            info.userMobile.length
                        )
                        viewBinding.tvPhone.text = "$phoneHead****$phoneTail"
                    }
                }
            }
        }
    }

}
