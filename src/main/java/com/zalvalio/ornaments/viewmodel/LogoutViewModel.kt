/*
 * A view model that sends account-related requests through HttpUtils.tocApi in two styles.
 * smsSend1 and signOff1 hand an RxJava Observable to BaseViewModel.execute and publish whatever
 * arrives, success or failure, to a LiveData. The suspend functions switch to Dispatchers.IO,
 * return the API result on success and turn any thrown exception into a ResponseResult with code
 * -1, so callers get a value instead of an exception for the failures they catch. The only shared
 * state is the two LiveData fields, one per Rx call.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.ComplainaddBody
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.ScSocialReportaddBody
import com.zalvalio.ornaments.entity.SignOffBody
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LogoutViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from MyApplication.instance on first access, so the application instance must
     * already be set when this property is first read.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }
    /**
     * Holds both real server replies and failure entities built in onError with code 1, so
     * observers must check code rather than treat every value as success.
     */
    val smsSendLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }
    val signOffLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /**
     * LiveData.value may only be set on the main thread, so this relies on execute delivering
     * onNext and onError there.
     */
    fun smsSend1(phoneNumber:String) {
        execute(HttpUtils.tocApi.smsSend(phoneNumber), object : Observer<BaseEntity> {
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(value: BaseEntity) {
                smsSendLiveData.value = value
            }

            // A failure is reported as a BaseEntity with code 1 and the throwable's message, which
            // may be null, rather than being rethrown.
            override fun onError(e: Throwable) {
                var entity = BaseEntity().apply {
                    code=1
                    msg = e.message
                }
                smsSendLiveData.value = entity
            }
        })
    }

    /**
     * Same observer pattern as smsSend1, but results go to signOffLiveData so the two requests can
     * be observed separately.
     */
    fun signOff1(body: SignOffBody) {
        execute(HttpUtils.tocApi.signOff1(body), object : Observer<BaseEntity> {
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(value: BaseEntity) {
                signOffLiveData.value = value
            }

            override fun onError(e: Throwable) {
                var entity = BaseEntity().apply {
                    code=1
                    msg = e.message
                }
                signOffLiveData.value = entity
            }
        })
    }


    /**
     * Runs the call on Dispatchers.IO and returns its ResponseResult unchanged when it succeeds,
     * so any error code inside a server reply passes through as it is.
     */
    suspend fun signOff(body: SignOffBody) : ResponseResult<BaseEntity> {

        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.signOff()
            } catch (e: Throwable) {

                // Every caught failure is logged at info level under tag test99 before mapping,
                // including those that end up with a fixed message.
                Log.i("test99","err="+e.message)

                // Branch order matters: ConnectException is a subclass of SocketException, so it
                // must be tested first or it would get the service message. For example, a refused
                // connection gives ResponseResult(-1) with the same text as an unknown host.
                // SocketTimeoutException is not a SocketException, so the branch before it never
                // catches it.
                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }

    /**
     * Same IO switch and exception mapping as signOff, returning the list payload for the given
     * dictType.
     */
    suspend fun getDictList(dictType:String) : ResponseResult<List<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getDictList(dictType)
            } catch (e: Throwable) {

                Log.i("test99","err="+e.message)

                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }

    /**
     * Same pattern; the payload type is Any, so callers only learn the outcome from the result's
     * code and message.
     */
    suspend fun complainadd(body: ComplainaddBody) : ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.complainadd(body)
            } catch (e: Throwable) {

                Log.i("test99","err="+e.message)

                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }

    /**
     * The multipart part is built on the caller's thread before switching to IO. Building it only
     * wraps the file, because OkHttp reads a file RequestBody when the request is written, so the
     * file must still exist and be readable when the upload runs.
     */
    suspend fun filetoAliyunOSS3(file: File) : ResponseResult<UploadFileEntity.DataBean> {
        // 采用octet-stream表示二进制流
        val mediaType = "application/octet-stream".toMediaType()
        val requestBody = RequestBody.create(mediaType, file)
        // The server receives the file under form field "file", with the local file name as the
        // upload file name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        return withContext(Dispatchers.IO) {
            try {
                // Any exception from the upload, including one from reading the file while the
                // body is written, goes through the same mapping as the other calls.
                HttpUtils.tocApi.filetoAliyunOSS2(part)
            } catch (e: Throwable) {

                Log.i("test99","err="+e.message)

                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }

    /**
     * Sends the report body and maps failures the same way as the other suspend calls.
     */
    suspend fun scSocialReportadd(body: ScSocialReportaddBody) : ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scSocialReportadd(body)
            } catch (e: Throwable) {

                Log.i("test99","err="+e.message)

                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }

    /**
     * Takes the same body type as scSocialReportadd but calls a separate endpoint,
     * scSocialReportadd2.
     */
    suspend fun scSocialReportadd2(body: ScSocialReportaddBody) : ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scSocialReportadd2(body)
            } catch (e: Throwable) {

                Log.i("test99","err="+e.message)

                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }


    /**
     * Looks up the value for the given word on IO; the untyped Any payload must be cast by the
     * caller.
     */
    suspend fun getSysKeyValue(word:String) : ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getSysKeyValue(word)
            } catch (e: Throwable) {

                Log.i("test99","err="+e.message)

                when(e){
                    is UnknownHostException->
                        ResponseResult(-1,"网络异常")
                    is ConnectException->
                        ResponseResult(-1,"网络异常")
                    is SocketException->
                        ResponseResult(-1,"服务异常")
                    is SocketTimeoutException->
                        ResponseResult(-1,"响应超时")
                    else ->
                        ResponseResult(-1,e.message ?: e.toString())
                }

            }


        }

    }


}
