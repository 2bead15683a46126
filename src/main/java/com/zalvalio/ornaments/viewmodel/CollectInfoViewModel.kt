/*
 * Exposes suspend functions that each pass their arguments unchanged to one DataRepository call,
 * wrap that call in the inherited apiCall inside withContext(Dispatchers.IO), and return the
 * resulting ResponseResult. Every method uses the same lazily created repository and keeps no
 * other state, so the methods can be called in any order, including concurrently. Callers must
 * call them from a coroutine, which resumes once the repository call finishes.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.SaveScCaveGoodsBody
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewAddBody
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The application is passed straight to BaseViewModel, and this class keeps no reference of its
 * own.
 */
class CollectInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access and then reused by every method; Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one instance.
     */
    val repository: DataRepository by lazy { DataRepository() }


    /**
     * withContext moves the repository work onto the IO dispatcher and returns apiCall's result as
     * this function's value.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        apiCall { repository.personalInfo() }
    }

    suspend fun createPoster(qrCodeUrl: String?, type: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.createPoster(qrCodeUrl, type) }
    }

    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        apiCall { repository.viewText(tCode) }
    }


    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.getSysKeyValue(word) }
    }

    /**
     * gcode and the two coordinate strings are forwarded untouched, so any null or format handling
     * happens in the repository.
     */
    suspend fun scCaveGoodsview(
        gcode: String?,
        caveGpsx: String?,
        caveGpsy: String?
    ): ResponseResult<CollectInfoEntity> = withContext(Dispatchers.IO) {
        apiCall { repository.scCaveGoodsview(gcode, caveGpsx, caveGpsy) }
    }

    /**
     * Paging values are not checked here, so zero or negative numbers reach the repository as
     * given.
     */
    suspend fun sameList(
        pageNum: Int, pageSize: Int, gcode: String?, caveGpsx: String?, caveGpsy: String?
    ): ResponseResult<SameListEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.sameList(pageNum, pageSize, gcode, caveGpsx, caveGpsy) }
    }

    /**
     * Takes the same arguments and returns the same type as TextsameList but calls a different
     * repository method, so the two are not interchangeable.
     */
    suspend fun textList(
        pageNum: Int, pageSize: Int, gcode: String?
    ): ResponseResult<TextsameListEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.textList(pageNum, pageSize, gcode) }
    }

    suspend fun scCaveGoodsAddrLoglist(
        pageNum: Int, pageSize: Int, gcode: String?, logType: String?
    ): ResponseResult<ScCaveGoodsAddrLogEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.scCaveGoodsAddrLoglist(pageNum, pageSize, gcode, logType) }
    }

    suspend fun TextsameList(
        pageNum: Int, pageSize: Int, gcode: String?
    ): ResponseResult<TextsameListEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.TextsameList(pageNum, pageSize, gcode) }
    }

    /**
     * A null body is passed on rather than rejected here.
     */
    suspend fun scCaveGoodsFavadd(body: SaveGoodsPublicBody?
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.scCaveGoodsFavadd(body) }
    }

    suspend fun scCaveGoodsReviewlist(
        pageNum:Int,pageSize:Int,gcode: String?
    ): ResponseResult<ScCaveGoodsReviewlistEntity.DataDTO> = withContext(Dispatchers.IO) {
        apiCall { repository.scCaveGoodsReviewlist(pageNum, pageSize,gcode) }
    }

    suspend fun scCaveGoodsReviewAdd(
        body: ScCaveGoodsReviewAddBody?
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.scCaveGoodsReviewAdd(body) }
    }
    /**
     * The result is ResponseResult<Any>, so any payload has no static type and must be cast by the
     * caller.
     */
    suspend fun sendScCaveGoods(
        body: SaveScCaveGoodsBody?
    ): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { repository.sendScCaveGoods(body) }
    }
}
