/*
 * Gives screens one entry point to a single DataRepository for local conversation records and
 * server requests. Local records are inserted, cleared and updated through suspend calls, while
 * loading returns a LiveData that callers observe instead of awaiting. Server requests return
 * ResponseResult and pass through apiCall from BaseViewModel. Most are first moved to
 * Dispatchers.IO with withContext, so callers can start them from the main dispatcher.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.ConversationInfo
import com.zalvalio.ornaments.entity.FriendlistEntity
import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.entity.NoticeNumsEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access and then reused, so every call on one ViewModel instance goes
     * through the same repository.
     */
    val repository: DataRepository by lazy { DataRepository() }

    //添加一个会话信息数据
    suspend fun insterConversationInfo(list: List<ConversationInfo>): Unit =
        withContext(Dispatchers.IO) { repository.insterConversationInfo(list) }

    //加载会话信息数据
    fun loadConversationInfo(): LiveData<List<ConversationInfo>> =
        repository.loadConversationInfo()

    //清楚会话信息数据
    suspend fun deleteAllConversationInfo(): Unit =
        withContext(Dispatchers.IO) { repository.deleteAllConversationInfo() }

    //更新会话信息数据
    suspend fun updatConversationInfo(lastMessageTime: Long, lastMessage: String, user_id: Int) {
        // Unlike insert and delete, there is no withContext here, so the repository call runs in
        // the caller's coroutine context.
        repository.updatConversationInfo(lastMessageTime, lastMessage, user_id)
    }

    suspend fun friendlist(
        pageSize: Int,
        pageNum: Int,
        opType: Int,
        userName: String
    ): ResponseResult<FriendlistEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { repository.friendlist(pageSize, pageNum, opType, userName) } }

    suspend fun noticesystem(pageSize: Int, pageNum: Int, type: Int): ResponseResult<FriendlistEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { repository.noticesystem(pageSize, pageNum, type) } }

    suspend fun noticeapplysystem(pageSize: Int, pageNum: Int, type: Int, userName: String): ResponseResult<FriendlistEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { repository.noticeapplysystem(pageSize, pageNum, type, userName) } }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { repository.personalInfo() } }


    /**
     * Overloaded: this version takes an id string, and the other deletefriend takes a
     * GroupeditBody.
     */
    suspend fun deletefriend(id: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.deletefriend(id) } }

    suspend fun deletesystem(id: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.deletesystem(id) } }

    suspend fun updatestatus(tos: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.updatestatus(tos) } }

    suspend fun loadIdentity(): IdentityEntity =
        withContext(Dispatchers.IO) { repository.loadIdentity() }

    suspend fun updateSystemRead(body: GroupeditBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.updateSystemRead(body) } }
    suspend fun updateSystemReadAll(body: GroupeditBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.updateSystemReadAll(body) } }

    suspend fun mongolist(pagesize: Int, pageindex: Int, tos: String, opType: String): ResponseResult<FriendlistEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { repository.mongolist(pagesize, pageindex, tos, opType) } }

    /**
     * This call, the GroupeditBody overload of deletefriend and getNoticeNums use apiCall without
     * withContext, so they stay on whichever dispatcher the caller uses.
     */
    suspend fun deleteSystemRead(body: GroupeditBody): ResponseResult<Any> =
        apiCall { repository.deleteSystemRead(body) }

    suspend fun deletefriend(body: GroupeditBody) : ResponseResult<Any>{
        return  apiCall { repository.deletefriend(body) }

    }
    suspend fun getNoticeNums(): ResponseResult<NoticeNumsEntity>
            = apiCall { repository.getNoticeNums() }


}
