/*
 * Shows a chat screen with the peer described by info, which initParms reads from the incoming
 * bundle before doBusiness runs. doBusiness fills the title bar, wires the report action, hands
 * info to a ChatFragment placed in empty_view, and then starts two requests. One request shows or
 * hides the add-friend icon based on the peer's friend flag, and the other passes the relation
 * status to the fragment. Tapping the add-friend icon asks for confirmation in a popup and then
 * sends a friend application for info.to.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.pk.im.component.TUIChatService
import com.pk.im.entity.ChatInfoBean
import com.pk.im.fragment.ChatFragment
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActChatBinding
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.viewmodel.TaInfoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 聊天
 */
class ChatAct : BaseFullscreenVMActivity<TaInfoViewModel, ActChatBinding>() {

    /**
     * Peer data for this chat; it stays null if the bundle has no usable "info" entry.
     */
    var info: ChatInfoBean? = null
    /**
     * Kept as a field so getUserRelation can push the status into the fragment after its request
     * returns.
     */
    private var chatFragment: ChatFragment? = null
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_right -> {

                showpopup()
            }

            R.id.right_img -> {
                // Confirmation dialog; the friend request is only sent from its sure callback.
                val popup = Tips2Popup(mContext!!)
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                popup.settitle("提示")
                popup.setcount("确认申请好友吗？")
                popup.setRightTitle("确认")
                popup.setOnSure(object : Tips2Popup.OnSure {
                    override fun sure() {
                        // The dialog is dismissed before the request starts, so it does not stay
                        // on top of the progress indicator.
                        popup.dismiss()
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val body = UserCodeBody()
                            // The application targets the peer's user code held in info.to.
                            body.userCode = info!!.to
                            val result = viewModel.scSocialRelationApplyadd(body)
                            dismissProgress()
                            if (checkHttpCode(result.code, result.msg)) {
                                // Short pause after hiding the progress indicator and before the
                                // success toast.
                                delay(200)
                                toast("发送申请成功，\n需对方同意后才能正式成为好友")
                            }
                        }
                    }

                })
            }
        }
    }


    override fun doBusiness(mContext: Context?) {

        NetworkUtil.into_chat = true
        changeStatusBarTextImgColor(true)

        viewBinding!!.top.title.text = info?.toname

        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.top.rightTitle.visible()
        viewBinding!!.top.rightTitle.text = "举报"
        viewBinding!!.top.rightTitle.setTextColor(Color.parseColor("#333333"))
        viewBinding!!.top.rightImg.setImageResource(R.drawable.icon_add_friends)
        viewBinding!!.top.rightImg.setOnClickListener(this)
        viewBinding!!.top.rightTitle.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userCode2",info?.to)
            startActivity(ReportAct::class.java,bundle)
        }

        chatFragment = ChatFragment()
        chatFragment!!.arguments = Bundle().apply {
            // When info is null, the fragment gets an empty bundle.
            info?.let { putSerializable("info", it) }
        }
        TUIChatService.getInstance().init()
        // commitAllowingStateLoss lets the replace go through even after the state was saved, but
        // the change can be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.empty_view, chatFragment!!).commitAllowingStateLoss()
        // Both requests run independently in lifecycleScope, and neither waits for the other.
        viewPersonalInfo(info?.to)
        getUserRelation()
    }

    fun getUserRelation() {
        // An opType of "3" skips the relation lookup entirely.
        if (info == null || "3" == info!!.opType) return
        lifecycleScope.launch {
            val result = viewModel.getUserRelation(info!!.to)
            if (result.code == 0) {
                // Only the relation values "1" and "2" reach the fragment; other values and
                // nonzero codes are ignored silently.
                if ("1" == result.data || "2" == result.data) {
                    // The string is converted through Double, so "1" becomes 1 and "2" becomes 2,
                    // and it is passed along with the server message.
                    chatFragment?.setChatStatus(result.data!!.toDouble().toInt(), result.msg)
                }
            }
        }
    }

    /**
     * 查看个人详细资料
     */
    fun viewPersonalInfo(userCode: String?) {
        // A null or empty code returns without a request, so right_img keeps its layout state.
        if (TextUtils.isEmpty(userCode)) return
        lifecycleScope.launch {
            showProgress()
            val result = viewModel.viewPersonalInfo(userCode ?: "")
            dismissProgress()
            if (result.code == 0) {
                result.data?.let {
                    // The icon shows unless isFriend is exactly "1"; for example, "0" or null
                    // shows it.
                    if ("1" != it.isFriend) {
                        viewBinding!!.top.rightImg.visible()
                    } else {
                        viewBinding!!.top.rightImg.gone()
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }


    fun showpopup() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chat is closed: MainAct shows floating notices again.
        NetworkUtil.into_chat = false
    }

    /**
     * Runs before doBusiness. A missing bundle, or a value that is not a ChatInfoBean, throws here
     * and is caught, which leaves info null.
     */
    override fun initParms(parms: Bundle?) {
        try {
            info = parms!!.getSerializable("info") as ChatInfoBean
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Reports whether a touch falls outside an EditText, so the keyboard can be hidden; any view
     * that is not an EditText always gives false.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are exclusive. For example, take an EditText at left 100 and top 500 that
            // is 200 wide and 80 high: a touch at (150, 540) is inside and returns false, while
            // (100, 540) lies on the edge and returns true.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideSoftInput(token: IBinder?) {
        // A null token returns quietly without touching the keyboard.
        if (token != null) {
            val im: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS keeps the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
