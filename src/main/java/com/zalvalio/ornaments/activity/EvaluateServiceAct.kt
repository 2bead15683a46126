/*
 * Collects a star rating, a text review and optional pictures for one order, then submits them as
 * a review. initParms reads orderCode, status and info from the launching bundle, and doBusiness
 * then wires the click listeners, the character counter and the picture grid. widgetClick sends
 * star taps to setStar11 and the submit tap to a coroutine that builds OrderreviewAddBody from the
 * shared fields. starAttitude is the state shared between the star handler and submit, and it
 * starts at "5". dispatchTouchEvent hides the keyboard when a touch lands outside the focused
 * EditText.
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
import com.zalvalio.ornaments.databinding.ActEvaluateServiceBinding
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.WasteOrderviewEntity
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.EvaluateViewModel

import kotlinx.coroutines.launch

/**
 * 服务评价
 */
class EvaluateServiceAct: BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluateServiceBinding>() {

    /**
     * Adapter built by PictureSelectorUtil in doBusiness; its datas list is read at submit time to
     * collect the chosen picture paths.
     */
    private var Picadapter: CommonAdapter<PicBean>? = null
    var info: WasteOrderviewEntity? = null
    //星级
    var starAttitude = "5"
    //状态
    var status =""
   // orderCode
    var orderCode =""

    /**
     * One click handler for every view that doBusiness registers with this activity as listener;
     * ids not matched here do nothing.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left ->{
                finish()
            }
            R.id.img_star11 -> {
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
            R.id.tv_sure->{
                val content = viewBinding.edContent.text.toString()
                // TextUtils.isEmpty checks only for an empty string, so content made only of
                // spaces passes and is submitted.
                if (TextUtils.isEmpty(content)){
                    showToast(1,"请输入评价内容")
                    return
                }
                //传图
                var commentImg = ""
                // Only entries whose state is 0 contribute a path, and entries with any other
                // state are skipped.
                if (Picadapter != null) {
                    val sb = StringBuffer()
                    for (it in Picadapter!!.datas) {
                        if (it.state == 0) {
                            //多个图片，用，分隔
                            sb.append(it.path).append(",")
                        }
                    }
                    // Removes the trailing comma, so paths a and b give "a,b," then "a,b". With no
                    // matching entries the buffer stays empty and commentImg is sent as "".
                    if (sb.length > 1) {
                        commentImg = sb.deleteCharAt(sb.length - 1).toString()
                    }
                }
                // Runs in the view model's scope so the request is not tied to a blocking call on
                // the click thread; the progress indicator brackets the suspended call.
                viewModel.viewModelScope.launch {
                    //显示进度条
                    showProgress()
                    val model = OrderreviewAddBody()
                    model.orderCode = orderCode
                    model.commentLevel = starAttitude
                    model.commentContent = content
                    model.commentImg = commentImg

                    // Suspends until the view model returns; the result is then asserted non-null,
                    // so a null result throws before the progress check below runs.
                    val result = viewModel.goodsCommentadd(model)

                    //隐藏进度条
                    dismissProgress()
                    // A code of 0 opens PlSubmitSuccessAct with an empty bundle and closes this
                    // screen; any other code shows the returned msg as a toast and keeps the form
                    // open.
                    if(result!!.code == 0){
                        val bundle = Bundle()
                        startActivity(PlSubmitSuccessAct::class.java,bundle)
                        finish()
                    }else{
                        showToast(1,result.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "发表评价"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.imgStar11.setOnClickListener(this)
        viewBinding.imgStar21.setOnClickListener(this)
        viewBinding.imgStar31.setOnClickListener(this)
        viewBinding.imgStar41.setOnClickListener(this)
        viewBinding.imgStar51.setOnClickListener(this)

        viewBinding.tvSure.setOnClickListener(this)

        viewBinding.edContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = s.toString()
                // Only displays the current length against 500, so 12 characters show "12/500";
                // this listener does not limit the input itself.
                viewBinding.tvSize.text = "${text.length}/500"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        //图片选择
        var pictureInfoList: ArrayList<PicBean> = ArrayList()
        // The list handed to the picture selector starts with one PicBean(1) entry.
        pictureInfoList.add(PicBean(1))
        // The listener callbacks are all empty, so progress, add and delete events from the
        // picture selector cause no action on this screen.
        Picadapter = PictureSelectorUtil.pictureOrderSelectMaxView1(
            this,
            pictureInfoList,
            6,
            viewBinding!!.recyclerview,
            Utils.dpToPx(100f),
            "请允许${getResources().getString(R.string.app_name)}使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中",
            false,
            3,
            object : OnPictureListener {
                override fun showPicProgress() {
                }

                override fun dismissPicProgress() {
                }

                override fun add() {
                }

                override fun delete() {
                }
            })

    }

    /**
     * Checks only on ACTION_DOWN, and always passes the event on to super afterwards so taps still
     * reach their target views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. Example: an edit box at left 0, top 200, width 300, height 100 gives bottom 300, so
     * a touch at (150, 350) returns true. The comparisons are strict, so a touch exactly on an
     * edge also counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token is skipped, and HIDE_NOT_ALWAYS is passed as the flag to
     * hideSoftInputFromWindow.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }


    /**
     * 服务评分，点亮对应星级
     * @param pos
     */
    fun setStar11(pos: Int) {
        // The rating is kept as a string because it is copied straight into commentLevel on
        // submit.
        starAttitude = pos.toString()
        // All five stars are reset first, so lowering the rating from 4 to 2 clears stars 3 and 4.
        viewBinding.imgStar11.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar21.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar31.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar41.setImageResource(R.drawable.ic_pf_nor)
        viewBinding.imgStar51.setImageResource(R.drawable.ic_pf_nor)
        // Lights stars 1 through pos and sets the matching label; a pos outside 1..5 leaves every
        // star off even though starAttitude has already been updated.
        when (pos) {
            1 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.tvT3.text = "很差"
            }
            2 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.tvT3.text = "较差"
            }
            3 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf2)
                viewBinding.tvT3.text = "一般"
            }
            4 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf2)
                viewBinding.tvT3.text = "好"
            }
            5 -> {
                viewBinding.imgStar11.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar21.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar31.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar41.setImageResource(R.drawable.ic_pf2)
                viewBinding.imgStar51.setImageResource(R.drawable.ic_pf2)
                viewBinding.tvT3.text = "非常好"
            }
            else -> {
            }
        }

    }

    /**
     * A null bundle leaves every default unchanged, and missing keys give "". If "info" is absent
     * or cannot be cast, the exception is swallowed and info stays null.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            status = it.getString("status","")
            orderCode = it.getString("orderCode","")
            try {
                info = it.getSerializable("info") as WasteOrderviewEntity
            }catch (e: Exception){
            }

        }
    }
}
