/*
 * Exposes collection-related backend operations as suspend functions for UI code: adding, editing,
 * viewing, listing, publishing and removing items, plus dictionaries, user info, GPS updates,
 * posters and file uploads. Each method forwards its arguments to one lazily built DataRepository.
 * Most of them also switch to Dispatchers.IO and wrap the call in the base class's apiCall before
 * returning a ResponseResult. The repository is the only shared state, so methods may be called in
 * any order, always from a coroutine.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsCatelistEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsaddBody
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.repositories.DataRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddCollectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access and then reused, so every request in this ViewModel goes through the
     * same DataRepository instance.
     */
    val repository: DataRepository by lazy {
        DataRepository()
    }

    suspend fun createPoster(qrCodeUrl: String?, type: String?): ResponseResult<Any> {
        // The repository call runs on the IO dispatcher, and the caller resumes on its own context
        // with the result. Most methods below repeat this withContext plus apiCall pattern and
        // pass nullable arguments through unchecked.
        return withContext(Dispatchers.IO) {
            apiCall { repository.createPoster(qrCodeUrl, type) }
        }

    }

    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.viewText(tCode) }
        }
    }
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getSysKeyValue(word) }
        }
    }
    /**
     * 上传图片
     */
    suspend fun filetoAliyunOSS2(path: String?): ResponseResult<UploadFileEntity.DataBean> {
        //2. 创建RequestBody，用媒体类型和文件作为参数
        val file = File(path)
        // OkHttp reads the file contents when it writes the request body, not at this point, so
        // the path must still name a readable file when the upload runs. A null path makes the
        // File constructor throw before any request is built. The body is always sent as
        // octet-stream, whatever the file's extension.
        val requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        // MultipartBody.Part，这里的partName是用file
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Only the network call moves to IO. Building the File and the multipart part stays on the
        // caller's thread, since neither step reads the file.
        return withContext(Dispatchers.IO) {
            apiCall { repository.filetoAliyunOSS2(part) }
        }
    }

    /**
     *  获取字典列表
     */
    suspend fun getDictList(
        dictType: String?,
    ): ResponseResult<MutableList<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO) {
            apiCall {
                repository.getDictList(
                    dictType,
                )
            }
        }
    }

    /**
     *   藏品新增
     */
    suspend fun scCaveGoodsadd(body: ScCaveGoodsaddBody?): ResponseResult<CollectInfoEntity> {
        // Adding and editing take the same ScCaveGoodsaddBody and both return a CollectInfoEntity.
        return withContext(Dispatchers.IO) {
            apiCall { repository.scCaveGoodsadd(body) }
        }
    }

    /**
     *   藏品编辑
     */
    suspend fun scCaveGoodsedit(body: ScCaveGoodsaddBody?): ResponseResult<CollectInfoEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scCaveGoodsedit(body) }
        }
    }

    /**
     * 藏品详情
     */
    suspend fun scCaveGoodsview(gcode: String?): ResponseResult<CollectInfoEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scCaveGoodsview(gcode) }
        }
    }

    /**
     *  公开发布
     */
    suspend fun saveGoodsPublic(body: GcodeBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.saveGoodsPublic(body) }
        }
    }

    /**
     *  同名藏品
     */
    suspend fun sameList(
        pageNum: Int,
        pageSize: Int,
        gcode: String?,
    ): ResponseResult<SameListEntity.DataDTO> {
        // pageNum and pageSize are forwarded unchanged; this class does not decide whether paging
        // starts at 0 or 1.
        return withContext(Dispatchers.IO) {
            apiCall {
                repository.sameList(
                    pageNum, pageSize, gcode
                )
            }
        }
    }

    /**
     * Returns the same result type as sameList, but searches by searchValue and searchType instead
     * of a gcode.
     */
    suspend fun sameList1(
        pageNum: Int,
        pageSize: Int,
        searchValue: String?,
        searchType: String?,
    ): ResponseResult<SameListEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall {
                repository.sameList1(
                    pageNum, pageSize, searchValue, searchType
                )
            }
        }
    }

    /**
     *   藏品库登记列表(我的藏品库)
     */
    suspend fun scCavelist(pageNum: Int, pageSize: Int): ResponseResult<ScCavelistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall {
                repository.scCavelist(
                    pageNum, pageSize
                )
            }
        }
    }

    /**
     *  藏品类别列表
     */
    suspend fun scCaveGoodsCatelist(
        pageNum: Int,
        pageSize: Int,
    ): ResponseResult<ScCaveGoodsCatelistEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall {
                repository.scCaveGoodsCatelist(
                    pageNum, pageSize
                )
            }
        }
    }

    /**
     *  藏品记录列表
     */
    suspend fun scCaveGoodslist(
        pageNum: Int,
        pageSize: Int,
        searchValue: String?,
        searchType: String?,
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO> {
        // This method and scCaveGoodslist3 call apiCall without withContext, so they run on
        // whatever dispatcher the calling coroutine uses.
        return apiCall {
            repository.scCaveGoodslist(
                pageNum, pageSize, searchValue, searchType
            )
        }
    }

    /**
     * 藏品记录分页2
     */
    suspend fun scCaveGoodslist3(
        pageNum: Int,
        pageSize: Int,
        searchValue: String?,
        searchType: String?,
        cCode: String?,
        caveGpsx: String?,
        caveGpsy: String?,
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO> {
        // Extends the scCaveGoodslist search with cCode, caveGpsx and caveGpsy, and passes all
        // seven arguments to the repository in this order.
        return apiCall {
            repository.scCaveGoodslist3(
                pageNum, pageSize, searchValue, searchType, cCode, caveGpsx, caveGpsy
            )
        }
    }

    /**
     * 更新定位信息
     */
    suspend fun updateGPS(
        gpsX: String?,
        gpsY: String?,
        areaCode: String?,
        address: String?,
    ): ResponseResult<Any> {
        // Returns the repository's ResponseResult as is, without going through apiCall.
        return withContext(Dispatchers.IO) {
            repository.updateGPS(
                gpsX, gpsY, areaCode, address
            )
        }
    }

    /**
     *  获取用户信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.personalInfo() }
        }
    }

    /**
     *  是否授权
     */
    suspend fun frameUserApplyview(): ResponseResult<ViewagentEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.frameUserApplyview() }
        }
    }

    /**
     *  藏品删除
     */
    suspend fun scCaveGoodsremove(body: GcodeBody?): ResponseResult<Any> {
        // Takes the same GcodeBody type as saveGoodsPublic and forwards a null body to the
        // repository as given.
        return withContext(Dispatchers.IO) {
            apiCall { repository.scCaveGoodsremove(body) }
        }
    }
}
