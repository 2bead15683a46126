/*
 * Exposes the app's local repository calls and a few network requests to the UI layer as suspend
 * functions that run on the IO dispatcher. Local data calls go through the shared DataRepository
 * taken from the application object. Network calls go through HttpUtils.tocApi. Network failures
 * are caught and turned into a ResponseResult with code -1 and a fixed message, so callers always
 * get a result object instead of an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.LeadEntity
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.BannerListEntity
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MainTabViewModel(application: Application):BaseViewModel(application) {
    /**
     * Resolved on first access, so MyApplication.instance must already be set by then; the same
     * repository instance is reused afterwards.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Moves the repository call onto the IO dispatcher and returns whatever the repository
     * returns; insertIdentity and load follow the same pattern.
     */
    suspend fun insertLead(guideMode: LeadEntity)= withContext(Dispatchers.IO){
        repository.insertLead(guideMode)
    }
    suspend fun insertIdentity(identityEntity: IdentityEntity)= withContext(Dispatchers.IO){
        repository.insertIdentity(identityEntity)
    }
    /**
     * Returns the API result on success, or a code -1 result built from the thrown error.
     */
    suspend fun viewText(tCode:String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                // map request failures to an error result instead of propagating them
                Log.i("test99", "err=" + e.message)
                // ConnectException is a subclass of SocketException, so it must be checked before
                // the SocketException branch. SocketTimeoutException is not a SocketException, so
                // it still reaches its own branch.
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

    suspend fun load()= withContext(Dispatchers.IO){
        repository.load()
    }

    /**
     * Unlike load, this declares its return type and returns the repository's IdentityEntity
     * directly.
     */
    suspend fun loadIdentity():IdentityEntity{
       return withContext(Dispatchers.IO){
            repository.loadIdentity()
        }
    }
    /**
     * Not a suspend function and does not switch dispatcher, so the delete runs on the calling
     * thread.
     */
    fun delLead(){
        repository.delAllLead()
    }
    /**
     * Wraps the file at path as a multipart part named "file", with a generic binary media type
     * and the file's own name. The file's bytes are read only when the request body is written, so
     * a missing file fails during the call and falls into the same error mapping.
     */
    suspend fun filetoAliyunOSS2(path:String): ResponseResult<UploadFileEntity.DataBean> {
        val file = File(path)
        val mediaType="application/octet-stream".toMediaType()
        val requestFile=  file.asRequestBody(mediaType)
        // MultipartBody.Part is used to send also the actual filename
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return withContext(Dispatchers.IO){
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.filetoAliyunOSS2(body)
                } catch (e: Throwable) {
                    // map request failures to an error result instead of propagating them
                    Log.i("test99", "err=" + e.message)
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

    /**
     * Same error mapping as viewText, inside a single IO context.
     */
    suspend fun bannerList(): ResponseResult<BannerListEntity.DataDTO> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.bannerList()
        } catch (e: Throwable) {
            // map request failures to an error result instead of propagating them
            Log.i("test99", "err=" + e.message)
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
