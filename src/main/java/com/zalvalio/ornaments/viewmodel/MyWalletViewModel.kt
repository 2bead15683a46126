/*
 * Fetches wallet data for a screen (account lists, balances, personal info, fund records and
 * extract status), each through one suspend call that moves to the IO dispatcher and asks
 * HttpUtils.tocApi. Every network method has the same shape: any failure is caught, logged under
 * the tag test99, and turned into a ResponseResult with code -1 and a message. Callers therefore
 * check the result code instead of catching exceptions. Only loadIdentity goes through the lazily
 * built repository and lets its exceptions reach the caller. The methods share no mutable state
 * and can be called in any order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.AccountEntity
import com.zalvalio.ornaments.entity.BalanceEntity
import com.zalvalio.ornaments.entity.ExtractStatusEntity
import com.zalvalio.ornaments.entity.FundListEntity
import com.zalvalio.ornaments.entity.ListData2Entity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.UserBalanceInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyWalletViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access from MyApplication.instance, so that instance must already be set when
     * loadIdentity first runs; later accesses reuse the same repository.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Runs the request on the IO dispatcher so the calling thread is not blocked while waiting.
     * The result is either the API's own response or a locally built one with code -1.
     */
    suspend fun Account(): ResponseResult<List<AccountEntity.DataBean>> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.Account()
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            // ConnectException is a subclass of SocketException, so its branch must stay above the
            // SocketException one; moved below, a refused connection would get the service message
            // instead of the network one. SocketTimeoutException is not a SocketException, so it
            // is matched on its own branch, and anything else passes its own message through.
            when (err) {
                is UnknownHostException -> ResponseResult<List<AccountEntity.DataBean>>(-1, "网络异常")
                is ConnectException -> ResponseResult<List<AccountEntity.DataBean>>(-1, "网络异常")
                is SocketException -> ResponseResult<List<AccountEntity.DataBean>>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<List<AccountEntity.DataBean>>(-1, "响应超时")
                else -> ResponseResult<List<AccountEntity.DataBean>>(-1, err.message ?: err.toString())
            }
        }
    }

    /**
     * Same IO switch and error mapping as Account; ptCode is passed to the API unchanged.
     */
    suspend fun listData2(ptCode: String): ResponseResult<ListData2Entity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.listData2(ptCode)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult<ListData2Entity.DataBean>(-1, "网络异常")
                is ConnectException -> ResponseResult<ListData2Entity.DataBean>(-1, "网络异常")
                is SocketException -> ResponseResult<ListData2Entity.DataBean>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<ListData2Entity.DataBean>(-1, "响应超时")
                else -> ResponseResult<ListData2Entity.DataBean>(-1, err.message ?: err.toString())
            }
        }
    }


    /**
     * Unlike every other method here, there is no try block, so any exception from the repository
     * reaches the caller.
     */
    suspend fun loadIdentity(): IdentityEntity = withContext(Dispatchers.IO) { repository.loadIdentity() }

    /**
     * Same error mapping as Account, with no arguments sent.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult<PersonalInfoEntity.DataBean>(-1, "网络异常")
                is ConnectException -> ResponseResult<PersonalInfoEntity.DataBean>(-1, "网络异常")
                is SocketException -> ResponseResult<PersonalInfoEntity.DataBean>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<PersonalInfoEntity.DataBean>(-1, "响应超时")
                else -> ResponseResult<PersonalInfoEntity.DataBean>(-1, err.message ?: err.toString())
            }
        }
    }

    suspend fun balance(): ResponseResult<BalanceEntity> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.balance()
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult<BalanceEntity>(-1, "网络异常")
                is ConnectException -> ResponseResult<BalanceEntity>(-1, "网络异常")
                is SocketException -> ResponseResult<BalanceEntity>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<BalanceEntity>(-1, "响应超时")
                else -> ResponseResult<BalanceEntity>(-1, err.message ?: err.toString())
            }
        }
    }

    /**
     * Same error mapping as Account; only the payload type differs.
     */
    suspend fun getUserBalanceInfo(): ResponseResult<UserBalanceInfoEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.getUserBalanceInfo()
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult<UserBalanceInfoEntity.DataDTO>(-1, "网络异常")
                is ConnectException -> ResponseResult<UserBalanceInfoEntity.DataDTO>(-1, "网络异常")
                is SocketException -> ResponseResult<UserBalanceInfoEntity.DataDTO>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<UserBalanceInfoEntity.DataDTO>(-1, "响应超时")
                else -> ResponseResult<UserBalanceInfoEntity.DataDTO>(-1, err.message ?: err.toString())
            }
        }
    }

    /**
     * pageNum, pageSize and type are forwarded as given, with no check here for zero or negative
     * page values, so paging rules are left to the server or the caller.
     */
    suspend fun fundlist(pageNum:Int,pageSize:Int,type:String): ResponseResult<FundListEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.fundlist(pageNum,pageSize,type)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult<FundListEntity.DataDTO>(-1, "网络异常")
                is ConnectException -> ResponseResult<FundListEntity.DataDTO>(-1, "网络异常")
                is SocketException -> ResponseResult<FundListEntity.DataDTO>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<FundListEntity.DataDTO>(-1, "响应超时")
                else -> ResponseResult<FundListEntity.DataDTO>(-1, err.message ?: err.toString())
            }
        }
    }

    /**
     * Same error mapping as the other calls; acCode is forwarded unchanged.
     */
    suspend fun extractStatus(acCode:String): ResponseResult<ExtractStatusEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.extractStatus(acCode)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult<ExtractStatusEntity.DataDTO>(-1, "网络异常")
                is ConnectException -> ResponseResult<ExtractStatusEntity.DataDTO>(-1, "网络异常")
                is SocketException -> ResponseResult<ExtractStatusEntity.DataDTO>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<ExtractStatusEntity.DataDTO>(-1, "响应超时")
                else -> ResponseResult<ExtractStatusEntity.DataDTO>(-1, err.message ?: err.toString())
            }
        }
    }
}
