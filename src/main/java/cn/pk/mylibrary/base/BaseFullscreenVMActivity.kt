/*
 * Base activity for full-screen, ViewBinding-based screens that own an AndroidViewModel. During
 * onCreate it reads the starting parameters, makes the layout draw under a transparent status bar,
 * inflates the binding by reflection and only then hands control to the subclass through
 * doBusiness; clicks are sent on to widgetClick. The rest are shared helpers: page navigation, a
 * double-press exit, popup toasts, a loading dialog, and Rx subscriptions that are cleared in
 * onDestroy. It also provides numeric input filters for EditText fields.
 */
package cn.pk.mylibrary.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.pk.mylibrary.R
import cn.pk.mylibrary.dialog.ProgressDialog
import cn.pk.mylibrary.popup.ToastPopup
import cn.pk.mylibrary.util.ClassUtil
import cn.pk.mylibrary.util.FixMemLeak
import com.jaeger.library.StatusBarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import me.yokeyword.fragmentation.SupportActivity

@SuppressLint("Registered")
abstract class BaseFullscreenVMActivity<VM : AndroidViewModel, T : ViewBinding> : SupportActivity(), View.OnClickListener {

    private var loadingDialog: Dialog? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    lateinit var viewBinding: T
    var mContext: Context? = null
    /**
     * Built lazily on first access and stored in this activity's ViewModelStore, so every later
     * access returns the same instance. The ViewModel class is whatever ClassUtil.getViewModel
     * returns for this activity.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(ClassUtil.getViewModel(this))
    }

    abstract fun doBusiness(mContext: Context?)
    abstract fun widgetClick(v: View?)
    abstract fun initParms(parms: Bundle?)

    // Getter-form accessors for callers that write getViewModel()/getViewBinding()/getMContext().
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel
    @JvmName("viewBindingOf") fun getViewBinding(): T = viewBinding
    @JvmName("mContextOf") fun getMContext(): Context? = mContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, so it cannot be moved below the binding inflation
        // further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE)//隐藏标题

        mContext = this@BaseFullscreenVMActivity

        // Saved state wins over Intent extras, and initParms always runs before the layout exists
        // and before doBusiness. If neither a saved Bundle nor extras are present, initParms is
        // never called.
        if (savedInstanceState != null) {
            //恢复数据
            initParms(savedInstanceState)
        } else {
            //从Intent当中根据key取得value
            if (intent != null && intent.extras != null) {
                val extras = intent!!.extras
                initParms(extras!!)
            }
        }
        //让应用主题内容占用系统状态栏的空间
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The translucent flag stays on only when the ROM reports EMUI 3.1; on every other device
        // it is cleared straight after being added.
        if (!isEMUI3_1()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        //布局延伸到状态栏下，状态栏背景透明
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Calls the binding class's static inflate(LayoutInflater), which is why invoke gets null
        // as its receiver. If no class or method is found, the ?. chain skips this block and no
        // content view is set.
        ClassUtil.getViewBinding(this)?.getDeclaredMethod("inflate", LayoutInflater::class.java)?.apply {
            if (!::viewBinding.isInitialized) {
                this.invoke(null, layoutInflater).let {
                    viewBinding = it as T
                    setContentView(viewBinding.root)
                }
            }
        }
        // This assignment replaces systemUiVisibility rather than adding to it, so LAYOUT_STABLE
        // from the line above is not kept.
        changeStatusBarTextImgColor(true)
        doBusiness(mContext!!)
    }

    //华为手机特殊处理..适配...emui 3.1'
    open fun isEMUI3_1(): Boolean {
        return if ("EmotionUI_3.1" == emuiVersion) {
            true
        } else false
    }

    /**
     * Reads the system property through reflection. Any exception falls through to the final
     * return, so isEMUI3_1 then answers false.
     */
    private val emuiVersion: String
        get() {
            try {
                val clz = Class.forName("android.os.SystemProperties")
                val method = clz.getDeclaredMethod("get", String::class.java)
                return method.invoke(clz, "ro.build.version.emui") as String
            } catch (e: Exception) {
            }

            return ""
        }

