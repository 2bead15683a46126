/*
 * Opens the chat screen by fetching profiles off the main thread, building a ChatInfoBean for both
 * sides, and starting ChatAct with it under the "info" key. Each network entry point creates its
 * own main-dispatcher scope and shows the shared progress popup while its requests run. The
 * requests go through apiCall, which turns thrown exceptions into a code -1 ResponseResult, so
 * callers only need to check code.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import cn.pk.mylibrary.dialog.ProgressDialog1
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.ornaments.activity.ChatAct
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ChatUtil {

    /**
     * Holds one popup shared by every entry point; showProgress replaces it and dismissProgress
     * closes whichever one is current.
     */
    var progressDialog1: ProgressDialog1? = null

    fun intoChat(context: Context, userCode: String, userHeader: String, userName: String) {
        // Each call gets a fresh scope, so launching a chat never depends on an outer lifecycle.
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Main + job)
        scope.launch {
            showProgress(context)
            val res = apiCall { HttpUtils.getTocApi().personalInfo() }
            dismissProgress()
            // Any nonzero code skips the chat; the popup is already closed, so the user sees
            // nothing further.
            if (res.code == 0) {
                // The target code is compared with the code from personalInfo(), and an equal code
                // gets an error toast instead of a chat.
                if (res.data!!.userCode == userCode) {
                    PopupUtil.toasterr(context, "不支持和自己聊天")
                    return@launch
                }
                val bean = ChatInfoBean().apply {
                    from = res.data?.userCode
                    // The target-side fields pass through getEmptyString and are never null, while
                    // the from-side fields keep whatever nullable values the response holds.
                    to = getEmptyString(userCode)
                    fromname = res.data?.userName
                    fromphoto = res.data?.userHeader
                    tophoto = getEmptyString(userHeader)
                    toname = getEmptyString(userName)
                    opType = "2"
                }
                val bundle = Bundle().apply {
                    putSerializable("info", bean)
                }
                Goto._startActivity(context, ChatAct::class.java, bundle)
            }
            // Cancelling the scope here ends the coroutine's job once the screen has been started.
            scope.cancel()
        }
    }

    fun intoKfChat(context: Context) {
        val job = SupervisorJob()
        val scope = CoroutineScope(Dispatchers.Main + job)
        scope.launch {
            showProgress(context)
            val me = apiCall { HttpUtils.getTocApi().personalInfo() }
            // The two requests run one after the other, and both must return code 0 before a chat
            // opens.
            val service = apiCall { HttpUtils.getTocApi().viewServiceInfo() }
            dismissProgress()
            if (me.code == 0 && service.code == 0) {
                val bean = ChatInfoBean().apply {
                    from = me.data?.userCode
                    to = getEmptyString(service.data?.userCode)
                    fromname = me.data?.userName
                    fromphoto = me.data?.userHeader
                    tophoto = getEmptyString(service.data?.userHeader)
                    toname = getEmptyString(service.data?.userName)
                    opType = "2"
                }
                val bundle = Bundle().apply {
                    putSerializable("info", bean)
                }
                Goto._startActivity(context, ChatAct::class.java, bundle)
            }
            scope.cancel()
        }
    }

    /**
     * No request is made here; the supplied bean is forwarded as is.
     */
    fun intoChat(context: Context, info: ChatInfoBean) {
        val bundle = Bundle().apply {
            putSerializable("info", info)
        }
        Goto._startActivity(context, ChatAct::class.java, bundle)
    }

    fun toast(mContext: Context, msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * For example, null or "" gives "", and "u1" gives "u1".
     */
    fun getEmptyString(str: String?): String {
        return if (TextUtils.isEmpty(str)) "" else str!!
    }

    fun showProgress(mContext: Context) {
        // Any earlier popup is closed first, so a repeated call leaves exactly one on screen.
        if (progressDialog1 != null) progressDialog1?.dismiss()
        progressDialog1 = ProgressDialog1(mContext)
        progressDialog1?.showPopupWindow()
    }

    fun dismissProgress(){
        progressDialog1?.dismiss()
    }

    // Runs the request on the IO dispatcher and maps failures to an error result.
    suspend fun <T> apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
        // The call runs on IO, and its result is returned to the caller's dispatcher, which is
        // Main in both entry points.
        return withContext(Dispatchers.IO) {
            try {
                call()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                // ConnectException is a subclass of SocketException, so it must be matched before
                // the SocketException branch to get its own message.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
