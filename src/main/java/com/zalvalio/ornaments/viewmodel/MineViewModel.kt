/*
 * A view model that fetches a user's account data: profile, identity, agent and franchise
 * certification, accounts, notices, install orders, a poster and order counts, plus a logoff
 * request. Nearly every suspend method switches to the IO dispatcher and makes one repository
 * call. That call is wrapped in the inherited apiCall, so the method returns a ResponseResult. All
 * methods share one lazily created repository, and no method depends on another having run first.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AccountList
import com.zalvalio.ornaments.entity.AllOrderNumsEntity
import com.zalvalio.ornaments.entity.ApplyViewEntity
import com.zalvalio.ornaments.entity.LogoffBody
import com.zalvalio.ornaments.entity.NoticeNumsEntity
import com.zalvalio.ornaments.entity.NoticeisUnreadEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.ornaments.entity.ToolorderuserlistEntity
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access by any method and then reused, so every call goes through the same
     * DataRepository; Kotlin's lazy is synchronized by default, so concurrent first calls still
     * get one instance.
     */
    val repository by lazy {
        DataRepository()
    }


    /**
     * 获取个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        // withContext suspends the caller until the block ends and returns the block's value, so
        // apiCall's result becomes the method's result while the request runs on IO threads.
        return withContext(Dispatchers.IO) {
            apiCall { repository.personalInfo() }
        }
    }

    /**
     * 获取企业VIP认证接口信息
     */
    suspend fun scFrameUserVipApplyviewUser(): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scFrameUserVipApplyviewUser() }
        }
    }

    /**
     * 查询是否有身份 是否有反之传过来的id填充
     */
    suspend fun loadIdentity(): IdentityEntity {
       return withContext(Dispatchers.IO) {
           // Unlike the other methods, the repository result is returned directly rather than
           // through apiCall, so callers get a bare IdentityEntity instead of a ResponseResult.
           repository.loadIdentity()
        }
    }

    /**
     * 查看当前用户的代理信息列表
     */
    suspend fun shopviewagent(): ResponseResult<ViewagentEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Same result type as viewagent below, but fetched through a different repository
            // call.
            apiCall { repository.shopviewagent() }
        }
    }


    /**
     * 账户列表
     */
    suspend fun accountList(): ResponseResult<AccountList> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.accountList() }
        }
    }

    /**
     * 查看工匠的加盟认证
     */
    suspend fun viewagent(): ResponseResult<ViewagentEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.viewagent() }
        }
    }


    /**
     * 是否有消息接口
     */
    suspend fun noticeisUnread(): ResponseResult<NoticeisUnreadEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.noticeisUnread() }
        }
    }



    /**
     * 注销接口
     */
    suspend fun logoff(body: LogoffBody): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.logoff(body) }
        }
    }


    /**
     * 查看用户的安装订单
     */
    suspend fun toolorderuserlist(pageNum:Int,pageSize:Int,orderStatus:String,searchValue:String): ResponseResult<ToolorderuserlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Paging values, status and search text are forwarded unchanged in this order; nothing
            // here checks their ranges or emptiness.
            apiCall { repository.toolorderuserlist(pageNum,pageSize,orderStatus,searchValue) }
        }
    }

    /**
     * 查看工匠的安装订单
     */
    suspend fun toolordermasteruserlist(pageNum:Int,pageSize:Int,orderStatus:String,searchValue:String): ResponseResult<ToolorderuserlistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Takes the same arguments and returns the same type as toolorderuserlist, but uses
            // the repository's master-user call.
            apiCall { repository.toolordermasteruserlist(pageNum,pageSize,orderStatus,searchValue) }
        }
    }


    suspend fun getNoticeNums(): ResponseResult<NoticeNumsEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getNoticeNums() }
        }
    }


    suspend fun applyView(): ResponseResult<ApplyViewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.applyView() }
        }
    }

    suspend fun createPoster(qrCodeUrl:String,type:String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            // Both strings are forwarded unchanged, and the result is typed only as Any.
            apiCall { repository.createPoster(qrCodeUrl,type) }
        }
    }

    /**
     * 获取全部订单数量
     */
    suspend fun getAllOrderNums(): ResponseResult<AllOrderNumsEntity> {
        // Without withContext, this call runs on whatever dispatcher the caller is using.
        return apiCall { repository.getAllOrderNums() }
    }
}
