/*
 * An order-review screen: it takes the order code and other extras from the launch bundle, loads
 * the order's line items through EvaluateViewModel into a list, and lets the user pick a 1–5 star
 * level and type review text before both are submitted with the order code. findOrderDetail relies
 * on orderCode having been filled by initParms. The chosen level lives in starAttitude, which
 * setStar11 writes and the submit branch of widgetClick reads. Tapping outside a focused EditText
 * hides the soft keyboard.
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
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActEvaluate1Binding
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.viewmodel.EvaluateViewModel
import kotlinx.coroutines.launch

class Evaluate1Act : BaseFullscreenVMActivity<EvaluateViewModel, ActEvaluate1Binding>() {
    /**
     * Runs in viewModelScope and shows a progress dialog only when show is true. Items replace the
     * adapter's data only when checkHttpCode accepts the result and data is non-null; otherwise
     * the list keeps what it had.
     */
    fun findOrderDetail(show: Boolean = false) {
        viewModel.viewModelScope.launch {
            if (show) showProgress()

            val result = viewModel.findOrderDetail(orderCode)
            if (show) dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                result.data?.let {
                    // The safe call skips the update if setAdapter has not yet created the
                    // adapter.
                    adapter?.setDatas(it.orderDetail)
                }
            }
        }
    }

    var adapter: CommonAdapter<FindOrderDetailEntity.DataDTO.OrderDetailDTO>? = null
    /**
     * Read from the bundle in initParms, with 0 when the key is absent.
     */
    var state = 0

    /**
     * Sent as the comment level on submit. The default "5" means a user who never taps a star
     * submits level 5. setStar11 overwrites it with "1" to "5".
     */
    var starAttitude: String = "5" // 店家态度
    var orderCode: String = ""
    var userCode2: String = ""
    var gname: String = ""
    var gimg: String = ""
    var realProfile: String = ""
    var distance: String = ""
    var realReviewStar: String = ""
    var ouPrice: String = ""
    var realName: String = ""
    var gOrderMoney: String = ""
    var gOrderCount: String = ""
    var gCode: String = ""
    var json: String = ""


    /**
     * Handles the clicks registered in doBusiness: back, the five stars, and submit.
     */
    override fun widgetClick(view: View?) {
        when (view?.id) {
            R.id.lin_left -> {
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


            R.id.tv_sure -> {
                val reason = viewBinding.edContent.text.toString()
                // TextUtils.isEmpty only rejects zero-length text, so text made only of spaces
                // passes and is submitted.
                if (TextUtils.isEmpty(reason)) {
                    showToast(1, "请输入评价内容")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = OrderreviewAddBody()
                    body.setOrderCode(orderCode)
                    body.setCommentLevel(starAttitude)
                    body.setCommentContent(reason)
                    val result = viewModel.goodsCommentadd(body)
                    dismissProgress()

                    // Only code 0 counts as success here. The screen then opens SubmitSuccessAct
                    // with type 20 and closes itself; any other code shows the server message and
                    // keeps the screen open for another try.
                    if (result.code == 0) {
                        toast("提交成功")
                        val bundle = Bundle()
                        bundle.putInt("type", 20)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }


        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "评价订单"


        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        viewBinding.imgStar11.setOnClickListener(this)
        viewBinding.imgStar21.setOnClickListener(this)
        viewBinding.imgStar31.setOnClickListener(this)
        viewBinding.imgStar41.setOnClickListener(this)
        viewBinding.imgStar51.setOnClickListener(this)


        // The adapter is built on an empty list so the RecyclerView already has an adapter when
        // findOrderDetail later fills it.
        val data = ArrayList<FindOrderDetailEntity.DataDTO.OrderDetailDTO>()
        setAdapter(data)


        viewBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = s.toString()
                // Shows the current length against 500, e.g. 12 typed characters give "12/500".
                // The watcher only displays the count and does not cut the text.
                viewBinding.tvSize.text = "${newText.length}/500"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Passing true shows the progress dialog during the first load.
        findOrderDetail(true)
    }

    /**
     * Builds a CommonAdapter over list with item_order_detail1 rows and attaches it with a
     * vertical LinearLayoutManager. Calling it again replaces both the adapter and the layout
     * manager.
     */
    fun setAdapter(list: ArrayList<FindOrderDetailEntity.DataDTO.OrderDetailDTO>) {
        adapter =
            object : CommonAdapter<FindOrderDetailEntity.DataDTO.OrderDetailDTO>(
                mContext,
                R.layout.item_order_detail1,
                list
            ) {
                override fun convert(
                    holder: ViewHolder,
                    bean: FindOrderDetailEntity.DataDTO.OrderDetailDTO
                ) {

                    GlideUtils.load(
                        mContext!!, getEmptyString(bean.gimg),
                        holder.getView(R.id.image) as ImageView
                    )

                    holder.setText(R.id.tv_gname, getEmptyString(bean.gname))
                    // The count is converted to an Int before the x prefix, so a count of 3 shows
                    // as "x3".
                    holder.setText(R.id.tv_num, "x" + bean.gOrderCount.toInt())
                    holder.setText(
                        R.id.tv_momey,
                        Utils.Decimal1(bean.gOrderMoney.toString())
                    )
                }
            }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


    /**
     * Stores pos as the comment level, first resets all five stars to the unselected image, then
     * lights stars 1 through pos and sets the matching label. For example, pos 3 lights stars 1–3
     * and leaves 4–5 unlit. A pos outside 1–5 still overwrites starAttitude but leaves every star
     * unlit and the label unchanged.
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
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Checks only on ACTION_DOWN, before the event is passed on, so the keyboard closes even
        // when the tap lands on another clickable view. super still receives every event.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)

    }

    // True when the touch falls outside the focused EditText
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the focused EditText's window bounds, measured with
        // getLocationInWindow. The comparisons are strict, so a touch exactly on an edge counts as
        // outside. For example, with left 0 and width 100, x=50 is inside and returns false, while
        // x=150 returns true. Focus on anything other than an EditText returns false.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom
                    )
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // A null window token skips the call to InputMethodManager.
        if (token != null) {
            val im =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * A null bundle leaves every field at its declared default. Missing string keys give "" and a
     * missing state gives 0.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
            state = it.getInt("state", 0)
            gimg = it.getString("gimg", "")
            realProfile = it.getString("realProfile", "")
            distance = it.getString("distance", "")
            realReviewStar = it.getString("realReviewStar", "")
            ouPrice = it.getString("ouPrice", "")
            gname = it.getString("gname", "")
            gOrderMoney = it.getString("gOrderMoney", "")
            gOrderCount = it.getString("gOrderCount", "")
            gCode = it.getString("gCode", "")
            json = it.getString("json", "")

        }
    }
}
