/*
 * Wraps user-related server requests (personal info, posters, text, social relations, likes,
 * goods, services and reviews) as suspend functions. Each method passes its arguments unchanged to
 * one call on the shared DataRepository. It wraps that call in apiCall from BaseViewModel and
 * returns the ResponseResult it yields. Most methods switch to Dispatchers.IO first, so callers
 * can start them from a main-thread coroutine; saveFansRelation and getUserRelation run on the
 * caller's dispatcher. The repository is the only state kept, and the calls need no particular order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AddUserRelationBody
import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.entity.MemoOrderReviewlistEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first access by lazy, whose default synchronized mode gives every method the same
     * instance, even when methods run concurrently on IO threads.
     */
    val repository by lazy { DataRepository() }

    /**
     * withContext suspends the caller until the IO block finishes and returns the block's value as
     * the function's result.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) {
            apiCall { repository.personalInfo() }
        }

    suspend fun createPoster(qrCodeUrl: String?, type: String?, userCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.createPoster(qrCodeUrl, type, userCode) }
        }

    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) {
            apiCall { repository.viewText(tCode) }
        }

    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.getSysKeyValue(word) }
        }

    suspend fun viewPersonalInfo(userCode: String?): ResponseResult<ViewPersonalInfoEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { repository.viewPersonalInfo(userCode) }
        }

    /**
     * Nullable bodies and codes are not checked here, so a null is forwarded to the repository as
     * it is.
     */
    suspend fun scSocialRelationApplyadd(body: UserCodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.scSocialRelationApplyadd(body) }
        }

    suspend fun delSocialRelation(body: RcodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.delSocialRelation(body) }
        }

    suspend fun delSocialByUserCode(body: RcodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.delSocialByUserCode(body) }
        }

    suspend fun save(body: SaveBody?): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) {
            apiCall { repository.save(body) }
        }

    /**
     * pageNum, pageSize and the two coordinate strings go to the repository unchanged, with no
     * bounds or format checks at this level.
     */
    suspend fun scCaveGoodslist2(
        pageNum: Int,
        pageSize: Int,
        userCode: String?,
        caveGpsx: String?,
        caveGpsy: String?
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { repository.scCaveGoodslist2(pageNum, pageSize, userCode, caveGpsx, caveGpsy) }
        }

    /**
     * Uses the same paging pattern as scCaveGoodslist2, but filters only by userCode.
     */
    suspend fun listService(
        pageNum: Int,
        pageSize: Int,
        userCode: String?,
    ): ResponseResult<ListServiceEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.listService(pageNum, pageSize, userCode) }
    }

    /**
     * Paged by the same pageNum and pageSize pair, but keyed on targetUserCode rather than
     * userCode.
     */
    suspend fun memoOrderReviewlist(
        pageNum: Int,
        pageSize: Int,
        targetUserCode: String?,
    ): ResponseResult<MemoOrderReviewlistEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.memoOrderReviewlist(pageNum, pageSize, targetUserCode) }
    }

    suspend fun addUserRelation(body: AddUserRelationBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.addUserRelation(body) }
        }

    suspend fun removeUserRelation(body: UserCodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.removeUserRelation(body) }
        }

    suspend fun removeBlack(body: UserCodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.removeBlack(body) }
        }

    suspend fun homepageLikeadd(body: UserCodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.homepageLikeadd(body) }
        }

    /**
     * Without withContext, this method and getUserRelation run apiCall on whatever dispatcher the
     * calling coroutine uses.
     */
    suspend fun saveFansRelation(body: UserCodeBody?): ResponseResult<Any> =
        apiCall { repository.saveFansRelation(body) }

    /**
     * The result carries a String payload, unlike the Any results of the other relation calls.
     */
    suspend fun getUserRelation(userCode: String?): ResponseResult<String> =
        apiCall { repository.getUserRelation(userCode) }

    /**
     * The names TaInfoAct calls, each sending the request of the TaInfoAct action that does the
     * same job: AddFriendRequest, DeleteFriend, CancelFollow (saveFansRelation toggles the follow
     * both ways), AddBlackAction, RemoveBlackAction and toggleFavorite (homepageLikeadd toggles the
     * favourite both ways).
     */
    suspend fun friendapply(body: UserCodeBody?) = scSocialRelationApplyadd(body)
    suspend fun frienddelete(body: UserCodeBody?) = delSocialByUserCode(RcodeBody().apply { userCode = body?.userCode })
    suspend fun follow(body: UserCodeBody?) = saveFansRelation(body)
    suspend fun unfollow(body: UserCodeBody?) = saveFansRelation(body)
    suspend fun addBlacklist(body: UserCodeBody?) = addUserRelation(AddUserRelationBody().apply { userCode2 = body?.userCode })
    suspend fun removeBlacklist(body: UserCodeBody?) = removeBlack(body)
    suspend fun addFav(body: UserCodeBody?) = homepageLikeadd(body)
    suspend fun cancelFav(body: UserCodeBody?) = homepageLikeadd(body)

    /** A user's old share links, as the JSON array text TaInfoAct reads ({code, url} entries). */
    suspend fun shareOldTaUrl(userCode: String): ResponseResult<String> =
        withContext(Dispatchers.IO) {
            apiCall { repository.shareOldTaUrl(userCode) }
        }

    /** Reports the users whose old share links were handed out again. */
    suspend fun updateShareUrlList(userCodes: List<String>): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { repository.updateShareUrlList(userCodes) }
        }
}
