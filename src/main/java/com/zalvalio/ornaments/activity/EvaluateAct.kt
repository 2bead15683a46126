/*
 * Collects and submits a review for one order: a star score from 1 to 5, required text, and
 * pictures from a picker grid. initParms reads orderCode from the launch bundle before doBusiness
 * wires the views. The confirm tap in widgetClick joins the picture paths, builds an
 * OrderreviewAddBody and posts it through the view model. A result code of 0 opens
 * PlSubmitSuccessAct and closes this screen; any other code shows the server message.
 * dispatchTouchEvent hides the keyboard when a touch starts outside the focused EditText.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActEvaluateBinding
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.WasteOrderviewEntity
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.EvaluateViewModel

import kotlinx.coroutines.launch

/**
 * 发表评价
 */
class EvaluateAct : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluateBinding>() {

    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }
            //星星
            R.id.img_star11 -> {
                // Each star id passes its position from 1 to 5, and setStar11 both stores the
                // score and repaints the row.
                setStar11(1)
            }
            R.id.img_star21 -> {
                setStar11(2)
            }
            R.id.img_star31 -> {
                setStar11(3)
            }
            R.id.img_star41 -> {
                setStar11(4)
            }
            R.id.img_star51 -> {
                setStar11(5)
            }
            //确认
            R.id.tv_sure -> {
                val content = viewBinding.edContent.text.toString()
                // TextUtils.isEmpty only rejects null or zero length, so text made only of spaces
                // still passes.
                if (TextUtils.isEmpty(content)){
                    showToast(1,"请输入评价内容")
                    return
                }
                var rePic = "" //评价图片

                if (Picadapter != null) {
                    val stringBuffer = StringBuffer()
                    for (i in 0 until Picadapter!!.datas.size) {
                        val bean = Picadapter!!.datas[i]
                        // Only entries whose state is 0 contribute a path; every other entry in
                        // datas is skipped.
                        if (bean.state == 0) {
                            stringBuffer.append(bean.path).append(",")
                        }
                    }
                    //去掉末尾的逗号
                    if (stringBuffer.length > 1) {
                        // Example: paths a and b build "a,b," and removing the last character
                        // gives "a,b". With no pictures the buffer stays empty and rePic stays "".
                        rePic = stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
                    }
                }

                // The request runs in viewModelScope, so it is tied to the view model's lifetime.
                // The progress dialog is dismissed once the suspend call returns.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = OrderreviewAddBody()
                    body.orderCode = orderCode
                    // The score is sent as the string starAttitude, which is "5" unless a star was
                    // tapped.
                    body.starFull = starAttitude
                    body.reMsg = content
                    body.rePic = rePic
                    val result = viewModel.memoOrderReviewadd(body)
                    dismissProgress()
                    if (result!!.code == 0) {
                        val bundle = Bundle()
                        startActivity(PlSubmitSuccessAct::class.java,bundle)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
        }
    }

    /**
     * This is the adapter returned by PictureSelectorUtil; its datas list is read only when the
     * review is submitted.
     */
    private var Picadapter: CommonAdapter<PicBean>? = null//图片上传

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "发表评价"
        viewBinding.top.linLeft.setOnClickListener(this)

        //星星
        viewBinding.imgStar11.setOnClickListener(this)
        viewBinding.imgStar21.setOnClickListener(this)
        viewBinding.imgStar31.setOnClickListener(this)
        viewBinding.imgStar41.setOnClickListener(this)
        viewBinding.imgStar51.setOnClickListener(this)
        //确认
        viewBinding.tvSure.setOnClickListener(this)

        //评价内容
        viewBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // The counter updates on every change, so 12 characters shows "12/500". The
                // watcher itself does not cap the length.
                viewBinding.tvSize.text = "${text.length}/500"

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //图片上传--------------------------------
        val picList = arrayListOf<PicBean>()
        picList.add(PicBean(1))
        // Cells are 100dp converted to pixels. The two strings are the permission prompt and the
        // explanation shown for camera and storage access.
        Picadapter = PictureSelectorUtil.pictureOrderSelectMaxView1(this,
            picList, 6, viewBinding!!.recyclerview,
            Utils.dpToPx(100f),
            "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中", false,
            3,
            object : OnPictureListener {
                override fun add() {
                }

                override fun delete() {
                }

                override fun showPicProgress() {
                }

                override fun dismissPicProgress() {
                }
            })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so a gesture can hide the keyboard once at most. super is
        // always called, so the touch still reaches the views.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        //点击EditText的事件，忽略它。
        if (v != null && v is EditText) {
            // Example: for a field at left 20, top 300, 200 wide and 50 high, a touch at (100,
            // 320) returns false and keeps the keyboard, while (100, 400) returns true. The
            // comparisons are strict, so a touch exactly on an edge counts as outside.
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // With no focused view, or a focus that is not an EditText, the keyboard is never hidden.
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //评价星星
    var starAttitude = "5"//评分

    /**
     * All five stars are reset first, then the first pos are filled and the label is set. For pos
     * 3, stars 1 to 3 are filled, 4 and 5 are cleared, and the label reads 一般. A value outside 1
     * to 5 would clear every star and leave the label as it was, while still being stored.
     */
    fun setStar11(pos: Int) {
        starAttitude = pos.toString()
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        when (pos) {
            1 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                //很差
                viewBinding.tvT3.text = "很差"
            }
            2 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                //较差
                viewBinding.tvT3.text = "较差"
            }
            3 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf2)
                //一般
                viewBinding.tvT3.text = "一般"
            }
            4 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf2)
                //好
                viewBinding.tvT3.text = "好"
            }
            5 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf2)
                //非常好
                viewBinding.tvT3.text = "非常好"
            }
        }
    }

    var status = ""

    /**
     * Defaults to "" when the bundle has no orderCode, and is sent unchanged as body.orderCode.
     */
    var orderCode = ""//订单编号
    var info: WasteOrderviewEntity? = null

    override fun initParms(parms: Bundle?) {
        // A null bundle leaves status, orderCode and info at their defaults.
        parms?.let {
            status = parms.getString("status", "")
            orderCode = parms.getString("orderCode", "")
            // If "info" is missing or of another type the cast throws, and the catch leaves info
            // null.
            try {
                info = parms.getSerializable("info") as WasteOrderviewEntity
            } catch (e: Exception) {
            }
        }
    }

}
