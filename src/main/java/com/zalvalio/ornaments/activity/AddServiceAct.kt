/*
 * Screen for creating or editing one service entry. The user picks a category from a bottom popup,
 * types a name, description and price, optionally attaches an image, and submits. A non-empty
 * gcode puts the screen in edit mode: it changes the title and the visible buttons, prefills the
 * form through serviceInfo, routes submit to editService instead of addService, and enables
 * deletion. The fields toolType, cateImg and gcode are shared between click handlers and coroutine
 * callbacks. doBusiness relies on initParms having already set gcode.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAddServiceBinding
import com.zalvalio.ornaments.entity.AddServiceBody
import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.entity.EcomServiceTypeEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.entity.WasteOrderviewEntity
import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.TypePopup
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.utils.PreViewUtil
import com.zalvalio.ornaments.viewmodel.AddServiceViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddServiceAct : BaseFullscreenVMActivity<AddServiceViewModel, ActAddServiceBinding>() {

    /**
     * Filled from the "info" bundle extra when the cast succeeds; otherwise it stays null.
     */
    var info: WasteOrderviewEntity? = null

    /**
     * Category options shown in the popup; rebuilt on every category click, then replaced by the
     * list the popup returns.
     */
    var list1: ArrayList<SelectEntity> = arrayListOf()

    var status = ""

    /**
     * Chosen category code; empty means none is chosen, and submit is blocked until one is.
     */
    var toolType = ""

    /**
     * Image URL sent as gimg. Set by picking a category, by the photo picker or by loading an
     * existing service; emptied by the delete button.
     */
    var cateImg = ""

    /**
     * Code of the service being edited; empty means add mode.
     */
    var gcode = ""

    /**
     * Dispatches clicks by view id; every listener is registered in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Categories are fetched again on every open, and the list is cleared even when the
            // request fails, so the popup then shows nothing.
            R.id.lin_sel -> {
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val result = getViewModel().ecomServiceTypelist()
                    dismissProgress()
                    list1.clear()
                    if (result.code == 0) {
                        (result.data as EcomServiceTypeEntity.DataDTO?)?.list?.forEach {
                            val bean = SelectEntity(it.cateName, false, it.cateCode)
                            bean.cateImg = getEmptyString(it.cateImg)
                            list1.add(bean)
                        }
                    }
                    // Re-marks the current choice so the popup opens with it preselected; with
                    // toolType "A1", only the entry whose code is "A1" gets isSelect true.
                    toolType.takeIf { it.isNotEmpty() }?.also { code ->
                        list1.forEach {
                            if (it.code == code) {
                                it.isSelect = true
                            }
                        }
                    }

                    // The popup is anchored to the binding's view and takes its width.
                    val mBasePopup = TypePopup(getMContext())
                    mBasePopup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    mBasePopup.width = getViewBinding()!!.view.width
                    mBasePopup.showPopupWindow(getViewBinding().view)
                    mBasePopup.setAdapter(list1)
                    mBasePopup.setOnSelectClick(object : TypePopup.OnSelectClick {
                        // Each selected item overwrites toolType and cateImg, so if several are
                        // selected the last one wins. Choosing a category also replaces any photo
                        // picked earlier with that category's image.
                        override fun sure(list: ArrayList<SelectEntity>) {
                            list1 = list
                            list.forEach {
                                if (it.isSelect) {
                                    toolType = it.code
                                    cateImg = it.cateImg
                                    Log.i("test99", cateImg)
                                    GlideUtils.load(mContext!!, cateImg, getViewBinding()!!.img)
                                    visible(getViewBinding()!!.linDel)
                                    gone(getViewBinding()!!.imgAdd)
                                    getViewBinding()!!.tvCateName.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._zts))
                                    getViewBinding()!!.tvCateName.setText(it.title)
                                }
                            }
                        }
                    })
                }
            }
            // Voice input writes the recognized text into the name field; the recording path is
            // ignored.
            R.id.iv_yy_gname -> {
                PopupUtil.showYY(this) { path, recognize ->
                    getViewBinding().edGname.setText(getEmptyString(recognize))
                }
            }
            R.id.iv_yy_content -> {
                PopupUtil.showYY(this) { path, recognize ->
                    getViewBinding().edContent.setText(getEmptyString(recognize))
                }
            }
            // Preview opens only when an image is set.
            R.id.img -> {
                if (cateImg.isEmpty()) return
                PreViewUtil.showPic(mContext!!, cateImg)
            }
            R.id.img_add -> {
                PictureSelectorUtil.selectPhoto(this,
                    "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
                    "我们需要获取您设备的相机、存储功能用于图片上传场景中",
                    false,
                    object : OnFileListener {
                        // A newly picked photo replaces cateImg, and the delete control is shown
                        // in place of the add button.
                        override fun getUrl(url: String) {
                            cateImg = url
                            GlideUtils.load(mContext!!, cateImg, getViewBinding().img)

                            visible(getViewBinding().linDel)
                            gone(getViewBinding().imgAdd)

                        }
                    })
            }
            // After clearing, a submit sends an empty gimg.
            R.id.lin_del -> {
                cateImg = ""
                getViewBinding().img.setImageDrawable(null)
                gone(getViewBinding().linDel)
                visible(getViewBinding().imgAdd)
            }
            R.id.tv_left -> {
                PopupUtil.delService(mContext!!, object : OnTipsClickListener {
                    // Only the confirm button deletes, by gcode; cancel does nothing.
                    override fun rightClick() {
                        getViewModel().viewModelScope.launch {
                            showProgress()
                            val body = GcodeBody()
                            body.gcode = gcode
                            val result = getViewModel().removeService(body)
                            dismissProgress()
                            if (result.code != 0) {
                                toasterr(result.msg)
                                return@launch
                            }
                            // The delays let the toast appear before the screen closes.
                            delay(200L)
                            toast("删除成功")
                            delay(300L)
                            finish()
                        }

                    }

                    override fun leftClick() {

                    }

                })
            }
            // tv_right is the save button in edit mode and tv_sure the button in add mode. Checks
            // run in this order: category, name, description, price; the first empty one shows an
            // error toast and stops. The image is optional, and the price is sent as raw text
            // without parsing.
            R.id.tv_right, R.id.tv_sure -> {

                if (toolType.isEmpty()) {
                    toasterr("请选择服务类型")
                    return
                }
                val gName = getViewBinding()!!.edGname.text.toString()
                if (gName.isEmpty()) {
                    toasterr("请输入服务名称")
                    return
                }
                val content = getViewBinding()!!.edContent.text.toString()
                if (content.isEmpty()) {
                    toasterr("请输入服务描述")
                    return
                }

                val gPrice = getViewBinding()!!.edGoutPrice.text.toString()
                if (gPrice.isEmpty()) {
                    toasterr("请填写服务价格")
                    return
                }

                val body = AddServiceBody()
                body.cateCode = toolType
                body.gname = gName
                body.gdes = content
                body.gimg = cateImg
                body.goutPrice = gPrice

                getViewModel().viewModelScope.launch {
                    showProgress()
                    val result: ResponseResult<Any>
                    // gcode chooses the call: editService also carries gcode in the body, while
                    // addService leaves it unset.
                    if (gcode.isNotEmpty()) {
                        body.gcode = gcode
                        result = getViewModel().editService(body)
                    } else {
                        result = getViewModel().addService(body)
                    }

                    dismissProgress()
                    if (result.code != 0) {
                        toasterr(result.msg)
                        return@launch
                    }
                    delay(200L)
                    // The success message depends on the mode.
                    if (gcode.isEmpty()) {
                        toast("发布成功")
                    } else {
                        toast("编辑成功")
                    }
                    delay(500L)
                    finish()
                }
            }
        }
    }

    /**
     * Missing keys become empty strings; a failed cast of "info" is swallowed and leaves info
     * null.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status", "")
            gcode = it.getString("gcode", "")
            try {
                info = it.getSerializable("info") as WasteOrderviewEntity
            } catch (e: Exception) {
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)

        // The title is set for add mode first and overwritten in edit mode. Edit mode shows linB
        // and hides tvSure; add mode does the reverse.
        getViewBinding().top.title.text = "新增服务"
        if (gcode.isNotEmpty()) {
            getViewBinding().top.title.text = "编辑服务"

            gone(getViewBinding().tvSure)
            visible(getViewBinding().linB)
        } else {
            visible(getViewBinding().tvSure)
            gone(getViewBinding().linB)
        }

        getViewBinding().tvLeft.setOnClickListener(this)
        getViewBinding().tvRight.setOnClickListener(this)
        getViewBinding().linSel.setOnClickListener(this)
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().tvSure.setOnClickListener(this)
        getViewBinding().img.setOnClickListener(this)
        getViewBinding().imgAdd.setOnClickListener(this)
        getViewBinding().linDel.setOnClickListener(this)
        getViewBinding().ivYyGname.setOnClickListener(this)
        getViewBinding().ivYyContent.setOnClickListener(this)

        // Live counter of the description length over 200; 37 characters display "37/200". This
        // code does not enforce the limit.
        getViewBinding().edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString()
                getViewBinding().tvSize.text = "${content.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The form is prefilled only in edit mode.
        if (gcode.isNotEmpty()) {
            serviceInfo()
        }
    }

    /**
     * Loads the service by gcode and fills the form. Restoring toolType lets submit pass
     * validation without choosing the category again.
     */
    fun serviceInfo() {
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().serviceInfo(gcode)
            dismissProgress()
            if (result.code != 0) {
                toasterr(result.msg)
                return@launch
            }
            // A null payload leaves the form as it was.
            val data = result.data as BoxGoodsviewEntity.DataDTO?
            if (data != null) {
                toolType = getEmptyString(data.cateCode)
                // Unlike a choice from the popup, this does not change the text color of the
                // category name.
                getViewBinding()!!.tvCateName.text = getEmptyString(data.cateName)
                getViewBinding()!!.edGname.setText(getEmptyString(data.gname))
                getViewBinding()!!.edContent.setText(getEmptyString(data.gdes))

                cateImg = getEmptyString(data.gimg)
                // An empty image restores the add button; otherwise the image loads and the delete
                // control is shown.
                if (cateImg.isEmpty()) {
                    getViewBinding()!!.img.setImageDrawable(null)
                    gone(getViewBinding()!!.linDel)
                    visible(getViewBinding()!!.imgAdd)
                } else {
                    GlideUtils.load(mContext!!, cateImg, getViewBinding().img)

                    visible(getViewBinding()!!.linDel)
                    gone(getViewBinding()!!.imgAdd)
                }

                getViewBinding().edGoutPrice.setText(data.goutPrice.toString())

            }
        }
    }

    /**
     * On every ACTION_DOWN outside the focused EditText the keyboard is hidden; the event is
     * always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!=null&&ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && isShouldHideInput(v, ev)) {
                hideSoftInput(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch point with the field's bounds in window coordinates. The comparisons are
     * strict, so edges count as outside: with left 40 and width 300, right is 340, and x = 40
     * hides the keyboard. A non-EditText focus never hides it.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if ((v != null) && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token is ignored; HIDE_NOT_ALWAYS leaves a keyboard that was shown explicitly open.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
