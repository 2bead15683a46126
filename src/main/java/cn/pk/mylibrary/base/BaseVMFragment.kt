/*
 * Base fragment that inflates a view binding by reflection, creates a ViewModel lazily, and calls
 * initData the first time each created view becomes visible. Visibility hints from
 * onActivityCreated, setUserVisibleHint, onHiddenChanged, onResume and onPause all pass through
 * dispatchUserVisibleHint, which uses three flags. Subclasses supply initParms (run before
 * inflation), widgetClick (reached through onClick) and initData, and get launch helpers, a toast
 * popup, one progress dialog and disposables cleared in onDestroy.
 */
package cn.pk.mylibrary.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cn.pk.mylibrary.R
import cn.pk.mylibrary.dialog.ProgressDialog
import cn.pk.mylibrary.popup.ToastPopup
import cn.pk.mylibrary.util.ClassUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import me.yokeyword.fragmentation.SupportFragment

abstract class BaseVMFragment<VM : AndroidViewModel, T : ViewBinding> : SupportFragment(),
    View.OnClickListener {


    var mContext: Context? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Launch helpers and popups use mContext!!, so they must only run after attach.
        mContext = getContext()

    }


    /**
     * Created on first access and scoped to this fragment, using the class that
     * ClassUtil.getViewModel returns for this instance.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this).get(
            ClassUtil.getViewModel(
                this
            )
        )
    }
    var viewBinding: T? = null
    /**
     * Non-null view of viewBinding; reading it before onCreateView inflates or after onDestroyView
     * clears it throws.
     */
    val binding: T
        get() = viewBinding!!

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Saved state wins over arguments, so after recreation initParms sees the restored bundle;
        // with neither, initParms is not called.
        if (savedInstanceState != null) {
            initParms(savedInstanceState)
        } else if (arguments != null) {
            initParms(arguments!!)
        }

        val type = ClassUtil.getViewBinding(this)
        if (type != null) {
            // Generated binding classes expose a static inflate(LayoutInflater), so the reflective
            // call passes null as the receiver; the root is not attached to container here.
            val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
            viewBinding = method.invoke(null, layoutInflater) as T
        }

        return binding.root
    }

    abstract fun initParms(parms: Bundle?)
    abstract fun widgetClick(v: View?)

    // Getter-form accessors for callers that write getViewModel()/getViewBinding()/getMContext().
    @JvmName("viewModelOf") fun getViewModel(): VM = viewModel
    @JvmName("viewBindingOf") fun getViewBinding(): T? = viewBinding
    @JvmName("mContextOf") fun getMContext(): Context? = mContext


    fun _startActivity(activity: Class<out Activity>) {
        startActivity(activity, null)
    }

    fun _startActivityForResult(cls: Class<out Activity>, requestCode: Int) {
        val intent = Intent()
        intent.setClass(mContext!!, cls)
        startActivityForResult(intent, requestCode)
    }

    fun _startActivityForResult(cls: Class<out Activity>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        intent.setClass(mContext!!, cls)
        bundle?.let {
            intent.putExtras(it)
        }
        startActivityForResult(intent, requestCode)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Marks the view ready so later setUserVisibleHint calls may dispatch; the first dispatch
        // happens here only when the fragment is neither hidden nor hinted invisible.
        isViewCreated = true
        if (!isHidden && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated) {
            // Dispatches only on a change of state, so repeated hints with the same value do
            // nothing.
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true)
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false)
            }
        }
    }


    private var isViewCreated = false  //是否已经初始化 完毕
    private var currentVisibleState = false //当前可见状态
    private var mIsFirstVisible = true  //是否第一次可见


    /**
     * @param visible 当前 Fragment 是否可见
     */
    private fun dispatchUserVisibleHint(visible: Boolean) {
        // initData fires on the first true while mIsFirstVisible holds, so a page shown, hidden
        // and shown again loads once per created view.
        currentVisibleState = visible
        if (visible && mIsFirstVisible) {
            mIsFirstVisible = false
            onFragmentFirstVisible()
        }

    }


    fun onFragmentFirstVisible() {
        initData()
    }


    override fun onResume() {
        super.onResume()
        // Only re-marks the fragment visible after the first load; it cannot trigger initData,
        // since mIsFirstVisible must already be false.
        if (!mIsFirstVisible && !isHidden && !currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }


    private var mCompositeDisposable: CompositeDisposable? = null
    fun addSubscription(disposable: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(disposable)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        Log.i("test17", "onDestroyView")

        viewBinding = null
        isViewCreated = false
        // Reset so the next created view runs initData again on its first visibility.
        mIsFirstVisible = true


    }


    var messagepopup: ToastPopup? = null
    private val handler = Handler()

    fun showToast(state: Int, des: String) {
        // Drops the dismiss scheduled by an earlier toast so it cannot close this new popup early;
        // an earlier popup closes when replaced, and the last one 1500 ms after it is shown.
        handler.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)
        messagepopup = ToastPopup(mContext)
        messagepopup?.setPopupGravity(Gravity.CENTER)
        messagepopup?.setData(state, des)
        messagepopup?.showPopupWindow()
        handler.postDelayed({
            messagepopup?.dismiss(false)
        }, 1500)
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        messagepopup?.dismiss(false)

        if (mCompositeDisposable != null) {
            if (!mCompositeDisposable!!.isDisposed) {
                mCompositeDisposable!!.clear()
            }
        }

    }


    fun toast(str: String) {
        showToast(0, str)
    }

    fun toasterr(str: String) {
        showToast(1, str)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide transactions also drive dispatch, so a fragment first revealed by unhiding
        // still gets initData.
        if (hidden) {
            dispatchUserVisibleHint(false)
        } else {
            dispatchUserVisibleHint(true)
        }

    }


    private var loadingDialog: Dialog? = null
    open fun showProgress() {
        try {
            // Only one dialog is tracked: a showing one is dismissed and replaced, so repeated
            // calls never stack dialogs.
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
            // Prefers the host activity, since a dialog needs an activity context to show;
            // mContext is the fallback.
            val con = activity ?: mContext!!
            val mainScopeProgressDialog = Dialog(con)
            mainScopeProgressDialog.setContentView(R.layout.progress_dialog)
            mainScopeProgressDialog.setCancelable(false)
            mainScopeProgressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            mainScopeProgressDialog.window?.setDimAmount(0f)
            loadingDialog = mainScopeProgressDialog
            loadingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
            loadingDialog = null
        }
    }

    open fun dismissProgress() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
            }
        } catch (e: Exception) {
            loadingDialog = null
        }
    }


    open fun isDestroy(activity: Activity?): Boolean {
        // True when there is no activity or it is finishing or destroyed, so callers can skip UI
        // work.
        return if (activity == null || activity.isFinishing || activity.isDestroyed) {
            true
        } else {
            false
        }
    }

    fun startActivity(clz: Class<out Activity>, bundle: Bundle?) {
        val intent = Intent()
        intent.setClass(mContext!!, clz)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    fun startActivity(clz: Class<out Activity>) {
        val intent = Intent()
        intent.setClass(mContext!!, clz)
        startActivity(intent)
    }

    private var progressDialog: ProgressDialog? = null


    override fun onClick(v: View) {
        widgetClick(v)
    }

    fun visible(view: View?) {
        // Null views are ignored, and visibility is only written when it differs.
        if (view?.visibility == View.VISIBLE) return
        view?.visibility = View.VISIBLE
    }

    fun invisible(view: View?) {
        if (view?.visibility == View.INVISIBLE) return
        view?.visibility = View.INVISIBLE
    }


    fun gone(view: View?) {
        if (view?.visibility == View.GONE) return
        view?.visibility = View.GONE
    }

    protected abstract fun initData()


    fun getEmptyString(str: String?): String {
        return if (TextUtils.isEmpty(str)) "" else str!!
    }


    fun checkHttpCode(code: Int, msg: String?): Boolean {
        // Code 0 is success; e.g. checkHttpCode(500, "busy") shows "busy" as an error toast and
        // returns false, while a null message returns false without a toast.
        return if (code == 0) {
            true
        } else {
            if (!TextUtils.isEmpty(msg))
                toasterr(msg!!)
            false
        }
    }

}
