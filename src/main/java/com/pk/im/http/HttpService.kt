/*
 * Declares the Retrofit endpoints the IM module calls: paging the chat list, order lists and order
 * sending, file upload in one piece or by slices, sending chat records and services, claiming red
 * packets, and goods and service lists. HttpUtil turns this interface into live instances, and its
 * base URL, Authorization header and Gson conversion apply to every path here. The caller must run
 * a returned Call with execute or enqueue. Suspend methods run the request when awaited and must
 * be called from a coroutine. Most POST endpoints share SaveScCaveGoodsBody, which Gson serializes
 * as the JSON request body.
 */
package com.pk.im.http

import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.ListServiceEntity
import com.pk.im.entity.MongolistEntity
import com.pk.im.entity.MyOrderlistEntity
import com.pk.im.entity.OrderuserlistEntity
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.entity.ScCaveGoodslistEntity
import com.pk.im.entity.UploadFileEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path and not its
 * root. mongolist sends its Kotlin names pagesize and pageindex as pageSize and pageNum, and puts
 * the size first, unlike the other list calls. fileSliceUpload takes nullable parts, which
 * Retrofit leaves out of the multipart body when null. Its Call yields the whole UploadFileEntity
 * rather than a ResponseResult.
 */
interface HttpService {

    /**
     *获取聊天列表
     */
    @GET("api/message/notice/mongolist")
    fun mongolist(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("tos") tos: String,
        @Query("opType") opType: String
    ): Call<ResponseResult<MongolistEntity.DataDTO>>

    /**
     *手艺人我的预约列表
     */
    @GET("api/yeya/master/order/myOrder/list")
    suspend fun myOrderlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceBrandModel") deviceBrandModel: String,
        @Query("orderStatus") orderStatus: String

    ): ResponseResult<MyOrderlistEntity.DataDTO>

    /**
     *用户预约列表
     */
    @GET("api/shartingtools/ToolOrder/send/list")
    suspend fun orderuserlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseResult<OrderuserlistEntity.DataDTO>

    /**
     *订单发送
     */
    @GET("api/shartingtools/ToolOrder/send/order")
    suspend fun ordersend(
        @Query("orderCode") orderCode: String,
        @Query("userCode") userCode: String,
    ): ResponseResult<Any>

    /**
     *上传文件
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    suspend fun filetoAliyunOSS(
        @Part multipartFile: MultipartBody.Part
    ):ResponseResult<UploadFileEntity.DataBean>


    /**
     * TOC一次性上传文件文件分片
     */
    @Multipart
    @POST("api/common/fileSliceUpload/doUpload")
    fun fileSliceUpload(
        @Part multipartFile: MultipartBody.Part?,
        @Part("fileMd5") fileMd5: RequestBody?,
        @Part("fileType") fileType: RequestBody?,
        @Part("fileExtension") fileExtension: RequestBody?,
        @Part("sliceCount") sliceCount: RequestBody?,
        @Part("totalSliceCount") totalSliceCount: RequestBody?,
        @Part("sliceMd5") sliceMd5: RequestBody?
    ): Call<UploadFileEntity>

    /**
     * 发送聊天记录
     */
    @POST("api/message/notice/saveScCaveGoods")
    suspend fun saveScCaveGoods(
        @Body body: SaveScCaveGoodsBody
    ): ResponseResult<Any>

    /**
     * 发送聊天记录
     */
    @POST("api/message/notice/sendScCaveGoods")
    suspend fun sendScCaveGoods(
        @Body body: SaveScCaveGoodsBody
    ):ResponseResult<Any>

    /**
     * Same body and result type as sendScCaveGoods; only the path differs.
     */
    @POST("api/message/notice/sendScCaveGoods2")
    suspend fun sendScCaveGoods2(
        @Body body: SaveScCaveGoodsBody
    ):ResponseResult<Any>

    /**
     * 领取红包
     */
    @POST("api/message/notice/receiveRedPacket")
    suspend fun receiveRedPacket(
        @Body body: SaveScCaveGoodsBody
    ):ResponseResult<Any>

    /**
     * 文物列表
     */
    @GET("api/cultural/scCaveGoods/list2")
    suspend fun scCaveGoodslist2(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String,
        @Query("searchValue") searchValue: String,
    ):ResponseResult<ScCaveGoodslistEntity.DataDTO>

    /**
     * Pages through services for one userCode, sending pageNum and pageSize as query parameters.
     */
    @GET("api/ecom/ecomGoods/listService")
    suspend fun listService(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ):ResponseResult<ListServiceEntity.DataDTO>

    /**
     * Posts the same SaveScCaveGoodsBody used for chat records, here to the service-sending path.
     */
    @POST("api/message/notice/sendEcomService")
    suspend fun sendEcomService(
        @Body body: SaveScCaveGoodsBody
    ):ResponseResult<Any>

    /**
     * Same body and result as sendEcomService under a second path.
     */
    @POST("api/message/notice/sendEcomService2")
    suspend fun sendEcomService2(
        @Body body: SaveScCaveGoodsBody
    ):ResponseResult<Any>

}
