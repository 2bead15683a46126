/*
 * Wraps remote requests for account and social relations so that each one returns a ResponseResult
 * instead of throwing. Every suspending method except listUserByPhone moves its call onto
 * Dispatchers.IO and calls one endpoint of HttpUtils.tocApi. If that call throws anything, the
 * method logs the message under test99 and returns a code of -1 with a message chosen by exception
 * type. Callers therefore detect failure from the -1 code, not by catching. The only state is the
 * lazily fetched repository, which only loadIdentity uses.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.ApplyCountEntity
import com.zalvalio.ornaments.entity.EcomViewHistoryEntity
import com.zalvalio.ornaments.entity.ListUserByPhoneEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.entity.SocialRelationEntity
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MyFriendsViewModel(application: Application) : BaseViewModel(application) {

    // 延迟到被使用时才创建
    val repository: DataRepository by lazy {
        // The repository is read from the application singleton on first access, so
        // MyApplication.instance must be assigned before loadIdentity is first called.
        MyApplication.instance.dataRepository
    }

    /**
     * Fetches the current user's profile. A failure such as an unknown host becomes
     * ResponseResult(-1, "网络异常") rather than an exception.
     */
    suspend fun personalInfo():ResponseResult<PersonalInfoEntity.DataBean> {
        // Switching to Dispatchers.IO keeps the network work off the caller's thread, so a
        // main-thread coroutine can call this.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                // ConnectException is a subclass of SocketException, so it must be matched first.
                // Swapping those two branches would report refused connections as "服务异常". Any type
                // not listed falls through to its own message.
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }

    fun loadIdentity(): IdentityEntity? {
        // This lookup is synchronous, with no dispatcher switch and no error mapping. The first
        // call also creates the repository, and a null identity is returned as is.
        return repository.loadIdentity()
    }

    /**
     * Requests one page of social relations filtered by socialType. pageNum and pageSize are
     * forwarded unchanged, with no range check here.
     */
    suspend fun SocialRelationlist(pageNum: Int,pageSize: Int,socialType: String)
            :ResponseResult<SocialRelationEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.SocialRelationlist(pageNum,pageSize,socialType)
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }
    /**
     * Uses the same wrapper around a paged view-history request filtered by viewType.
     */
    suspend fun ecomViewHistoryList(pageNum: Int,pageSize: Int,viewType: String)
            :ResponseResult<EcomViewHistoryEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.ecomViewHistoryList(pageNum,pageSize,viewType)
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }
    /**
     * Deletes the relation named in the RcodeBody. Because the payload type is Any, callers judge
     * success only from the code and message.
     */
    suspend fun delSocialRelation(body: RcodeBody)
            :ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.delSocialRelation(body)
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }
    /**
     * Makes a paged social-relation request with no type filter. Errors are mapped the same way as
     * in SocialRelationlist.
     */
    suspend fun SocialRelationList2(pageNum: Int,pageSize: Int)
            :ResponseResult<SocialRelationEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.SocialRelationList2(pageNum,pageSize)
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }
    /**
     * Sends a UserCodeBody to removeBlack. On error the result carries -1 and the mapped message.
     */
    suspend fun removeBlack(body: UserCodeBody)
            :ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.removeBlack(body)
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }

    /**
     * Takes no arguments and returns the apply-count result, or a -1 result if the request throws.
     */
    suspend fun getApplyCount()
            :ResponseResult<ApplyCountEntity> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getApplyCount()
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }

    suspend fun listUserByPhone(userMobile:String)
            : ResponseResult<ListUserByPhoneEntity.DataDTO> {
        // Unlike the other requests, this one adds no dispatcher switch and no catch, so any
        // exception reaches the caller. The fixed arguments 1 and 200 are passed before the mobile
        // number.
        return HttpUtils.tocApi.listUserByPhone(1,200,userMobile)

    }
    /**
     * Submits a UserCodeBody to scSocialRelationApplyadd, with the same -1 mapping for thrown
     * errors.
     */
    suspend fun scSocialRelationApplyadd(body: UserCodeBody)
            :ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scSocialRelationApplyadd(body)
            } catch (err: Throwable) {
                Log.i("test99", "err=" + err.message)
                when (err) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, err.message ?: err.toString())
                }
            }
        }
    }
}