    /**
     * On sets the bits with OR and off clears them with AND NOT. For example, flags 0b0110 with
     * bits 0b0010 and on=false becomes 0b0100.
     */
    open fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    private fun initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorAccent), 1)//获取statusColor颜色
    }

    fun initStatusBar(id: Int) {
        StatusBarUtil.setColor(this, resources.getColor(id), 1)//获取statusColor颜色
    }

    /**
     * 修改状态栏文字图片颜色，android6.0以后可以对状态栏文字颜色和图标进行修改
     *
     * @param isBlack 是否黑色
     */
    fun changeStatusBarTextImgColor(isBlack: Boolean) {
        if (isBlack) {
            //设置状态栏黑色字体图标
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            //恢复状态栏白色字体图标
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onClick(v: View) {
        widgetClick(v)
    }

    /**
     * 跳转页面
     */
    fun _startActivity(activity: Class<out Activity>) {
        startActivity(activity, null)
    }

    fun _startActivityForResult(cls: Class<out Activity>, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this@BaseFullscreenVMActivity, cls)
        startActivityForResult(intent, requestCode)
    }

    fun _startActivityForResult(cls: Class<out Activity>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(this@BaseFullscreenVMActivity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * 跳转页面
     */
    fun startActivity(clz: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(this@BaseFullscreenVMActivity, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 退出程序
     */
    fun exit() {
        // Two presses within 2000 ms close the screen. Starting at lastClickTime 0, a press at
        // t=10000 shows the hint and stores 10000. A second press at t=11500 gives a difference of
        // 1500, which is not over 2000, so finish runs.
        if (System.currentTimeMillis() - lastClickTime > 2000) {
            this.toast("再按一次退出" + this.resources.getString(R.string.app_name))
            lastClickTime = System.currentTimeMillis()
        } else {
            this.finish()
        }
    }

    fun toast(str: String) {
        // State 0 is the normal toast and state 1 the error toast, as toasterr shows. toasterr
        // drops null or empty messages.
        showToast(0, str)
    }

    fun toasterr(str: String?) {
        if (TextUtils.isEmpty(str)) return
        showToast(1, str!!)
    }

    /**
     * 订阅取消
     */
    fun addSubscription(s: Disposable) {
        // The container is created on first use and lives until onDestroy clears it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(s)
    }

    var messagepopup: ToastPopup? = null
    private var handler: Handler? = Handler()
    fun showToast(state: Int, des: String) {
        // Clears any pending dismiss before a new popup is built. Each popup is dismissed 1500 ms
        // after it is shown.
        handler?.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)
        messagepopup = ToastPopup(mContext)
        messagepopup?.setPopupGravity(Gravity.CENTER)
        messagepopup?.setData(state, des)
        messagepopup?.showPopupWindow()
        handler?.postDelayed(object : Runnable {
            override fun run() {
                if (messagepopup != null) {
                    messagepopup?.dismiss(false)
                }
            }
        }, 1500)
    }

    private var progressDialog: ProgressDialog? = null
    /**
     * 显示等待框
     */
    open fun showProgress() {
        try {
            // A dialog that is already showing is closed first, so only the newest dialog is kept
            // in loadingDialog. The new dialog cannot be cancelled, has a transparent background
            // and does not dim the screen behind it.
            if (loadingDialog != null)
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                    loadingDialog = null
                }
            loadingDialog = Dialog(this@BaseFullscreenVMActivity)
            loadingDialog!!.setContentView(R.layout.progress_dialog)
            loadingDialog!!.setCancelable(false)
            loadingDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
            loadingDialog!!.window?.setDimAmount(0f)
            loadingDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
            loadingDialog = null
        }
    }

    /**
     * 隐藏等待框
     */
    open fun dismissProgress() {
        try {
            // The field is reset only when the dialog was actually showing, or when dismiss
            // throws.
            if (loadingDialog != null)
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                    loadingDialog = null
                }
        } catch (e: Exception) {
            loadingDialog = null
        }
    }

    open fun isDestroy(activity: Activity?): Boolean {
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    fun visible(view: View?) {
        // A null view is ignored, and a view already in the target state is not touched again.
        if (view != null && view.visibility == View.VISIBLE)
            return

        view?.visibility = View.VISIBLE
    }

    fun invisible(view: View?) {
        if (view != null && view.visibility == View.INVISIBLE)
            return
        view?.visibility = View.INVISIBLE
    }

    fun gone(view: View?) {
        if (view != null && view.visibility == View.GONE)
            return
        view?.visibility = View.GONE
    }

    fun getEmptyString(str: String?): String {
        return if (TextUtils.isEmpty(str)) "" else str!!
    }

    @JvmName("getEmptyStringOf")
    fun String?.getEmptyString(): String = getEmptyString(this)

    fun getEmptyReMsgString(str: String?): String {
        return if (TextUtils.isEmpty(str)) "暂无评价" else str!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending toast dismissals are dropped here so they cannot run after the activity is gone.
        // clear disposes every subscription added through addSubscription.
        handler?.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)
        FixMemLeak.fixLeak(this)
        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable!!.isDisposed()) {
                mCompositeDisposable!!.clear()
            }
        }
    }

    /*隐藏软键盘*/
    fun Hidekeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Does nothing unless the input method is active and some view has focus with a window
        // token.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus()?.getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun checkHttpCode(code: Int, msg: String?): Boolean {
        // Code 0 counts as success. Any other code returns false and shows msg as an error toast
        // when it is not empty.
        if (code == 0) return true
        if (!TextUtils.isEmpty(msg)) {
            this.toasterr(msg)
        }
        return false
    }

    fun setWidth(view: View, width: Int) {
        var params = view.layoutParams
        // A view that has not been attached to a parent may have no params yet, so WRAP_CONTENT
        // params are created and only the width is overridden.
        if (params == null) {
            params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        params.width = width
        view.layoutParams = params
    }

    fun setMatchParentWidth(view: View) {
        setWidth(view, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setWrapContentWidth(view: View) {
        setWidth(view, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setWidthDp(view: View, dp: Int) {
        val width: Int = dp.toPx(view.context)
        setWidth(view, width)
    }

    @JvmName("setWidthDpOf")
    fun View.setWidthDp(dp: Int) = setWidthDp(this, dp)

    /**
     * Multiplies by the screen density and truncates. At density 2.75, 10 dp gives 27.5, which
     * becomes 27 px.
     */
    fun Int.toPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

    fun setDecimalDigitsLimit(editText: EditText, decimalDigits: Int) {
        editText.filters = arrayOf(DecimalDigitsInputFilter(decimalDigits))
    }

    fun setDecimalDigitsLimit(editText: EditText, maxTotalLength: Int, decimalDigits: Int) {
        editText.filters = arrayOf(DecimalInputFilter(maxTotalLength, decimalDigits))
    }

    fun setLengthAndSingleDotLimit(editText: EditText, maxTotalLength: Int) {
        editText.filters = arrayOf(LengthAndSingleDotInputFilter(maxTotalLength))
    }

    class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
        /**
         * Builds the text as it would look after the edit. Returning "" throws the edit away and
         * returning null accepts it as typed.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // 非空且不符合小数格式时拒绝输入
            val newStr = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString()
            // With decimalDigits 2, "12.34" and "." pass but "12.345" fails. An empty result, for
            // example after deleting everything, is always allowed.
            val regex = "^\\d*\\.?\\d{0,$decimalDigits}$"
            return if (newStr.isNotEmpty() && !newStr.matches(regex.toRegex())) {
                ""
            } else null
        }
    }

    class DecimalInputFilter(
            private val maxTotalLength: Int,
            private val maxDecimalDigits: Int
    ) : InputFilter {

        /**
         * The pattern is compiled once per filter instead of on every keystroke.
         */
        private val decimalPattern = "^\\d*\\.?\\d{0,$maxDecimalDigits}$".toRegex()

        override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
        ): CharSequence? {
            // 计算新的输入内容
            val newStr = dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end).toString() +
                    dest.subSequence(dend, dest.length).toString()

            // 空输入允许
            if (newStr.isEmpty()) return null

            // 处理单独输入"."的情况
            if (newStr == "." && end > start) return "0."

            // 检查总长度
            if (newStr.length > maxTotalLength) return ""

            // 检查数字格式
            return if (newStr.matches(decimalPattern)) null else ""
        }
    }


    class LengthAndSingleDotInputFilter(private val maxLength: Int) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Only length and the number of dots are checked, so letters or signs are accepted
            // when the input type allows them. With maxLength 5, "1.2.3" is rejected for having
            // two dots.
            val current = StringBuilder(dest)
            current.replace(dstart, dend, source.subSequence(start, end).toString())
            val userInput = current.toString()

            if (userInput.length > maxLength) {
                return ""
            }

            if (userInput.count { it == '.' } > 1) {
                return ""
            }

            return null
        }
    }

    /**
     * Kept in the companion object, so every activity built on this class shares one press time
     * for the exit check.
     */
    companion object {
        /**
         * 上次点击时间
         */
        var lastClickTime: Long = 0
    }
}
