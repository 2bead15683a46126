/*
 * Declares the Retrofit service interface that maps the app's features to backend HTTP endpoints.
 * Paths resolve against the base URL of the Retrofit instance that creates it. Each method builds
 * one request from its annotations: @Query arguments become URL query pairs, @Body arguments are
 * serialized by the configured converter, and @Part arguments become multipart sections. Three
 * calling styles are mixed here. Suspend functions return the generic ResponseResult wrapper
 * around a nested data type and throw on HTTP or I/O failure. Observable methods need the RxJava 2
 * call adapter and report failure through onError. Call methods send nothing until execute() or
 * enqueue(). The interface holds no state, and many endpoints are reachable through several
 * methods that differ only in argument set or declared result type.
 */
package com.zalvalio.ornaments.http

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AccessBody
import com.zalvalio.ornaments.entity.AccessEntity
import com.zalvalio.ornaments.entity.AccountEntity
import com.zalvalio.ornaments.entity.AccountList
import com.zalvalio.ornaments.entity.AcodeBody
import com.zalvalio.ornaments.entity.AddAIOrderBody
import com.zalvalio.ornaments.entity.AddAIOrderEntity
import com.zalvalio.ornaments.entity.AddListEntity
import com.zalvalio.ornaments.entity.AddServiceBody
import com.zalvalio.ornaments.entity.AddUserRelationBody
import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.AddorderEntity
import com.zalvalio.ornaments.entity.AddressEntity
import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.AddrsaveBody
import com.zalvalio.ornaments.entity.AgentServicelistEntity
import com.zalvalio.ornaments.entity.AgentlistEntity
import com.zalvalio.ornaments.entity.AlbumaddEntity
import com.zalvalio.ornaments.entity.Albumlist1Entity
import com.zalvalio.ornaments.entity.AlbumlistEntity
import com.zalvalio.ornaments.entity.AlipayextractBody
import com.zalvalio.ornaments.entity.AllOrderNumsEntity
import com.zalvalio.ornaments.entity.ApplyAgentBody
import com.zalvalio.ornaments.entity.ApplyCountEntity
import com.zalvalio.ornaments.entity.ApplyViewEntity
import com.zalvalio.ornaments.entity.BalanceEntity
import com.zalvalio.ornaments.entity.BannerEntity
import com.zalvalio.ornaments.entity.BannerListEntity
import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.BindPhoneNumberBody
import com.zalvalio.ornaments.entity.BindPhoneNumberEntity
import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.entity.CancelOrderBody
import com.zalvalio.ornaments.entity.CarOrderInfoEntity
import com.zalvalio.ornaments.entity.CarServiceOrderReviewEntity
import com.zalvalio.ornaments.entity.CarServiceOrderReviewListEntity
import com.zalvalio.ornaments.entity.CarServiceOrderReviewaddBody
import com.zalvalio.ornaments.entity.CarServiceOrderRevieworderEntity
import com.zalvalio.ornaments.entity.CarServiceOrderReviewreplyBody
import com.zalvalio.ornaments.entity.CarServiceOrderUseraddBody
import com.zalvalio.ornaments.entity.CarServiceOrderUserlistEntity
import com.zalvalio.ornaments.entity.CarServiceOrderUserviewEntity
import com.zalvalio.ornaments.entity.CarServiceOrderaddBody
import com.zalvalio.ornaments.entity.CarServiceOrderorderEntity
import com.zalvalio.ornaments.entity.CarServiceOrderviewEntity
import com.zalvalio.ornaments.entity.CarServiceUsereditBody
import com.zalvalio.ornaments.entity.CarServiceUserlistEntity
import com.zalvalio.ornaments.entity.CarServiceUserviewEntity
import com.zalvalio.ornaments.entity.CardOrderlistEntity
import com.zalvalio.ornaments.entity.CardOrderorderagentEntity
import com.zalvalio.ornaments.entity.CardOrdersaveBody
import com.zalvalio.ornaments.entity.CardOrderviewEntity
import com.zalvalio.ornaments.entity.CardlistEntity
import com.zalvalio.ornaments.entity.CardviewEntity
import com.zalvalio.ornaments.entity.CatelistEntity
import com.zalvalio.ornaments.entity.CaveCodeBody
import com.zalvalio.ornaments.entity.ChooseEntity
import com.zalvalio.ornaments.entity.CmsDicussaddBody
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.CollectlistEntity
import com.zalvalio.ornaments.entity.CommentaddBody
import com.zalvalio.ornaments.entity.CommentlistEntity
import com.zalvalio.ornaments.entity.CommentreplyBody
import com.zalvalio.ornaments.entity.CompareEntity
import com.zalvalio.ornaments.entity.ComplainaddBody
import com.zalvalio.ornaments.entity.ComplaintBody
import com.zalvalio.ornaments.entity.CsviewshopEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.EcomGoodslistEntity
import com.zalvalio.ornaments.entity.EcomServiceTypeEntity
import com.zalvalio.ornaments.entity.EcomViewHistoryEntity
import com.zalvalio.ornaments.entity.EcomYhqlist1Entity
import com.zalvalio.ornaments.entity.EcomYhqlistEntity
import com.zalvalio.ornaments.entity.EditCaveGoodsBody
import com.zalvalio.ornaments.entity.ExchangeOrderBody
import com.zalvalio.ornaments.entity.ExtractStatusEntity
import com.zalvalio.ornaments.entity.FrameConfigviewEntity
import com.zalvalio.ornaments.entity.FahuoService2Body
import com.zalvalio.ornaments.entity.FanslistEntity
import com.zalvalio.ornaments.entity.FavaddBody
import com.zalvalio.ornaments.entity.FindAcceptOrdersListEntity
import com.zalvalio.ornaments.entity.FindMaterialListEntity
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.entity.FindSelTemplateEntity
import com.zalvalio.ornaments.entity.FrameConfigsaveBody
import com.zalvalio.ornaments.entity.FriendEntity
import com.zalvalio.ornaments.entity.FriendlistEntity
import com.zalvalio.ornaments.entity.FundListEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.GetCarBody
import com.zalvalio.ornaments.entity.GetCarEntity
import com.zalvalio.ornaments.entity.GetcardOrdersaveBody
import com.zalvalio.ornaments.entity.GetcardOrdersaveEntity
import com.zalvalio.ornaments.entity.GetcspriceBody
import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.entity.GoodsCommentEntity
import com.zalvalio.ornaments.entity.GoodsCommentlistEntity
import com.zalvalio.ornaments.entity.GpsBody
import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.entity.HandleFriendRequestBody
import com.zalvalio.ornaments.entity.HomePage1Entity
import com.zalvalio.ornaments.entity.HomepageEntity
import com.zalvalio.ornaments.entity.IndexEntity
import com.zalvalio.ornaments.entity.IndexEntity1
import com.zalvalio.ornaments.entity.KdsearchByOrderCodeEntity
import com.zalvalio.ornaments.entity.ListData2Entity
import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.entity.ListUserByPhoneEntity
import com.zalvalio.ornaments.entity.LoginByPhoneBody
import com.zalvalio.ornaments.entity.LoginEntity
import com.zalvalio.ornaments.entity.LoginBody
import com.zalvalio.ornaments.entity.LogisticsOrderTakeBody
import com.zalvalio.ornaments.entity.LogoffBody
import com.zalvalio.ornaments.entity.MaintenanceagentEntity
import com.zalvalio.ornaments.entity.MaintenancesendEntity
import com.zalvalio.ornaments.entity.MasterlistEntity
import com.zalvalio.ornaments.entity.MasterorderfinishBody
import com.zalvalio.ornaments.entity.MasterorderlistBody
import com.zalvalio.ornaments.entity.MasterorderlistEntity
import com.zalvalio.ornaments.entity.MeallistEntity
import com.zalvalio.ornaments.entity.MemoCodeBody
import com.zalvalio.ornaments.entity.MemoOrderFahuoBody
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.entity.MemoOrderReviewlistEntity
import com.zalvalio.ornaments.entity.MemoOrderSaveBody
import com.zalvalio.ornaments.entity.MkPrintOrderaddBody
import com.zalvalio.ornaments.entity.MkPrintOrdereditBody
import com.zalvalio.ornaments.entity.MkPrintOrderlistEntity
import com.zalvalio.ornaments.entity.MkServiceOrderReviewEntity
import com.zalvalio.ornaments.entity.MkServiceOrderReviewaddBody
import com.zalvalio.ornaments.entity.MkServiceOrderUserPhotoEntity
import com.zalvalio.ornaments.entity.MkServiceOrderUserPhotoaddBody
import com.zalvalio.ornaments.entity.MkServiceOrderaddBody
import com.zalvalio.ornaments.entity.MkServiceOrderaddEntity
import com.zalvalio.ornaments.entity.MkServiceOrdereditBody
import com.zalvalio.ornaments.entity.MkServiceOrderlist3Entity
import com.zalvalio.ornaments.entity.MkServiceOrdersaveBody
import com.zalvalio.ornaments.entity.MkServiceOrderviewEntity
import com.zalvalio.ornaments.entity.MkServiceUserEntity
import com.zalvalio.ornaments.entity.MkServiceUserPhotoEntity
import com.zalvalio.ornaments.entity.MkServiceUseraddBody
import com.zalvalio.ornaments.entity.MkServiceUserlist3Entity
import com.zalvalio.ornaments.entity.ModPsw2Body
import com.zalvalio.ornaments.entity.MongolistEntity
import com.zalvalio.ornaments.entity.MusicEntity
import com.zalvalio.ornaments.entity.MyOrderlistEntity
import com.zalvalio.ornaments.entity.MyRepairListEntity
import com.zalvalio.ornaments.entity.MyShopList
import com.zalvalio.ornaments.entity.MyTiktokInfoListEntity
import com.zalvalio.ornaments.entity.MyToolListEntity
import com.zalvalio.ornaments.entity.MyYhqListEntity
import com.zalvalio.ornaments.entity.MyhomepageEntity
import com.zalvalio.ornaments.entity.MylistServiceEntity
import com.zalvalio.ornaments.entity.NoticeNumsEntity
import com.zalvalio.ornaments.entity.NoticeisUnreadEntity
import com.zalvalio.ornaments.entity.OrderAddBody
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.OrderCountEntity
import com.zalvalio.ornaments.entity.OrderListBody
import com.zalvalio.ornaments.entity.OrderListEntity
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.entity.OrderOrderListEntity
import com.zalvalio.ornaments.entity.OrderaddEntity
import com.zalvalio.ornaments.entity.OrderaftersaleviewEntity
import com.zalvalio.ornaments.entity.OrdereditBody
import com.zalvalio.ornaments.entity.OrderfinishEntity
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.entity.OrderreviewEntity
import com.zalvalio.ornaments.entity.OrderreviewreplyBody
import com.zalvalio.ornaments.entity.OrderuserlistEntity
import com.zalvalio.ornaments.entity.OrderuserviewEntity
import com.zalvalio.ornaments.entity.OrderviewEntity
import com.zalvalio.ornaments.entity.PagelistEntity
import com.zalvalio.ornaments.entity.PayStatusEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.PointsGoodsEntity
import com.zalvalio.ornaments.entity.PointsOrdersInfoEntity
import com.zalvalio.ornaments.entity.PointsordersEntity
import com.zalvalio.ornaments.entity.PrepayEntity
import com.zalvalio.ornaments.entity.PriceEntity
import com.zalvalio.ornaments.entity.PrintSubmitBody
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.entity.RecommendEntity
import com.zalvalio.ornaments.entity.RecycledListEntity
import com.zalvalio.ornaments.entity.RecycledViewEntity
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.entity.RefundViewEntity
import com.zalvalio.ornaments.entity.RegisterBody
import com.zalvalio.ornaments.entity.RegisterEntity
import com.zalvalio.ornaments.entity.RepairorderrewardaddBody
import com.zalvalio.ornaments.entity.RepairorderrewardaddEntity
import com.zalvalio.ornaments.entity.RepairuserlistBody
import com.zalvalio.ornaments.entity.RepairuserlistEntity
import com.zalvalio.ornaments.entity.RepairuserviewEntity
import com.zalvalio.ornaments.entity.ReplyBody
import com.zalvalio.ornaments.entity.ReplyInoBody
import com.zalvalio.ornaments.entity.ReviewaddBody
import com.zalvalio.ornaments.entity.ReviewlistEntity
import com.zalvalio.ornaments.entity.SaleaddBody
import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.entity.SalenoRefundBody
import com.zalvalio.ornaments.entity.SalesconsultLogEntity
import com.zalvalio.ornaments.entity.Salesongbody
import com.zalvalio.ornaments.entity.Saleview2Entity
import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.entity.SaveServiceOrderBody
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsAuthData
import com.zalvalio.ornaments.entity.ScCaveGoodsAuthaddBody
import com.zalvalio.ornaments.entity.ScCaveGoodsCatelistEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewAddBody
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsaddBody
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.entity.ScCaveSaveBody
import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersdetail1Entity
import com.zalvalio.ornaments.entity.ScEcomOrdersdetailEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody2
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.entity.ScFrameCaraddBody
import com.zalvalio.ornaments.entity.ScFrameCarlistEntity
import com.zalvalio.ornaments.entity.ScFrameCarviewEntity
import com.zalvalio.ornaments.entity.ScFrameUserVipApplyagentBody
import com.zalvalio.ornaments.entity.ScFrameUserVipApplyagentviewEntity
import com.zalvalio.ornaments.entity.ScFrameUserVipApplyviewEntity
import com.zalvalio.ornaments.entity.ScFrameUserVipvipListEntity
import com.zalvalio.ornaments.entity.ScSocialReportaddBody
import com.zalvalio.ornaments.entity.SendOrderBody
import com.zalvalio.ornaments.entity.SendOrderToUserBody
import com.zalvalio.ornaments.entity.SendRedPacketBody
import com.zalvalio.ornaments.entity.ServiceUserInfoviewEntity
import com.zalvalio.ornaments.entity.ShopEntity
import com.zalvalio.ornaments.entity.ShoppingcartDeleteCartBody
import com.zalvalio.ornaments.entity.ShoppingcarteditCartBody
import com.zalvalio.ornaments.entity.ShoppingcartlistEntity
import com.zalvalio.ornaments.entity.ShoppingcartsaveBody
import com.zalvalio.ornaments.entity.ShopuploadBody
import com.zalvalio.ornaments.entity.SignOffBody
import com.zalvalio.ornaments.entity.SignSaveBody
import com.zalvalio.ornaments.entity.SocialRelationEntity
import com.zalvalio.ornaments.entity.StateEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.entity.TiktokInfoBody
import com.zalvalio.ornaments.entity.TiktokInfoviewEntity
import com.zalvalio.ornaments.entity.TiktokinfoaddBody
import com.zalvalio.ornaments.entity.TiktokinfolistBody
import com.zalvalio.ornaments.entity.TiktokinfolistEntity
import com.zalvalio.ornaments.entity.TiktokloginBody
import com.zalvalio.ornaments.entity.TodoorBody
import com.zalvalio.ornaments.entity.ToolOrderRevieworderEntity
import com.zalvalio.ornaments.entity.ToolOrderRewardpayBody
import com.zalvalio.ornaments.entity.ToolOrderaddBody
import com.zalvalio.ornaments.entity.ToolOrderaddEntity
import com.zalvalio.ornaments.entity.ToolOrderviewEntity
import com.zalvalio.ornaments.entity.TooladdBody
import com.zalvalio.ornaments.entity.ToollistEntity
import com.zalvalio.ornaments.entity.ToolorderuserlistEntity
import com.zalvalio.ornaments.entity.ToolviewEntity
import com.zalvalio.ornaments.entity.UpdatePasswordBody
import com.zalvalio.ornaments.entity.UpdatepriceBody
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.entity.UserAccountEntity
import com.zalvalio.ornaments.entity.UserBalanceInfoEntity
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.entity.UserVipApplySaveBody
import com.zalvalio.ornaments.entity.UserVipApplySaveEntity
import com.zalvalio.ornaments.entity.UsercommentEntity
import com.zalvalio.ornaments.entity.UserfindlistEntity
import com.zalvalio.ornaments.entity.UserinfoBody
import com.zalvalio.ornaments.entity.UserinfoEntity
import com.zalvalio.ornaments.entity.UserorderEntity
import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity
import com.zalvalio.ornaments.entity.ViewServiceInfoEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.entity.ViewshopEntity
import com.zalvalio.ornaments.entity.VipListBody
import com.zalvalio.ornaments.entity.VipTixian2Body
import com.zalvalio.ornaments.entity.VipTixianBody
import com.zalvalio.ornaments.entity.VipTixianEntity
import com.zalvalio.ornaments.entity.WaitlistEntity
import com.zalvalio.ornaments.entity.WaitorderEntity
import com.zalvalio.ornaments.entity.WasteOrderRefundviewEntity
import com.zalvalio.ornaments.entity.WasteOrderReviewEntity
import com.zalvalio.ornaments.entity.WasteOrderReviewreplyBody
import com.zalvalio.ornaments.entity.WasteOrderaddBody
import com.zalvalio.ornaments.entity.WasteOrderaddEntity
import com.zalvalio.ornaments.entity.WasteOrderviewEntity
import com.zalvalio.ornaments.entity.WbLoginBody
import com.zalvalio.ornaments.entity.WechatloginBody
import com.zalvalio.ornaments.entity.WechatloginEntity
import com.zalvalio.ornaments.entity.WxAppextractBody
import com.zalvalio.ornaments.entity.WxAppextractEntity
import com.zalvalio.ornaments.entity.YcodeBody
import com.zalvalio.ornaments.entity.YhjBody
import com.zalvalio.ornaments.entity.YhjEntity
import com.zalvalio.ornaments.entity.cmsDicussLikeaddBody
import com.zalvalio.ornaments.entity.cmsDicussListEntity

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds an implementation of this interface at runtime through a dynamic proxy and
 * parses each method's annotations when that method is first invoked. A bad annotation therefore
 * surfaces as an IllegalArgumentException on first use, not at creation, unless eager validation
 * is enabled. Overloaded names are allowed because Retrofit keys on the reflected Method, so the
 * argument list a caller passes decides which endpoint a same-named call reaches.
 */
interface HttpService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path, and the
     * trailing slash is kept as written. The explicit JSON Content-Type header goes out with the
     * serialized AccessBody. The response is read straight into AccessEntity rather than through
     * ResponseResult, so callers get that type's own shape with no shared envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("oauth/access_token/")
    suspend fun access_token(@Body body: AccessBody): AccessEntity

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. With a base URL whose path is /x/, this request goes to /oauth/userinfo/,
     * while access_token goes to /x/oauth/access_token/. Like access_token, it is parsed directly
     * into its entity type with no ResponseResult envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("/oauth/userinfo/")
    suspend fun userinfo(@Body body: UserinfoBody):UserinfoEntity

    /**
     * Hits the same endpoint as smsSend. This variant suspends, returns the ResponseResult
     * wrapper, and throws from the coroutine on a non-2xx status or an I/O error. Retrofit
     * URL-encodes the number into the phoneNumber query parameter.
     */
    @GET("api/common/sms/smsSendByAli")
    suspend fun smsSendByAli(@Query("phoneNumber") phoneNumber: String): ResponseResult<BaseEntity>

    /**
     * Cold Observable: no request leaves until something subscribes, and each subscription runs a
     * fresh request, so subscribing twice sends the SMS request twice. The whole BaseEntity body
     * is emitted once, and failures arrive through onError rather than as exceptions.
     */
    @GET("api/common/sms/smsSendByAli")
    fun smsSend(
        @Query("phoneNumber") phoneNumber: String
    ): Observable<BaseEntity>

    /**
     * The RegisterBody is serialized as the request body. The result is typed as the nested
     * RegisterEntity.DataBean inside ResponseResult, so envelope fields come from the wrapper and
     * the payload from DataBean.
     */
    @POST("api/user/register")
    suspend fun register(@Body body: RegisterBody): ResponseResult<RegisterEntity.DataBean>

    //用户注销
    @POST("api/user/signOff")
    suspend fun signOff(@Body body: SignOffBody): ResponseResult<BaseEntity>


    /**
     * This overload of signOff takes no body and sends a GET to signOff2. Calling signOff() and
     * calling signOff(body) therefore reach different paths with different HTTP methods, chosen
     * only by the argument list.
     */
    @GET("api/user/signOff2")
    suspend fun signOff(): ResponseResult<BaseEntity>

    /**
     * This carservice endpoint also takes SignOffBody, which is shared with signOff, signOff1 and
     * modPhoneNumber. Any field change in that class changes all four requests at once.
     */
    @POST("api/carservice/CarServiceUser/phoneNumber")
    suspend fun phoneNumber(@Body body: SignOffBody): ResponseResult<BaseEntity>

    //用户注销绑定手机号
    @POST("api/user/signOff")
    fun signOff1(@Body body: SignOffBody): Observable<BaseEntity>

    //用户登录
    @POST("api/user/loginByPhone")
    suspend fun loginByPhone(@Body body: LoginByPhoneBody): ResponseResult<LoginEntity.DataBean>

    /**
     * Shares LoginEntity.DataBean as its result with loginByPhone, so password login and phone
     * login hand callers the same payload type.
     */
    @POST("api/user/login")
    suspend fun userlogin(@Body body: LoginBody): ResponseResult<LoginEntity.DataBean>

    /**
     * The payload type is Any, so its runtime form depends on how the converter maps arbitrary
     * JSON. Callers can rely on the ResponseResult envelope but should treat the data itself as
     * opaque.
     */
    @POST("api/user/logoff")
    suspend fun logoff(@Body body: LogoffBody): ResponseResult<Any>

    /**
     * Sends UpdatePasswordBody as the body and expects only a BaseEntity payload back, so success
     * is read from the envelope.
     */
    @POST("api/user/updatePassword")
    suspend fun updatePassword(@Body body: UpdatePasswordBody): ResponseResult<BaseEntity>

    /**
     * Binding goes through the thirdParty path rather than api/user. The result is the nested
     * BindPhoneNumberEntity.DataDTO.
     */
    @POST("api/thirdParty/bind")
    suspend fun bindPhoneNumber(@Body body: BindPhoneNumberBody): ResponseResult<BindPhoneNumberEntity.DataDTO>

    //完善资料
    @POST("api/frame/scFrameUserVip/save")
    suspend fun save(@Body body: SaveBody): ResponseResult<BaseEntity>

    //个人中心
    @GET("api/frame/scFrameUserVip/personalInfo")
    fun personalInfo1(): Observable<PersonalInfoEntity>

    //个人中心
    @GET("api/frame/scFrameUserVip/personalInfo")
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean>

    //个人中心
    @GET("api/frame/scFrameUserVip/personalInfo")
    fun personalInfo2(): Observable<PersonalInfoEntity>


    //平台字典
    @GET("api/common/tools/getDictList")
    fun getDictList1(
        @Query("dictType") dictType: String
    ): Observable<DictListEntity>

    //平台字典
    @GET("api/common/tools/getDictList")
    suspend fun getDictList(
        @Query("dictType") dictType: String
    ): ResponseResult<List<DictListEntity.DataBean>>

    //平台字典
    @GET("api/common/tools/getSysKeyValue")
    suspend fun getSysKeyValue(
        @Query("word") word: String
    ): ResponseResult<Any>

    //平台字典
    @GET("api/common/tools/getSysKeyValue")
    suspend fun getSysKeyValue1(
        @Query("word") word: String
    ): ResponseResult<String>

    //地区
    @GET(".")
    suspend fun getType(): ResponseResult<AddressEntity.DataDTO>

    //地址簿
    @GET("api/frame/scFrameUserAddr/page/list")
    fun Addrlist(
        @Query("pageNum") pageNum: Int=1,
        @Query("pageSize") pageSize: Int=200
    ): Observable<AddrlistEntity>

    //地址簿
    @GET("api/frame/scFrameUserAddr/page/list")
    suspend fun Addrlist1(
    ): ResponseResult<AddrlistEntity.DataBean>

    //地址簿
    @POST("api/frame/scFrameUserAddr/save")
    fun Addrsave(@Body body: AddrsaveBody): Observable<BaseEntity>

    //地址簿
    @GET("api/frame/scFrameUserAddr/delete")
    fun Addrdelete(
        @Query("id") id: String
    ): Observable<BaseEntity>

    @Multipart
    @POST("api/common/fileSliceUpload/doUpload")
    fun fileSliceUpload(
        @Part multipartFile: MultipartBody.Part,
        @Part("fileMd5") fileMd5: RequestBody,
        @Part("fileType") fileType: RequestBody,
        @Part("fileExtension") fileExtension: RequestBody,
        @Part("sliceCount") sliceCount: RequestBody,
        @Part("totalSliceCount") totalSliceCount: RequestBody,
        @Part("sliceMd5") sliceMd5: RequestBody
    ): Call<UploadFileEntity>

    /**
     * Single-file upload to the filetoAliyunOSS path as a cold Observable. No bytes are sent until
     * subscription, and each new subscription uploads the part again.
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS(@Part multipartFile: MultipartBody.Part): Observable<UploadFileEntity>

    /**
     * Call-based variant of the same upload. The request is built on first execute() or enqueue(),
     * and a second execute on the same Call throws, so repeat uploads need clone().
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS1(@Part multipartFile: MultipartBody.Part): Call<UploadFileEntity>

    /**
     * Suspend variant of the upload whose payload is typed as UploadFileEntity.DataBean inside
     * ResponseResult. The Call and Observable variants instead parse the whole UploadFileEntity.
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    suspend fun filetoAliyunOSS2(@Part multipartFile: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean>

    /**
     * Declared identically to filetoAliyunOSS1, with the same path, part and return type. Any of
     * the Call variants builds the same multipart request.
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS3(@Part multipartFile: MultipartBody.Part): Call<UploadFileEntity>

    /**
     * Another Call variant identical to filetoAliyunOSS1 and filetoAliyunOSS3. It differs from
     * them only in its name.
     */
    @Multipart
    @POST("api/common/upload/filetoAliyunOSS")
    fun filetoAliyunOSS4(@Part multipartFile: MultipartBody.Part): Call<UploadFileEntity>

    //云仓
    @GET("api/cultural/scCaveGoodsCate/list")
    suspend fun scCaveGoodsCatelist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<ScCaveGoodsCatelistEntity.DataDTO>

    //云仓
    @GET("api/cultural/scCaveGoods/list")
    suspend fun scCaveGoodslist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String,
        @Query("searchType") searchType: String,
        @Query("cCode") cCode: String="",
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO>


    //云仓
    @GET("api/cultural/scCaveGoods/list3")
    suspend fun scCaveGoodslist3(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String,
        @Query("searchType") searchType: String,
        @Query("cCode") cCode: String="",
        @Query("caveGpsx") caveGpsx: String = "",
        @Query("caveGpsy") caveGpsy: String = ""
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO>

    //云仓
    @GET("api/cultural/scCaveGoods/list2")
    suspend fun scCaveGoodslist2(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String,
        @Query("caveGpsx") caveGpsx: String = "",
        @Query("caveGpsy") caveGpsy: String = ""
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO>

    //收藏
    @POST("api/cultural/scCaveGoodsFav/add")
    suspend fun scCaveGoodsFavadd(
        @Body body: SaveGoodsPublicBody
    ): ResponseResult<Any>

    //收藏列表
    @GET("api/cultural/scCaveGoodsFav/list")
    suspend fun favList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String,
        @Query("caveGpsx") caveGpsx: String = "",
        @Query("caveGpsy") caveGpsy: String = ""
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO>


    //云仓
    @GET("api/cultural/scCaveGoods/view")
    suspend fun scCaveGoodsview(
        @Query("gcode") gcode: String,
        @Query("caveGpsx") caveGpsx: String = "",
        @Query("caveGpsy") caveGpsy: String = ""
    ): ResponseResult<CollectInfoEntity>

    //云仓
    @POST("api/cultural/scCaveGoods/add")
    suspend fun scCaveGoodsadd(@Body body: ScCaveGoodsaddBody): ResponseResult<CollectInfoEntity>

    //云仓
    @POST("api/cultural/scCaveGoods/edit")
    suspend fun scCaveGoodsedit(@Body body: ScCaveGoodsaddBody): ResponseResult<CollectInfoEntity>

    /**
     * Pages through entries for one goods item, selected by the gcode query value. Both paging
     * values are required, and Int arguments are sent as their decimal text.
     */
    @GET("api/cultural/scCaveGoodsReview/list")
    suspend fun scCaveGoodsReviewlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gcode") gcode: String
    ): ResponseResult<ScCaveGoodsReviewlistEntity.DataDTO>

    /**
     * Posts ScCaveGoodsReviewAddBody. The Any payload means callers read only the envelope.
     */
    @POST("api/cultural/scCaveGoodsReview/add")
    suspend fun scCaveGoodsReviewAdd(@Body body: ScCaveGoodsReviewAddBody): ResponseResult<Any>

    //云仓地址
    @GET("api/cultural/scCaveGoodsAddrLog/list")
    suspend fun scCaveGoodsAddrLoglist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gcode") gcode: String,
        @Query("logType") logType: String
    ): ResponseResult<ScCaveGoodsAddrLogEntity.DataDTO>

    //备忘录
    @POST("api/cultural/scCaveGoodsMemo/edit")
    suspend fun scCaveGoodsMemoedit(
        @Body body: MemoCodeBody
    ): ResponseResult<Any>

    //设置仓库权限
    @POST("api/cultural/scCaveGoodsAuth/add")
    suspend fun scCaveGoodsAuthadd(
        @Body body: ScCaveGoodsAuthaddBody
    ): ResponseResult<Any>


    //取消设置仓库权限
    @POST("api/cultural/scCaveGoodsAuth/remove")
    suspend fun scCaveGoodsAuthRemove(
        @Body body: AcodeBody
    ): ResponseResult<Any>

    //设置仓库权限列表
    @GET("api/cultural/scCaveGoodsAuth/list")
    suspend fun scCaveGoodsAuthlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<ScCaveGoodsAuthData>

    //搬入搬出轮播图
    @GET("api/cms/banner/list")
    suspend fun list(@Query("ccode") ccode: String): ResponseResult<List<BannerEntity.DataDTO>>

    //首页图片
    @GET("api/cms/cmsText/bannerList")
    suspend fun bannerList(): ResponseResult<BannerListEntity.DataDTO>

    //网页
    @GET("api/cms/cmsText/viewText")
    suspend fun viewText(@Query("tCode") tCode: String): ResponseResult<ViewTextEntity.DataBean>

    //相同影片
    @GET("api/cultural/scCaveGoods/sameList")
    suspend fun sameList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gcode") gcode: String,
        @Query("caveGpsx") caveGpsx: String = "",
        @Query("caveGpsy") caveGpsy: String = ""
    ): ResponseResult<SameListEntity.DataDTO>

    //相同影片
    @GET("api/cultural/scCaveGoods/sameList")
    suspend fun sameList1(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String,
        @Query("searchType") searchType: String
    ): ResponseResult<SameListEntity.DataDTO>

    //轮播图影片
    @GET("api/cms/cmsText/textList")
    suspend fun textList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gcode") gcode: String
    ): ResponseResult<TextsameListEntity.DataDTO>

    //相同影片
    @GET("api/cms/cmsText/sameList")
    suspend fun TextsameList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gcode") gcode: String,
    ): ResponseResult<TextsameListEntity.DataDTO>

    //影片详情
    @GET("api/cms/cmsText/viewText")
    suspend fun cmsViewText(
        @Query("tCode") tCode: String
    ): ResponseResult<TextsameListEntity.DataDTO.ListDTO>

    //影片详情评论
    @GET("api/cms/cmsDicuss/list")
    suspend fun cmsDicussList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("textCode") textCode: String
    ): ResponseResult<cmsDicussListEntity.DataDTO>


    //影片详情评论
    @POST("api/cms/cmsDicuss/add")
    suspend fun cmsDicussadd(@Body body: CmsDicussaddBody): ResponseResult<Any>

    //影片详情评论点赞
    @POST("api/cms/cmsDicussLike/add")
    suspend fun cmsDicussLikeadd(@Body body: cmsDicussLikeaddBody): ResponseResult<Any>

    /**
     * Pages the caller's scCave entries. Only pageNum and pageSize are sent, so any other
     * filtering comes from the server side.
     */
    @GET("api/cultural/scCave/list")
    suspend fun scCavelist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<ScCavelistEntity.DataDTO>

    //创建仓库
    @POST("api/cultural/scCave/save")
    suspend fun scCavesave(
        @Body body: ScCaveSaveBody
    ): ResponseResult<Any>

    /**
     * Removal is a POST carrying CaveCodeBody, not a GET with a query as several other remove
     * endpoints use. The code therefore travels in the JSON body.
     */
    @POST("api/cultural/scCave/remove")
    suspend fun scCaveremove(
        @Body body: CaveCodeBody
    ): ResponseResult<Any>

    //移除物品
    @POST("api/cultural/scCaveGoods/removeGoods")
    suspend fun removeGoods(
        @Body body: GcodeBody
    ): ResponseResult<Any>

    //锁定物品
    @POST("api/cultural/scCaveGoods/saveGoodsPublic")
    suspend fun saveGoodsPublic(
        @Body body: GcodeBody
    ): ResponseResult<Any>

    //锁定物品到顶部
    @POST("api/cultural/scCaveGoods/saveGoodsTop")
    suspend fun saveGoodsTop(
        @Body body: SaveGoodsPublicBody
    ): ResponseResult<Any>

    //移除物品
    @POST("api/cultural/scCaveGoods/removeGoods")
    suspend fun scCaveGoodsremove(
        @Body body: GcodeBody
    ): ResponseResult<Any>

    /**
     * UserCodeBody is the shared request shape for this like, saveFansRelation, relation,
     * blacklist and friend-apply calls. Changing its fields changes all of them.
     */
    @POST("api/frame/homepageLike/add")
    suspend fun homepageLikeadd(
        @Body body: UserCodeBody
    ): ResponseResult<Any>

    //文娱咀-关注
    @POST("api/frame/SocialRelation/saveFansRelation")
    suspend fun saveFansRelation(
        @Body body: UserCodeBody
    ): ResponseResult<Any>

    /**
     * Pages the car list. The result nests ListDTO items, and that item type can be posted back
     * through the second scFrameCaredit overload.
     */
    @GET("api/frame/scFrameCar/list")
    suspend fun scFrameCarlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<ScFrameCarlistEntity.DataDTO>

    //新增车辆
    @POST("api/frame/scFrameCar/add")
    suspend fun scFrameCaradd(@Body body: ScFrameCaraddBody): ResponseResult<ScFrameCarviewEntity>

    //明细
    @GET("api/frame/scFrameCar/view")
    suspend fun scFrameCarview(
        @Query("carCode") carCode: String
    ): ResponseResult<ScFrameCarviewEntity>

    /**
     * The edit endpoint is declared twice, and the overloads differ only in body type. This one
     * serializes a full ScFrameCarviewEntity, such as the one scFrameCarview or scFrameCaradd
     * returns.
     */
    @POST("api/frame/scFrameCar/edit")
    suspend fun scFrameCaredit(@Body body: ScFrameCarviewEntity): ResponseResult<Any>

    /**
     * This overload posts a list item from scFrameCarlist directly. The JSON sent follows that
     * item class's fields, which may differ from ScFrameCarviewEntity.
     */
    @POST("api/frame/scFrameCar/edit")
    suspend fun scFrameCaredit(@Body body: ScFrameCarlistEntity.DataDTO.ListDTO): ResponseResult<Any>

    //默认车辆
    @GET("api/frame/scFrameCar/default/car")
    suspend fun defaultcar(): ResponseResult<ScFrameCarviewEntity>

    //删除车辆
    @GET("api/frame/scFrameCar/remove")
    suspend fun scFrameCarremove(@Query("carCode") carCode: String): ResponseResult<Any>

    //车邻动态
    @GET("api/carservice/CarServiceUser/recommend/list")
    suspend fun recommendlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int, @Query("csGpsX") csGpsX: String, @Query("csGpsY") csGpsY: String
    ): ResponseResult<List<CarServiceUserlistEntity.DataDTO.ListDTO>>

    //车邻动态点赞
    @GET("api/carservice/like/add")
    suspend fun cslikeadd(@Query("reCode") reCode: String): ResponseResult<Any>

    /**
     * The collect action is a GET that carries csCode as a query value. Repeated calls send
     * repeated requests, because nothing on the client prevents duplicates.
     */
    @GET("api/carservice/collect/add")
    suspend fun carcollectadd(@Query("csCode") csCode: String): ResponseResult<Any>

    //车邻动态查询姓名
    @GET("api/carservice/CarServiceUser/list")
    suspend fun CarServiceUserlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userName") userName: String,
        @Query("areaCode") areaCode: String, @Query("orderByColumn") orderByColumn: String, @Query("isAsc") isAsc: String,
        @Query("csGpsX") csGpsX: String, @Query("csGpsY") csGpsY: String
    ): ResponseResult<CarServiceUserlistEntity.DataDTO>

    //车邻商家查询姓名
    @GET("api/carservice/CarServiceUser/agent/list")
    suspend fun agentServicelist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("key") key: String
    ): ResponseResult<AgentServicelistEntity.DataDTO>

    //车邻动态商圈
    @GET("api/frame/scFrameCar/agent/list")
    suspend fun agentlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("key") key: String
    ): ResponseResult<AgentlistEntity.DataDTO>

    /**
     * Takes the same path and parameters as albumlist1 but parses into AlbumlistEntity.DataDTO.
     * Kotlin cannot overload on return type alone, hence the second name.
     */
    @GET("api/carservice/album/list")
    suspend fun albumlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: String, @Query("userCode") userCode: String
    ): ResponseResult<AlbumlistEntity.DataDTO>

    /**
     * Same request as albumlist. Only the declared result type, Albumlist1Entity.DataDTO, differs,
     * so pick the one whose fields the screen reads.
     */
    @GET("api/carservice/album/list")
    suspend fun albumlist1(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: String, @Query("userCode") userCode: String
    ): ResponseResult<Albumlist1Entity.DataDTO>

    /**
     * The request body is an entity class, AlbumaddEntity, serialized as is. Every field that
     * class exposes to the converter goes into the JSON.
     */
    @POST("api/carservice/album/add")
    suspend fun albumadd(
        @Body body: AlbumaddEntity
    ): ResponseResult<Any>

    /**
     * All album codes travel in the single albumCodes query value. Any joining of several codes
     * into that string happens before this call, and Retrofit URL-encodes the result.
     */
    @GET("api/carservice/album/remove")
    suspend fun albumremove(@Query("albumCodes") albumCodes: String): ResponseResult<Any>

    //工具商圈
    @GET("api/frame/tool/list")
    suspend fun toollist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String,
        @Query("toolType") toolType: String, @Query("areaCode") areaCode: String, @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String, @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<ToollistEntity.DataDTO>

    /**
     * Shares TooladdBody with tooledit, so the same object shape both creates and updates a tool.
     * Only the path differs.
     */
    @POST("api/frame/tool/add")
    suspend fun tooladd(@Body body: TooladdBody): ResponseResult<Any>

    /**
     * Same body type as tooladd, posted to the edit path. What tells the server this is an update
     * rather than an insert lies in the body's fields, not the URL.
     */
    @POST("api/frame/tool/edit")
    suspend fun tooledit(@Body body: TooladdBody): ResponseResult<Any>

    /**
     * Removal by toolCode is a GET with a query value, unlike the POST-with-body removals in the
     * cultural endpoints.
     */
    @GET("api/frame/tool/remove")
    suspend fun toolremove(@Query("toolCode") toolCode: String): ResponseResult<Any>

    //工具下单加盟商
    @GET("api/shartingtools/ToolOrder/user/list")
    suspend fun toolorderuserlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderStatus") orderStatus: String,
        @Query("searchValue") searchValue: String
    ): ResponseResult<ToolorderuserlistEntity.DataDTO>

    //工具下单加盟商
    @GET("api/shartingtools/ToolOrder/master/list")
    suspend fun toolordermasteruserlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderStatus") orderStatus: String,
        @Query("searchValue") searchValue: String
    ): ResponseResult<ToolorderuserlistEntity.DataDTO>

    //工具商圈
    @GET("api/shartingtools/ToolOrder/wait/list")
    suspend fun waitlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String,
        @Query("toolType") toolType: String,
        @Query("areaCode") areaCode: String,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<WaitlistEntity.DataDTO>

    /**
     * Takes no arguments, and the URL carries no shop identifier. The result is the same
     * CarServiceUserviewEntity type that CarServiceUserview returns for a given userCode.
     */
    @GET("api/carservice/CarServiceUser/my/shop")
    suspend fun myshop(): ResponseResult<CarServiceUserviewEntity>

    //商圈新订单
    @GET("api/carservice/CarServiceOrder/order")
    suspend fun CarServiceOrderorder(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<CarServiceOrderorderEntity.DataDTO>

    /**
     * Cancels by orderCode on the user-side path. shopcancel targets the separate shop/cancel path
     * with the same single parameter.
     */
    @GET("api/carservice/CarServiceOrder/cancel")
    suspend fun CarServiceOrdercancel(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Same parameter as CarServiceOrdercancel but a different path. Calling the wrong one still
     * compiles, since both take one String.
     */
    @GET("api/carservice/CarServiceOrder/shop/cancel")
    suspend fun shopcancel(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * All seven trailing parameters are Strings in fixed order, so swapped arguments compile
     * silently. For example, passing (1, 10, "", "2", y, x, "310000") sends orderGpsX=y and
     * orderGpsY=x. Named arguments keep the pairs straight.
     */
    @GET("api/carservice/CarServiceOrder/wait/order")
    suspend fun waitorder(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderTitle") orderTitle: String,
        @Query("orderType") orderType: String, @Query("orderGpsX") orderGpsX: String,
        @Query("orderGpsY") orderGpsY: String, @Query("areaCode") areaCode: String
    ): ResponseResult<WaitorderEntity.DataDTO>


    //商圈开始服务
    @GET("api/carservice/CarServiceOrder/send")
    suspend fun CarServiceOrdersend(
        @Query("orderCode") orderCode: String, @Query("userCode") userCode: String
    ): ResponseResult<Any>

    //发送保养码
    @GET("api/carservice/CarServiceOrder/maintenance/send")
    suspend fun maintenancesend(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userCode") userCode: String
    ): ResponseResult<MaintenancesendEntity.DataDTO>

    //发送修车码
    @GET("api/carservice/CarServiceOrder/repair/send")
    suspend fun repairsend(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userCode") userCode: String
    ): ResponseResult<MaintenancesendEntity.DataDTO>

    //商圈下级列表
    @GET("api/frame/scFrameUserVip/listAgentUser")
    suspend fun vipuser(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userName") key: String
    ): ResponseResult<PagelistEntity.DataDTO>

    //商圈周边新订单
    @GET("api/carservice/CarServiceOrderUser/list")
    suspend fun CarServiceOrderUserlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderCode") orderCode: String,
        @Query("gpsX") gpsX: String, @Query("gpsY") gpsY: String
    ): ResponseResult<CarServiceOrderUserlistEntity.DataDTO>

    /**
     * Returns one order's detail as CarServiceOrderviewEntity.DataDTO for the given orderCode.
     */
    @GET("api/carservice/CarServiceOrder/view")
    suspend fun CarServiceOrderview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<CarServiceOrderviewEntity.DataDTO>
    //工具开始服务
    @GET("api/shartingtools/ToolOrder/send/tool")
    suspend fun sendtool(
        @Query("toolCode") toolCode: String, @Query("userCode") userCode: String
    ):ResponseResult<Any>


    //商圈周边申请接单
    @GET("api/carservice/CarServiceOrderUser/view")
    suspend fun CarServiceOrderUserview(
        @Query("ouCode") ouCode: String, @Query("gpsX") gpsX: String, @Query("gpsY") gpsY: String
    ): ResponseResult<CarServiceOrderUserviewEntity>

    //帅选自动接单
    @GET("api/carservice/CarServiceOrderUser/compare")
    suspend fun compare(
        @Query("ouCode") ouCode: String, @Query("orderCode") orderCode: String, @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<List<CompareEntity.DataDTO>>


    //个人申请接单
    @GET("api/carservice/CarServiceOrderUser/choose")
    suspend fun choose(
        @Query("ouCode") ouCode: String, @Query("isPay") isPay: String
    ): ResponseResult<ChooseEntity>

    //新增接单方
    @POST("api/carservice/CarServiceOrderUser/add")
    suspend fun CarServiceOrderUseradd(@Body body: CarServiceOrderUseraddBody): ResponseResult<Any>

    //保养码
    @GET("api/carservice/CarServiceOrder/maintenance")
    suspend fun mymaintenanceList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<MyRepairListEntity.DataDTO>

    //保养码
    @GET("api/carservice/CarServiceOrder/maintenance/agent")
    suspend fun maintenanceagent(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String, @Query("orderByColumn") orderByColumn: String, @Query("isAsc") isAsc: String
    ): ResponseResult<MaintenanceagentEntity.DataDTO>

    //支付
    @POST("api/shartingtools/ToolOrder/prepay")
    suspend fun CarServiceOrderprepay(@Body body: ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    //支付
    @POST("api/shartingtools/ToolOrder/add/prepay")
    suspend fun CarServiceOrderEditprepay(@Body body: ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    //套餐
    @GET("api/carservice/meal/list")
    suspend fun meallist(): ResponseResult<List<MeallistEntity.DataDTO>>

    /**
     * Pages the music list with only paging parameters. The result is MusicEntity.DataDTO.
     */
    @GET("api/shartingtools/music/list")
    suspend fun musiclist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<MusicEntity.DataDTO>

    /**
     * Lists comments for one item selected by tiktokCode, one page at a time.
     */
    @GET("api/shartingtools/comment/list")
    suspend fun commentlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tiktokCode") tiktokCode: String
    ): ResponseResult<CommentlistEntity.DataDTO>

    //文章发布
    @POST("api/yeya/tiktokinfo/add")
    suspend fun tiktokinfoadd(@Body body: TiktokinfoaddBody): ResponseResult<Any>

    //文章列表
    @POST("api/yeya/tiktokinfo/list")
    suspend fun tiktokinfolist(@Body body: TiktokinfolistBody): ResponseResult<TiktokinfolistEntity.DataDTO>

    //文章删除
    @GET("api/yeya/tiktokinfo/remove")
    suspend fun tiktokinforemove(
        @Query("tiktokCode") tiktokCode: String
    ): ResponseResult<Any>

    /**
     * Posts ShopuploadBody to the process/upload path. The body is JSON, not multipart, so any
     * files must already be uploaded and referenced inside it.
     */
    @POST("api/shartingtools/ToolOrder/process/upload")
    suspend fun shopupload(@Body body: ShopuploadBody): ResponseResult<Any>

    /**
     * Takes an order by orderCode through a GET. The other ToolOrder actions such as cancel and
     * view follow the same single-query pattern.
     */
    @GET("api/shartingtools/ToolOrder/take")
    suspend fun ToolOrdertake(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Posts UpdatepriceBody to change an order's price. csgetprice is the separate call that
     * computes a price and returns PriceEntity.
     */
    @POST("api/shartingtools/ToolOrder/update/price")
    suspend fun updateprice(@Body body: UpdatepriceBody): ResponseResult<Any>

    /**
     * Returns the same prepay DTO as CarServiceOrderprepay. After paying, payRewardStatus can be
     * queried by rewCode.
     */
    @POST("api/shartingtools/ToolOrderReward/pay")
    suspend fun ToolOrderRewardpay(@Body body: ToolOrderRewardpayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * Reads a reward's payment state by rewCode as PayStatusEntity.DataDTO. payStatus1 reads the
     * same type by orderCode for tool orders.
     */
    @GET("api/shartingtools/ToolOrderReward/payStatus")
    suspend fun payRewardStatus(
        @Query("rewCode") rewCode: String
    ): ResponseResult<PayStatusEntity.DataDTO>

    /**
     * The result is PriceEntity itself, not a nested DataDTO. Callers read its fields directly
     * from ResponseResult's data.
     */
    @POST("api/shartingtools/ToolOrder/get/price")
    suspend fun csgetprice(@Body body: GetcspriceBody): ResponseResult<PriceEntity>

    /**
     * Cancels a tool order by orderCode through a GET on the ToolOrder path.
     */
    @GET("api/shartingtools/ToolOrder/cancel")
    suspend fun ToolOrdercancel(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Creates a tool order from ToolOrderaddBody. Later ToolOrder calls such as view, payStatus1,
     * take and cancel address an order only by its orderCode.
     */
    @POST("api/shartingtools/ToolOrder/add")
    suspend fun ToolOrderadd(@Body body: ToolOrderaddBody): ResponseResult<ToolOrderaddEntity.DataDTO>

    /**
     * Fetches a single tool order's detail by orderCode as ToolOrderviewEntity.DataDTO.
     */
    @GET("api/shartingtools/ToolOrder/view")
    suspend fun ToolOrderview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<ToolOrderviewEntity.DataDTO>

    /**
     * Payment state for a tool order. Its siblings for other modules (payStatus, payStatus2,
     * getOrderPayResult) use different paths and result types, so use the one matching the order's
     * module.
     */
    @GET("api/shartingtools/ToolOrder/payStatus")
    suspend fun payStatus1(
        @Query("orderCode") orderCode: String
    ): ResponseResult<PayStatusEntity.DataDTO>

    @POST("api/shartingtools/ToolOrder/to/door")
    suspend fun todoor(@Body body: TodoorBody): ResponseResult<Any>

    /**
     * Posts ReviewaddBody for a tool order. The related ToolOrderReview calls fetch by orderCode
     * and reply with ReplyBody.
     */
    @POST("api/shartingtools/ToolOrderReview/add")
    suspend fun ToolOrderReviewadd(@Body body: ReviewaddBody): ResponseResult<Any>

    /**
     * Fetches the ToolOrderReview data attached to one order, keyed by orderCode.
     */
    @GET("api/shartingtools/ToolOrderReview/order")
    suspend fun ToolOrderRevieworder(
        @Query("orderCode") orderCode: String
    ): ResponseResult<ToolOrderRevieworderEntity.DataDTO>

    /**
     * Posts ReplyBody to the reply path. The entry being answered is identified inside the body.
     */
    @POST("api/shartingtools/ToolOrderReview/reply")
    suspend fun ToolOrderReviewreply(@Body body: ReplyBody): ResponseResult<Any>

    /**
     * TiktokInfoBody is shared by add, draft and edit. One object shape serves all three, and the
     * path alone selects the action.
     */
    @POST("api/shartingtools/TiktokInfo/add")
    suspend fun TiktokInfoadd(@Body body: TiktokInfoBody): ResponseResult<Any>

    //文章草稿
    @POST("api/shartingtools/TiktokInfo/draft")
    suspend fun TiktokInfodraft(@Body body: TiktokInfoBody): ResponseResult<Any>

    //文章编辑
    @POST("api/shartingtools/TiktokInfo/edit")
    suspend fun TiktokInfoedit(@Body body: TiktokInfoBody): ResponseResult<Any>

    /**
     * Lists entries under the shartingtools path but parses into TiktokinfolistEntity.DataDTO, the
     * same type the yeya tiktokinfolist POST returns.
     */
    @GET("api/shartingtools/TiktokInfo/list")
    suspend fun TiktokInfolist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<TiktokinfolistEntity.DataDTO>

    //文章草稿箱
    @GET("api/shartingtools/TiktokInfo/draft/list")
    suspend fun draftlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<MyTiktokInfoListEntity.DataDTO>

    //文章回收箱
    @GET("api/shartingtools/TiktokInfo/remove/list")
    suspend fun removelist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<MyTiktokInfoListEntity.DataDTO>

    //文章发布
    @GET("api/shartingtools/TiktokInfo/publish/list")
    suspend fun publishlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<MyTiktokInfoListEntity.DataDTO>

    //文章收藏
    @GET("api/shartingtools/collect/list")
    suspend fun collectlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<TiktokinfolistEntity.DataDTO>

    //文章关注
    @GET("api/shartingtools/TiktokInfo/concern/tiktok")
    suspend fun concerntiktok(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<TiktokinfolistEntity.DataDTO>

    /**
     * Pages the caller's liked entries. Like collectlist and concerntiktok, it reuses
     * TiktokinfolistEntity.DataDTO.
     */
    @GET("api/shartingtools/like/myLike")
    suspend fun likemyLike(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<TiktokinfolistEntity.DataDTO>

    //文章homepage
    @GET("api/shartingtools/TiktokInfo/my/home/page")
    suspend fun myhomepage(): ResponseResult<MyhomepageEntity.DataDTO>

    //文章homepage
    @GET("api/shartingtools/TiktokInfo/user/home/page")
    suspend fun homepage(
        @Query("userCode") userCode: String
    ): ResponseResult<HomepageEntity.DataDTO>

    //文章关注用户
    @GET("api/shartingtools/TiktokInfo/user/tiktok")
    suspend fun usertiktok(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<TiktokinfolistEntity.DataDTO>

    /**
     * Pages orders for the user named by userCode. The result is UserorderEntity.DataDTO.
     */
    @GET("api/shartingtools/TiktokInfo/user/order")
    suspend fun userorder(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<UserorderEntity.DataDTO>

    //文章关注用户工具
    @GET("api/shartingtools/TiktokInfo/user/tool")
    suspend fun usertool(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<ToollistEntity.DataDTO>

    //收藏文章
    @GET("api/shartingtools/collect/add")
    suspend fun collectadd(
        @Query("tiktokCode") tiktokCode: String
    ): ResponseResult<Any>

    //点赞
    @GET("api/shartingtools/like/add")
    suspend fun likeadd(
        @Query("tiktokCode") tiktokCode: String
    ): ResponseResult<Any>

    //用户评论用户
    @GET("api/shartingtools/TiktokInfo/user/comment")
    suspend fun usercomment(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<UsercommentEntity.DataDTO>

    //详情
    @GET("api/shartingtools/TiktokInfo/view")
    suspend fun TiktokInfoview(
        @Query("tiktokCode") tiktokCode: String
    ): ResponseResult<TiktokInfoviewEntity>

    //评论
    @POST("api/shartingtools/comment/add")
    suspend fun commentadd(
        @Body body: CommentaddBody
    ): ResponseResult<Any>

    //回复
    @POST("api/shartingtools/comment/reply")
    suspend fun commentreply(
        @Body body: CommentreplyBody
    ): ResponseResult<Any>

    //取消上传新闻
    @GET("api/shartingtools/TiktokInfo/remove")
    suspend fun TiktokInforemove(
        @Query("tiktokCode") tiktokCode: String
    ): ResponseResult<Any>

    /**
     * This overload of favList takes only paging and hits api/yeya/fav/list. favList(1, 20)
     * reaches this path, while favList(1, 20, "") reaches the cultural goods list, because the
     * extra searchValue argument selects the other overload.
     */
    @GET("api/yeya/fav/list")
    suspend fun favList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
    ): ResponseResult<AddListEntity.DataDTO>

    /**
     * The add path is under shartingtools, while the listing favList(pageNum, pageSize) is under
     * yeya. The two endpoints therefore sit in different modules.
     */
    @POST("api/shartingtools/fav/add")
    suspend fun favadd(
        @Body body: FavaddBody
    ): ResponseResult<Any>

    /**
     * Paged list that shares AddListEntity.DataDTO with favList, likeList and addList. One adapter
     * type can render all four.
     */
    @GET("api/yeya/collect/list")
    suspend fun collectList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
    ): ResponseResult<AddListEntity.DataDTO>

    /**
     * Same result type and paging as collectList, on the like/list path.
     */
    @GET("api/yeya/like/list")
    suspend fun likeList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
    ): ResponseResult<AddListEntity.DataDTO>

    /**
     * Paged list on the tiktokinfo/addList path, parsed into AddListEntity.DataDTO.
     */
    @GET("api/yeya/tiktokinfo/addList")
    suspend fun addList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<AddListEntity.DataDTO>

    /**
     * Shares MyRepairListEntity.DataDTO with mymaintenanceList. The two differ only in path,
     * repair versus maintenance.
     */
    @GET("api/carservice/CarServiceOrder/repair")
    suspend fun myRepairList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<MyRepairListEntity.DataDTO>

    /**
     * Parameters and result type match maintenanceagent exactly. The four trailing Strings are
     * positional, so orderByColumn and isAsc must come in that order.
     */
    @GET("api/carservice/CarServiceOrder/repair/agent")
    suspend fun repairagent(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String, @Query("orderByColumn") orderByColumn: String, @Query("isAsc") isAsc: String
    ): ResponseResult<MaintenanceagentEntity.DataDTO>

    //申请加盟
    @POST("api/frame/scFrameUserVipApply/save")
    suspend fun applyagent(
        @Body body: ApplyAgentBody
    ): ResponseResult<Any>

    //申请加盟
    @POST("api/frame/scFrameUserVipApply/apply/shop")
    suspend fun shopapplyagent(
        @Body body: ApplyAgentBody
    ): ResponseResult<Any>

    //申请加盟
    @POST("api/frame/scFrameUserVipApply/agent")
    suspend fun scFrameUserVipApplyagent(
        @Body body: ScFrameUserVipApplyagentBody
    ): ResponseResult<Any>

    /**
     * Same save path as applyagent but a different body type, UserVipApplySaveBody, and a typed
     * result, DataBean, instead of Any.
     */
    @POST("api/frame/scFrameUserVipApply/save")
    suspend fun UserVipApplySave(
        @Body body: UserVipApplySaveBody
    ): ResponseResult<UserVipApplySaveEntity.DataBean>

    //申请加盟推荐人
    @POST("api/frame/scFrameUserVipApply/apply/user")
    suspend fun UserVipApplyUserSave(
        @Body body: UserVipApplySaveBody
    ): ResponseResult<UserVipApplySaveEntity.DataBean>

    //申请加盟
    @GET("api/frame/scFrameUserVipApply/view")
    suspend fun scFrameUserVipApplyview(
        @Query("applyType") applyType: String
    ): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

    //申请加盟
    @GET("api/frame/scFrameUserVipApply/view")
    suspend fun scFrameUserVipApplyview(
    ): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

    //申请加盟
    @GET("api/frame/scFrameUserVipApply/view/user")
    suspend fun scFrameUserVipApplyviewUser(
    ): ResponseResult<ScFrameUserVipApplyviewEntity.DataBean>

    //申请加盟
    @GET("api/frame/scFrameUserVipApply/agent/view")
    suspend fun scFrameUserVipApplyagentview(
    ): ResponseResult<ScFrameUserVipApplyagentviewEntity.DataDTO>

    /**
     * Same path as index. This one parses into IndexEntity and index parses into IndexEntity1, so
     * the two methods read one response through two models.
     */
    @GET("api/frame/scFrameUserVipApply/index")
    suspend fun scFrameUserVipApplyindex(): ResponseResult<IndexEntity>

    /**
     * Identical request to scFrameUserVipApplyindex, read as IndexEntity1.
     */
    @GET("api/frame/scFrameUserVipApply/index")
    suspend fun index(): ResponseResult<IndexEntity1>

    /**
     * Same path as the no-argument scFrameUserVipApplyview, but read as ViewagentEntity.DataDTO
     * instead of the applyview type.
     */
    @GET("api/frame/scFrameUserVipApply/view")
    suspend fun viewagent(): ResponseResult<ViewagentEntity.DataDTO>

    /**
     * Reuses ApplyAgentBody from applyagent and shopapplyagent, posted to the frameUserApply
     * module.
     */
    @POST("api/frame/frameUserApply/save")
    suspend fun frameUserApplysave(
        @Body body: ApplyAgentBody
    ): ResponseResult<Any>

    /**
     * Reads the frameUserApply record with the same ViewagentEntity.DataDTO type as viewagent and
     * shopviewagent.
     */
    @GET("api/frame/frameUserApply/view")
    suspend fun frameUserApplyview(): ResponseResult<ViewagentEntity.DataDTO>

    /**
     * The coordinate query keys are capitalized, GpsX and GpsY, though the Kotlin parameters are
     * gpsX and gpsY. Retrofit sends the annotation string exactly, so a call with (1, 20, a, x, y,
     * "", "") sends GpsX=x&GpsY=y.
     */
    @GET("api/frame/scFrameUserVipApply/recycledList")
    suspend fun recycledList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaCode") areaCode: String,
        @Query("GpsX") gpsX: String,
        @Query("GpsY") gpsY: String,
        @Query("isAsc") isAsc: String,
        @Query("key") key: String
    ): ResponseResult<RecycledListEntity.DataDTO>

    /**
     * Fetches one recycled entry by the aCode query key, sent with that exact casing.
     */
    @GET("api/frame/scFrameUserVipApply/recycledView")
    suspend fun recycledView(
        @Query("aCode") aCode: String
    ): ResponseResult<RecycledViewEntity.DataDTO>

    /**
     * The Kotlin parameter is named key, but the query sent is userName. For example,
     * pageextendlist(1, 20, "li") produces userName=li.
     */
    @GET("api/frame/scFrameUserVipApply/extend")
    suspend fun pageextendlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userName") key: String
    ): ResponseResult<PagelistEntity.DataDTO>

    /**
     * Pages memo orders with a search value and a status filter. list2 takes the same parameters
     * on a separate path.
     */
    @GET("api/cultural/memoOrder/list")
    suspend fun memoOrderList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("searchValue") searchValue: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<MemoOrderListEntity.DataDTO>

    /**
     * Same four parameters and result type as memoOrderList, on the list2 path.
     */
    @GET("api/cultural/memoOrder/list2")
    suspend fun memoOrderList2(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("searchValue") searchValue: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<MemoOrderListEntity.DataDTO>

    /**
     * Returns a single memo order typed as the list item class
     * MemoOrderListEntity.DataDTO.ListDTO, so one item model serves both list rows and detail.
     */
    @GET("api/cultural/memoOrder/view")
    suspend fun memoOrderview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<MemoOrderListEntity.DataDTO.ListDTO>

    /**
     * Posts AddorderBody to the purchase path and returns AddorderEntity.DataDTO. The method name
     * and path segment differ, so search by path when tracing it.
     */
    @POST("api/ecom/scEcomOrders/purchase")
    suspend fun addorder(
        @Body body: AddorderBody
    ): ResponseResult<AddorderEntity.DataDTO>

    /**
     * Saves a memo order but returns the ecom ScEcomOrderssaveEntity.DataDTO, the same type as
     * scEcomOrderssave and saveServiceOrder.
     */
    @POST("api/cultural/memoOrder/save")
    suspend fun memoOrderSave(@Body body: MemoOrderSaveBody): ResponseResult<ScEcomOrderssaveEntity.DataDTO>

    /**
     * The path starts with print/, so it resolves under the base URL's path with that prefix,
     * unlike the api/-prefixed payment checks.
     */
    @GET("print/api/printing/MkServiceOrder/getOrderPayResult")
    suspend fun payStatus2(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Shares AddServiceBody with editService, and the path alone chooses between create and
     * update.
     */
    @POST("api/ecom/ecomGoods/addService")
    suspend fun addService(
        @Body body: AddServiceBody
    ): ResponseResult<Any>

    /**
     * Same body type as addService, posted to editService.
     */
    @POST("api/ecom/ecomGoods/editService")
    suspend fun editService(
        @Body body: AddServiceBody
    ): ResponseResult<Any>

    /**
     * Removes a service with GcodeBody, the same body type used by removeGoods and
     * saveGoodsPublic.
     */
    @POST("api/ecom/ecomGoods/removeService")
    suspend fun removeService(
        @Body body: GcodeBody
    ): ResponseResult<Any>

    /**
     * Three listService overloads exist. This four-argument one goes to scEcomOrders/listService
     * and returns orders. listService(1, 20, "u1") reaches ecomGoods with userCode=u1, and
     * listService(1, 20) reaches ecomGoods with paging only.
     */
    @GET("api/ecom/scEcomOrders/listService")
    suspend fun listService(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderStatus") orderStatus: String, @Query("key") key: String
    ): ResponseResult<ListServiceOrderEntity.DataDTO>

    /**
     * The three-argument overload. Its third value is sent as userCode, and the result is
     * ListServiceEntity.DataDTO.
     */
    @GET("api/ecom/ecomGoods/listService")
    suspend fun listService(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<ListServiceEntity.DataDTO>

    /**
     * The two-argument overload, with paging only and a MylistServiceEntity.DataDTO result.
     */
    @GET("api/ecom/ecomGoods/listService")
    suspend fun listService(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<MylistServiceEntity.DataDTO>

    /**
     * Same parameters and result as the four-argument listService, on the listService2 path.
     */
    @GET("api/ecom/scEcomOrders/listService2")
    suspend fun listService2(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderStatus") orderStatus: String, @Query("key") key: String
    ): ResponseResult<ListServiceOrderEntity.DataDTO>

    /**
     * searchValue defaults to an empty string, so listServiceAll(1, 20) still sends a searchValue
     * query with no text.
     */
    @GET("api/ecom/ecomGoods/listServiceAll")
    suspend fun listServiceAll(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("searchValue") searchValue: String = ""
    ): ResponseResult<ListServiceEntity.DataDTO>

    /**
     * Detail is typed as the list item ListServiceOrderEntity.DataDTO.ListDTO, matching the rows
     * from listService and listService2.
     */
    @GET("api/ecom/scEcomOrders/findServiceDetail")
    suspend fun findServiceDetail(
        @Query("orderCode") orderCode: String
    ): ResponseResult<ListServiceOrderEntity.DataDTO.ListDTO>

    /**
     * MemoOrderFahuoBody is shared by memoOrderFahuo, editFahuo, editFahuoService and Fahuo. The
     * method name points at memo orders, but this path is under scEcomOrders.
     */
    @POST("api/ecom/scEcomOrders/fahuoService")
    suspend fun memoOrderFahuo(
        @Body body: MemoOrderFahuoBody
    ): ResponseResult<Any>

    /**
     * Same body as memoOrderFahuo, sent to the memoOrder editFahuo path.
     */
    @POST("api/cultural/memoOrder/editFahuo")
    suspend fun editFahuo(
        @Body body: MemoOrderFahuoBody
    ): ResponseResult<Any>

    /**
     * Same body again, posted to the ecom editFahuoService path.
     */
    @POST("api/ecom/scEcomOrders/editFahuoService")
    suspend fun editFahuoService(
        @Body body: MemoOrderFahuoBody
    ): ResponseResult<Any>

    //商家发货
    @POST("api/ecom/scEcomOrders/fahuoService2")
    suspend fun fahuoService2(
        @Body body: FahuoService2Body
    ): ResponseResult<Any>

    /**
     * Memo-order payment result by orderCode. The ecom, notice and print modules each have their
     * own getOrderPayResult path, and all declare the payload as Any.
     */
    @GET("api/cultural/memoOrder/getOrderPayResult")
    suspend fun getMemoOrderPayResult(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Shares OrderMoneyDetailEntity.DataDTO as its result with getOrderMoneyDetail but takes
     * MemoOrderMoneyDetailBody as input.
     */
    @POST("api/cultural/memoOrder/getOrderMoneyDetail")
    suspend fun getMemoOrderMoneyDetail(
        @Body body: MemoOrderMoneyDetailBody
    ): ResponseResult<OrderMoneyDetailEntity.DataDTO>

    /**
     * This cancelOrder takes OrderCodeBody and hits the memoOrder path. The overload taking
     * CancelOrderBody goes to the print module, so the body type picks the endpoint.
     */
    @POST("api/cultural/memoOrder/cancelOrder")
    suspend fun cancelOrder(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * Reads the reward state by rewCode. Together with prepay and add it forms the
     * repairorderreward group, all keyed by the rewCode value.
     */
    @GET("api/yeya/repairorderreward/status")
    suspend fun repairorderrewardstatus(
        @Query("rewCode") rewCode: String
    ): ResponseResult<StateEntity.DataDTO>

    /**
     * Prepays a reward, passing rewCode and payType as query values on a GET. The result is the
     * shared PrepayEntity.DataDTO.
     */
    @GET("api/yeya/repairorderreward/prepay")
    suspend fun repairorderrewardprepay(
        @Query("rewCode") rewCode: String, @Query("payType") payType: String
    ): ResponseResult<PrepayEntity.DataDTO>

    /**
     * Creates a reward from RepairorderrewardaddBody and returns
     * RepairorderrewardaddEntity.DataDTO.
     */
    @POST("api/yeya/repairorderreward/add")
    suspend fun repairorderrewardadd(
        @Body body: RepairorderrewardaddBody
    ): ResponseResult<RepairorderrewardaddEntity.DataDTO>

    /**
     * Checks extract status by acCode. The path is under scFrameUserVip with the other balance and
     * extract calls.
     */
    @GET("api/frame/scFrameUserVip/extract/status")
    suspend fun extractStatus(
        @Query("acCode") acCode: String
    ): ResponseResult<ExtractStatusEntity.DataDTO>

    /**
     * A POST with OrderCodeBody to api/ecom/scEcomOrders/deliveryGoods. confirm sends a GET with
     * an orderCode query to the same path, so the two differ by method and by where the code
     * travels.
     */
    @POST("api/ecom/scEcomOrders/deliveryGoods")
    suspend fun ShopDeliveryGoods(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    //搬入搬出-商家确认
    @POST("api/cultural/memoOrder/deliveryGoods")
    suspend fun deliveryGoods(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * The list is requested with a POST body, RepairuserlistBody, rather than query values. Paging
     * and filters live in that body.
     */
    @POST("api/yeya/repairuser/list")
    suspend fun repairuserlist(
        @Body body: RepairuserlistBody
    ): ResponseResult<RepairuserlistEntity.DataDTO>

    /**
     * Fetches one repair user by userCode together with the caller's coordinates.
     */
    @GET("api/yeya/repairuser/view")
    suspend fun repairuserview(
        @Query("userCode") userCode: String, @Query("gpsX") gpsX: String, @Query("gpsY") gpsY: String
    ): ResponseResult<RepairuserviewEntity.DataDTO>

    /**
     * Removes a relation through UserCodeBody. addUserRelation has overloads for both UserCodeBody
     * and AddUserRelationBody.
     */
    @POST("api/frame/scFrameUserRelation/removeUserRelation")
    suspend fun removeUserRelation(@Body body: UserCodeBody): ResponseResult<Any>

    /**
     * Posts RefundOrderBody to ordersRefund/add. The same body type also feeds refundOrder,
     * refundOrder1, refundOrder2, refundOrder3 and scEcomOrdersrefund.
     */
    @POST("api/ecom/ordersRefund/add")
    suspend fun ShopscEcomOrdersrefund(
        @Body body: RefundOrderBody
    ): ResponseResult<Any>

    /**
     * Reads with ViewagentEntity.DataDTO like viewagent, but from the view/shop path.
     */
    @GET("api/frame/scFrameUserVipApply/view/shop")
    suspend fun shopviewagent(): ResponseResult<ViewagentEntity.DataDTO>

    /**
     * The payload is a bare List<Int> for the requested monthDate, parsed straight from the data
     * field.
     */
    @GET("api/frame/userSign/viewMonthSignInfo")
    suspend fun viewMonthSignInfo(
        @Query("monthDate") monthDate: String
    ): ResponseResult<List<Int>>

    /**
     * Posts SignSaveBody and expects a BaseEntity payload.
     */
    @POST("api/frame/userSign/save")
    suspend fun userSignSave(
        @Body body: SignSaveBody
    ): ResponseResult<BaseEntity>

    /**
     * Posts GetCarBody and returns GetCarEntity.DataDTO.
     */
    @POST("api/frame/scFrameCar/getCar")
    suspend fun getCar(
        @Body body: GetCarBody
    ): ResponseResult<GetCarEntity.DataDTO>

    /**
     * Three GetcardOrdersave overloads share the cardOrder/save path. This GET sends cardCode,
     * payType and cardPrice, and returns GetcardOrdersaveEntity.DataDTO.
     */
    @GET("api/frameCard/cardOrder/save")
    suspend fun GetcardOrdersave(
        @Query("cardCode") cardCode: String
        , @Query("payType") payType: String
        , @Query("cardPrice") cardPrice: String
    ): ResponseResult<GetcardOrdersaveEntity.DataDTO>

    /**
     * This two-argument GET omits cardPrice and reads the result as PrepayEntity.DataDTO instead.
     * GetcardOrdersave(c, p) and GetcardOrdersave(c, p, "9") therefore yield different types.
     */
    @GET("api/frameCard/cardOrder/save")
    suspend fun GetcardOrdersave(
        @Query("cardCode") cardCode: String
        , @Query("payType") payType: String
    ): ResponseResult<PrepayEntity.DataDTO>

    /**
     * This POST overload sends GetcardOrdersaveBody as JSON. cardOrdersave posts CardOrdersaveBody
     * to the same path but reads a prepay DTO.
     */
    @POST("api/frameCard/cardOrder/save")
    suspend fun GetcardOrdersave(
        @Body body: GetcardOrdersaveBody
    ): ResponseResult<GetcardOrdersaveEntity.DataDTO>

    /**
     * Pages friend applications with only paging parameters.
     */
    @GET("api/frame/scSocialRelationApply/list")
    suspend fun friendList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<FriendEntity.DataDTO>

    /**
     * Sends a friend application through UserCodeBody.
     */
    @POST("api/frame/scSocialRelationApply/add")
    suspend fun scSocialRelationApplyadd(
        @Body body: UserCodeBody
    ): ResponseResult<Any>

    //系统通知-文娱咀
    @GET("api/message/notice/isUnread")
    suspend fun noticeisUnread(): ResponseResult<NoticeisUnreadEntity.DataDTO>

    //系统通知-文娱咀
    @GET("api/message/notice/applyList")
    suspend fun noticeapplysystem(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("type") type: Int,
        @Query("userName") userName: String
    ): ResponseResult<FriendlistEntity.DataDTO>

    //系统通知-文娱咀
    @GET("api/message/notice/system")
    suspend fun noticesystem(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("type") type: Int
    ): ResponseResult<FriendlistEntity.DataDTO>

    //好友通知-文娱咀
    @GET("api/message/notice/friendlist")
    suspend fun friendlist(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("userName") userName: String
    ): ResponseResult<FriendlistEntity.DataDTO>

    //好友通知-文娱咀
    @GET("api/message/notice/friendlist")
    suspend fun friendlist(
        @Query("pageSize") pagesize: Int,
        @Query("pageNum") pageindex: Int,
        @Query("opType") opType: Int,
        @Query("userName") userName: String
    ): ResponseResult<FriendlistEntity.DataDTO>

    //system通知-文娱咀
    @GET("api/message/notice/mongolist")
    suspend fun mongolist1(
        @Query("pageSize") pagesize: Int, @Query("pageNum") pageindex: Int, @Query("tos") tos: String,
        @Query("opType") opType: String
    ): ResponseResult<FriendlistEntity.DataDTO>

    /**
     * GroupeditBody is shared by updateSystemRead, deleteSystemRead, updateSystemReadAll and the
     * POST deletefriend. Its fields feed four different notice actions.
     */
    @POST("api/message/notice/updateSystemRead")
    suspend fun updateSystemRead(
        @Body body: GroupeditBody
    ): ResponseResult<Any>

    /**
     * Same body as updateSystemRead, sent to deleteSystemRead.
     */
    @POST("api/message/notice/deleteSystemRead")
    suspend fun deleteSystemRead(
        @Body body: GroupeditBody
    ): ResponseResult<Any>

    /**
     * Same GroupeditBody sent to the mark-all path.
     */
    @POST("api/message/notice/updateSystemReadAll")
    suspend fun updateSystemReadAll(
        @Body body: GroupeditBody
    ): ResponseResult<Any>

    //好友通知-文娱咀
    @POST("api/message/notice/delete/friend")
    suspend fun deletefriend(
        @Body body: GroupeditBody
    ): ResponseResult<Any>

    /**
     * Updates status for the tos value, passed as one query string.
     */
    @GET("api/message/notice/update/status")
    suspend fun updatestatus(
        @Query("tos") tos: String
    ): ResponseResult<Any>

    /**
     * GET overload of deletefriend that takes an id query on the same path as the POST overload
     * with GroupeditBody. Passing a String selects this one.
     */
    @GET("api/message/notice/delete/friend")
    suspend fun deletefriend(
        @Query("id") id: String
    ): ResponseResult<Any>

    /**
     * Deletes a system notice by id through a GET query.
     */
    @GET("api/message/notice/delete/system")
    suspend fun deletesystem(
        @Query("id") id: String
    ): ResponseResult<Any>

    /**
     * Posts HandleFriendRequestBody to the scSocialRelationApply edit path.
     */
    @POST("api/frame/scSocialRelationApply/edit")
    suspend fun handleFriendRequest(
        @Body body: HandleFriendRequestBody
    ): ResponseResult<Any>

    /**
     * Posts CarServiceUsereditBody. The user-view reads are CarServiceUserview and myshop.
     */
    @POST("api/carservice/CarServiceUser/edit")
    suspend fun CarServiceUseredit(
        @Body body: CarServiceUsereditBody
    ): ResponseResult<Any>

    /**
     * The payload is a bare list of RecommendEntity rather than a paged DTO.
     */
    @GET("api/frame/scFrameUserRelation/recommend")
    suspend fun recommend(): ResponseResult<List<RecommendEntity>>

    //余额明细
    @GET("api/frame/scFrameUserVip/balance")
    suspend fun balance(): ResponseResult<BalanceEntity>

    /**
     * Returns UserBalanceInfoEntity.DataDTO. balance returns BalanceEntity from a separate path.
     */
    @GET("api/frame/scFrameUserVip/getUserBalanceInfo")
    suspend fun getUserBalanceInfo(): ResponseResult<UserBalanceInfoEntity.DataDTO>

    /**
     * alipayextract and alipayextract1 share AlipayextractBody. This one posts to alipay/extract.
     */
    @POST("api/frame/scFrameUserVip/alipay/extract")
    suspend fun alipayextract(
        @Body body: AlipayextractBody
    ): ResponseResult<BaseEntity>

    /**
     * Same body as alipayextract, posted to the earnest sub-path.
     */
    @POST("api/frame/scFrameUserVip/alipay/extract/earnest")
    suspend fun alipayextract1(
        @Body body: AlipayextractBody
    ): ResponseResult<BaseEntity>

    /**
     * modPsw and modPsw2 share ModPsw2Body and differ only in path.
     */
    @POST("api/frame/scFrameUserVip/modPsw")
    suspend fun modPsw(
        @Body body: ModPsw2Body
    ): ResponseResult<BaseEntity>

    /**
     * Same ModPsw2Body as modPsw, sent to modPsw2.
     */
    @POST("api/frame/scFrameUserVip/modPsw2")
    suspend fun modPsw2(
        @Body body: ModPsw2Body
    ): ResponseResult<BaseEntity>

    /**
     * Changing the phone number also uses SignOffBody, the shape shared with signOff and
     * phoneNumber.
     */
    @POST("api/user/modPhoneNumber")
    suspend fun modPhoneNumber(
        @Body body: SignOffBody
    ): ResponseResult<BaseEntity>

    /**
     * Cold Observable that parses the whole VipTixianEntity. No request is sent until
     * subscription.
     */
    @POST("api/frame/scFrameUserVip/vipTixian")
    fun vipTixian(@Body body: VipTixianBody): Observable<VipTixianEntity>

    //微信提现
    @POST("api/frame/scFrameUserVip/vipTixian2")
    suspend fun vipTixian2(
        @Body body: VipTixian2Body
    ): ResponseResult<BaseEntity>

    //微信提现
    @POST("api/frame/scFrameUserVip/vipTixian3")
    fun vipTixian3(
        @Body body: VipTixianBody
    ): Observable<VipTixianEntity>

    //微信提现
    @POST("api/frame/scFrameUserVip/wxApp/extract")
    suspend fun vipTixian3(
        @Body body: VipTixian2Body
    ): ResponseResult<BaseEntity>

    //微信APP提现
    @POST("api/frame/scFrameUserVip/wxApp/extract")
    suspend fun vipTixian4(
        @Body body: VipTixian2Body
    ): ResponseResult<WxAppextractEntity.DataDTO>

    /**
     * Three methods post to wxApp/extract: vipTixian3 with VipTixian2Body and a BaseEntity result,
     * vipTixian4 with VipTixian2Body and a WxAppextractEntity.DataDTO result, and this one with
     * WxAppextractBody. The request bodies follow the argument type.
     */
    @POST("api/frame/scFrameUserVip/wxApp/extract")
    suspend fun wxAppextract(
        @Body body: WxAppextractBody
    ): ResponseResult<WxAppextractEntity.DataDTO>

    /**
     * The list query is a POST body, VipListBody, rather than paging query values.
     */
    @POST("api/frame/scFrameUserVip/vipList")
    suspend fun scFrameUserVipvipList(
        @Body body: VipListBody
    ): ResponseResult<ScFrameUserVipvipListEntity.DataDTO>

    /**
     * Posts FrameConfigsaveBody. The config read is frameConfigview2.
     */
    @POST("api/frame/frameConfig/save")
    suspend fun frameConfigsave(
        @Body body: FrameConfigsaveBody
    ): ResponseResult<BaseEntity>

    /**
     * Reads the config through the view2 path as FrameConfigviewEntity.DataBean, with the type
     * name used as it stands.
     */
    @GET("api/frame/frameConfig/view2")
    suspend fun frameConfigview2(): ResponseResult<FrameConfigviewEntity.DataBean>

    /**
     * Returns OrderCountEntity directly as the payload.
     */
    @GET("api/frame/scFrameUserVipApply/orderCount")
    suspend fun orderCount(): ResponseResult<OrderCountEntity>

    //车邻动态
    @GET("api/carservice/CarServiceOrder/refuse")
    suspend fun refuse(@Query("orderCode") orderCode: String): ResponseResult<Any>

    //车邻动态
    @POST("api/carservice/CarServiceOrder/add")
    suspend fun CarServiceOrderadd(@Body body: CarServiceOrderaddBody): ResponseResult<CarOrderInfoEntity>

    //车邻动态
    @POST("api/carservice/CarServiceOrderReview/add")
    suspend fun CarServiceOrderReviewadd(@Body body: CarServiceOrderReviewaddBody): ResponseResult<Any>

    //车邻动态
    @POST("api/carservice/CarServiceOrderReview/reply")
    suspend fun CarServiceOrderReviewreply(@Body body: CarServiceOrderReviewreplyBody): ResponseResult<Any>

    //车邻动态
    @GET("api/carservice/CarServiceOrderReview/order")
    suspend fun CarServiceOrderRevieworder(@Query("orderCode") orderCode: String): ResponseResult<CarServiceOrderRevieworderEntity.DataDTO>

    //车邻动态
    @GET("api/carservice/CarServiceOrderReview/list")
    suspend fun CarServiceOrderReviewList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userCode") userCode: String): ResponseResult<CarServiceOrderReviewListEntity.DataDTO>

    /**
     * Overload of userlist with only paging that hits the CarServiceOrderReview user list. The
     * four-argument userlist goes to the WasteOrder user list instead.
     */
    @GET("api/carservice/CarServiceOrderReview/user/list")
    suspend fun userlist(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<CarServiceOrderReviewEntity.DataDTO>

    /**
     * Same SaleaddBody as saleadd, but posted to shartingtools/refund/add rather than
     * carservice/sale/add.
     */
    @POST("api/shartingtools/refund/add")
    suspend fun saleadd1(@Body body: SaleaddBody): ResponseResult<Any>

    //车邻动态
    @POST("api/carservice/sale/add")
    suspend fun saleadd(@Body body: SaleaddBody): ResponseResult<Any>

    /** A car-service order's complaint (AfterSalesInfo1Act), with the same body as saleadd. */
    @POST("api/carservice/sales/audits")
    suspend fun salesaudits(@Body body: SaleaddBody): ResponseResult<Any>

    /** The seller agrees to the car-service order's refund. */
    @POST("api/carservice/sales/admitref")
    suspend fun salesadmitref(@Body body: Salesongbody): ResponseResult<Any>

    /** The seller refuses it, with the message typed. */
    @POST("api/carservice/sales/refuse")
    suspend fun salesrefuse(@Body body: Salesongbody): ResponseResult<Any>

    //陪玩
    @GET("api/frameCard/card/list")
    suspend fun cardlist(): ResponseResult<List<CardlistEntity.DataDTO>>

    /**
     * The no-argument ecomYhqlist sends no paging, while the two-argument overload sends pageNum
     * and pageSize and reads EcomYhqlist1Entity items.
     */
    @GET("api/ecom/ecomYhq/list")
    suspend fun ecomYhqlist(): ResponseResult<List<EcomYhqlistEntity.DataDTO>>

    /**
     * The paged overload of ecomYhqlist. Its payload is a bare list, so any page metadata is not
     * modeled.
     */
    @GET("api/ecom/ecomYhq/list")
    suspend fun ecomYhqlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseResult<List<EcomYhqlist1Entity.DataDTO>>

    /**
     * Reads ListData2Entity.DataBean filtered by the ptCode query.
     */
    @GET("api/frame/scFrameUserVip/listData2")
    suspend fun listData2(@Query("ptCode") ptCode: String): ResponseResult<ListData2Entity.DataBean>

    //陪玩
    @GET("api/frameCard/card/view")
    suspend fun cardview(
        @Query("id") id: String
    ): ResponseResult<CardviewEntity.DataBean>

    //陪玩
    @GET("api/frameCard/cardOrder/state")
    suspend fun cardOrderstate(
        @Query("id") id: String
    ): ResponseResult<String>

    /**
     * Reads one card order by id.
     */
    @GET("api/frameCard/cardOrder/view")
    suspend fun cardOrderview(
        @Query("id") id: String
    ): ResponseResult<CardOrderviewEntity.DataBean>

    //陪玩
    @POST("api/frameCard/cardOrder/save")
    suspend fun cardOrdersave(@Body body: CardOrdersaveBody): ResponseResult<PrepayEntity.DataDTO>

    //陪玩服务
    @GET("api/frameCard/cardOrder/list")
    suspend fun cardOrderlist(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): ResponseResult<CardOrderlistEntity.DataDTO>

    //陪玩服务使用
    @GET("api/frameCard/cardOrder/order/agent")
    suspend fun cardOrderorderagent(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("orderTitle") orderTitle: String
    ): ResponseResult<CardOrderorderagentEntity.DataDTO>

    //分类
    @GET("api/ecom/goodsCategory/list")
    suspend fun catelist(
        @Query("cateCode") cateCode: String
    ): ResponseResult<List<CatelistEntity.DataDTO>>

    //分类
    @GET("api/ecom/goodsCategory/cate/list")
    suspend fun catelist(): ResponseResult<List<CatelistEntity.DataDTO>>

    /**
     * toolName defaults to an empty string, so myuserList(1, 20) sends all three query keys.
     */
    @GET("api/frame/tool/user/list")
    suspend fun myuserList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int, @Query("toolName") toolName: String = ""
    ): ResponseResult<MyToolListEntity.DataDTO>

    /**
     * Follows a user through a GET with userCode in the query. saveFansRelation does a similar
     * follow through a POST body.
     */
    @GET("api/frame/scFrameUserRelation/concern")
    suspend fun concern(
        @Query("userCode") userCode: String
    ): ResponseResult<Any>

    //车邻动态
    @GET("api/carservice/CarServiceUser/view")
    suspend fun CarServiceUserview(
        @Query("userCode") userCode: String
    ): ResponseResult<CarServiceUserviewEntity>

    /**
     * Overload that takes UserCodeBody. The other overload takes AddUserRelationBody on the same
     * path, so the body class decides the JSON sent.
     */
    @POST("api/frame/scFrameUserRelation/addUserRelation")
    suspend fun addUserRelation(
        @Body body: UserCodeBody
    ): ResponseResult<Any>

    /**
     * Overload carrying AddUserRelationBody to the same addUserRelation path.
     */
    @POST("api/frame/scFrameUserRelation/addUserRelation")
    suspend fun addUserRelation(
        @Body body: AddUserRelationBody
    ): ResponseResult<Any>

    /**
     * Adds to the blacklist through UserCodeBody. removeBlack mirrors it.
     */
    @POST("api/frame/SocialRelation/addBlack")
    suspend fun addBlack(
        @Body body: UserCodeBody
    ): ResponseResult<Any>

    /**
     * Reverses addBlack with the same body type.
     */
    @POST("api/frame/SocialRelation/removeBlack")
    suspend fun removeBlack(
        @Body body: UserCodeBody
    ): ResponseResult<Any>

    /**
     * RcodeBody is shared by delSocialByUserCode and delSocialRelation, and only the path differs.
     */
    @POST("api/frame/SocialRelation/delSocialByUserCode")
    suspend fun delSocialByUserCode(
        @Body body: RcodeBody
    ): ResponseResult<Any>

    /**
     * Same RcodeBody posted to delSocialRelation.
     */
    @POST("api/frame/SocialRelation/delSocialRelation")
    suspend fun delSocialRelation(
        @Body body: RcodeBody
    ): ResponseResult<Any>

    /**
     * The defaults come before the required userMobile, so a caller either passes all three
     * positionally or names userMobile. listUserByPhone(userMobile = m) sends
     * pageNum=1&pageSize=200&userMobile=m.
     */
    @GET("api/frame/SocialRelation/listUserByPhone")
    suspend fun listUserByPhone(
        @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 200,
        @Query("userMobile") userMobile: String
    ): ResponseResult<ListUserByPhoneEntity.DataDTO>

    /**
     * Shares FanslistEntity.DataDTO with fansList, so one row model serves both concern and fans
     * lists.
     */
    @GET("api/frame/scFrameUserRelation/concernList")
    suspend fun concernList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<FanslistEntity.DataDTO>

    /**
     * Same paging and result type as concernList, on the fansList path.
     */
    @GET("api/frame/scFrameUserRelation/fansList")
    suspend fun fansList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<FanslistEntity.DataDTO>

    /**
     * Returns ApplyCountEntity as the payload directly.
     */
    @GET("api/frame/scSocialRelationApply/getApplyCount")
    suspend fun getApplyCount(): ResponseResult<ApplyCountEntity>

    /**
     * Paging-only variant. SocialRelationlist adds a socialType filter on the plain list path.
     */
    @GET("api/frame/SocialRelation/list2")
    suspend fun SocialRelationList2(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<SocialRelationEntity.DataDTO>

    /**
     * Like SocialRelationList2 but on the list path with a socialType query.
     */
    @GET("api/frame/SocialRelation/list")
    suspend fun SocialRelationlist(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("socialType") socialType: String): ResponseResult<SocialRelationEntity.DataDTO>

    /**
     * pagelist has three overloads. (1, 20) and (1, 20, "k") hit scFrameUserRelation/page/list,
     * the latter adding userName=k. The (String, String) overload goes to userAccount/page/list.
     */
    @GET("api/frame/scFrameUserRelation/page/list")
    suspend fun pagelist(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): ResponseResult<PagelistEntity.DataDTO>

    /**
     * The third argument is named key in Kotlin but sent as userName.
     */
    @GET("api/frame/scFrameUserRelation/page/list")
    suspend fun pagelist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userName") key: String
    ): ResponseResult<PagelistEntity.DataDTO>

    /**
     * This overload of pagelist takes two Strings, ptCode and cCode, and reaches a different path
     * with a UserAccountEntity result.
     */
    @GET("api/frame/userAccount/page/list")
    suspend fun pagelist(
        @Query("ptCode") ptCode: String, @Query("cCode") cCode: String
    ): ResponseResult<UserAccountEntity.DataDTO>

    /**
     * Cancels through cancelOrder2 with OrderCodeBody. The memoOrder cancelOrder takes the same
     * body on the sibling path.
     */
    @POST("api/cultural/memoOrder/cancelOrder2")
    suspend fun cancelOrder2(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * GET that passes orderCode to hurryDelivery.
     */
    @GET("api/ecom/scEcomOrders/hurryDelivery")
    suspend fun hurryDelivery(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Takes no parameters and returns AllOrderNumsEntity directly.
     */
    @GET("api/cultural/memoOrder/getAllOrderNums")
    suspend fun getAllOrderNums(
    ): ResponseResult<AllOrderNumsEntity>

    /**
     * Ecom payment result as Any. The memoOrder, notice and print modules each expose their own
     * path for the same kind of check.
     */
    @GET("api/ecom/scEcomOrders/getOrderPayResult")
    suspend fun getOrderPayResult(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Returns NoticeNumsEntity directly.
     */
    @GET("api/message/notice/getNoticeNums")
    suspend fun getNoticeNums(): ResponseResult<NoticeNumsEntity>

    /**
     * Payment result for the notice module's getOrderPayResult path, keyed by orderCode.
     */
    @GET("api/message/notice/getOrderPayResult")
    suspend fun getOrderRedPacketPayResult(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * SendOrderBody is shared by sendEcomOrder, sendMemoOrder, sendJifenOrder and
     * sendServiceOrder. The path picks the order kind.
     */
    @POST("api/message/notice/sendEcomOrder")
    suspend fun sendEcomOrder(
        @Body body: SendOrderBody
    ): ResponseResult<Any>

    /**
     * SendOrderToUserBody is shared with saveConfirmOrder, both under the print/ prefix.
     */
    @POST("print/api/printing/MkServiceOrder/sendOrderToUser")
    suspend fun sendOrderToUser(
        @Body body: SendOrderToUserBody
    ): ResponseResult<Any>

    /**
     * Same body as sendOrderToUser, sent to saveConfirmOrder.
     */
    @POST("print/api/printing/MkServiceOrder/saveConfirmOrder")
    suspend fun saveConfirmOrder(
        @Body body: SendOrderToUserBody
    ): ResponseResult<Any>

    /**
     * SendOrderBody again, posted to sendMemoOrder.
     */
    @POST("api/message/notice/sendMemoOrder")
    suspend fun sendMemoOrder(
        @Body body: SendOrderBody
    ): ResponseResult<Any>

    /**
     * SendOrderBody again, posted to sendJifenOrder.
     */
    @POST("api/message/notice/sendJifenOrder")
    suspend fun sendJifenOrder(
        @Body body: SendOrderBody
    ): ResponseResult<Any>

    /**
     * SendOrderBody again, posted to sendServiceOrder.
     */
    @POST("api/message/notice/sendServiceOrder")
    suspend fun sendServiceOrder(
        @Body body: SendOrderBody
    ): ResponseResult<Any>

    /**
     * Returns the shared prepay DTO, ScEcomOrdersprepayEntity.DataDTO, as the payment-start calls
     * do. getOrderRedPacketPayResult then reads the result by orderCode.
     */
    @POST("api/message/notice/sendRedPacket")
    suspend fun sendRedPacket(
        @Body body: SendRedPacketBody
    ): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * The method name and path do not line up: orderRefundview reads orderaftersale/view, and
     * orderaftersaleview reads ordersRefund/view. Both parse into
     * OrderaftersaleviewEntity.DataDTO, so go by the path.
     */
    @GET("api/ecom/orderaftersale/view")
    suspend fun orderRefundview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<OrderaftersaleviewEntity.DataDTO>

    /**
     * Reads the ordersRefund view with the same result type as orderRefundview.
     */
    @GET("api/ecom/ordersRefund/view")
    suspend fun orderaftersaleview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<OrderaftersaleviewEntity.DataDTO>

    /**
     * Posts EditCaveGoodsBody to the memoOrder path.
     */
    @POST("api/cultural/memoOrder/editCaveGoods")
    suspend fun editCaveGoods(
        @Body body: EditCaveGoodsBody
    ): ResponseResult<Any>

    /**
     * Returns a list of Saleview2Entity, the same element type saleview2 uses from view2.
     */
    @GET("api/ecom/orderaftersale/viewService")
    suspend fun viewService(
        @Query("orderCode") orderCode: String
    ): ResponseResult<List<Saleview2Entity>>

    /**
     * Same element type as viewService, read from the view2 path.
     */
    @GET("api/ecom/orderaftersale/view2")
    suspend fun saleview2(
        @Query("orderCode") orderCode: String
    ): ResponseResult<List<Saleview2Entity>>

    /**
     * SaleagreeBody also feeds agreeServiceRefund. This path covers the goods after-sale case.
     */
    @POST("api/ecom/orderaftersale/agreeRefund")
    suspend fun saleagree(
        @Body body: SaleagreeBody
    ): ResponseResult<Any>

    /**
     * SalenoRefundBody is shared with refuseServiceRefund.
     */
    @POST("api/ecom/orderaftersale/refuseRefund")
    suspend fun salenoRefund(
        @Body body: SalenoRefundBody
    ): ResponseResult<Any>

    /**
     * savePlat and savePlat2 take the same OrderCodeBody and differ only by path.
     */
    @POST("api/ecom/orderaftersale/savePlat")
    suspend fun savePlat(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * The savePlat2 counterpart.
     */
    @POST("api/ecom/orderaftersale/savePlat2")
    suspend fun savePlat2(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>


    /**
     * Paged history filtered by the viewType query.
     */
    @GET("api/ecom/ecomViewHistory/list")
    suspend fun ecomViewHistoryList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("viewType") viewType: String
    ): ResponseResult<EcomViewHistoryEntity.DataDTO>

    @GET("api/common/download/createPoster")
    suspend fun createPoster(
        @Query("qrCodeUrl") qrCodeUrl: String, @Query("type") type: String,@Query("userCode") userCode: String? = null
    ): ResponseResult<Any>

    /**
     * A user page's old share links, as the JSON array text TaInfoAct reads ({code, url} entries;
     * code 200 alone: no old link).
     */
    @GET("api/common/download/shareOldTaUrl")
    suspend fun shareOldTaUrl(@Query("userCode") userCode: String): ResponseResult<String>

    /** Reports the users whose old share links were handed out again. */
    @POST("api/common/download/updateShareUrlList")
    suspend fun updateShareUrlList(@Query("userCodes") userCodes: List<String>): ResponseResult<Any>

    /**
     * refundOrder1 and refundOrder are suspend and Observable forms of the same add path with the
     * same body. This one returns ResponseResult<BaseEntity>.
     */
    @POST("api/ecom/orderaftersale/add")
    suspend fun refundOrder1(
        @Body body: RefundOrderBody
    ): ResponseResult<BaseEntity>

    /**
     * Suspend form for add2. refundOrder2 is its Observable form.
     */
    @POST("api/ecom/orderaftersale/add2")
    suspend fun refundOrder3(
        @Body body: RefundOrderBody
    ): ResponseResult<BaseEntity>

    /**
     * Observable form of refundOrder1 that parses the whole BaseEntity. A request goes out on each
     * subscription.
     */
    @POST("api/ecom/orderaftersale/add")
    fun refundOrder(
        @Body body: RefundOrderBody
    ): Observable<BaseEntity>

    /**
     * Observable form for add2, paired with refundOrder3.
     */
    @POST("api/ecom/orderaftersale/add2")
    fun refundOrder2(
        @Body body: RefundOrderBody
    ): Observable<BaseEntity>

    /**
     * Observable that reads RefundViewEntity from the huilun sub-path of scEcomOrders.
     */
    @GET("api/ecom/scEcomOrders/huilun/order/refundView")
    fun refundView(
        @Query("orderCode") orderCode: String
    ): Observable<RefundViewEntity>

    /**
     * Both paging parameters have defaults, so ecomServiceTypelist() sends pageNum=1&pageSize=200.
     */
    @GET("api/ecom/ecomServiceType/list")
    suspend fun ecomServiceTypelist(
        @Query("pageNum") pageNum: Int = 1, @Query("pageSize") pageSize: Int = 200
    ): ResponseResult<EcomServiceTypeEntity.DataDTO>

    /**
     * Reads ToolviewEntity for one toolCode.
     */
    @GET("api/frame/tool/view")
    suspend fun toolview(
        @Query("toolCode") toolCode: String
    ): ResponseResult<ToolviewEntity>

    /**
     * wechatlogin and qqlogin share WechatloginBody. All third-party logins here, including
     * alipaylogin, return WechatloginEntity.DataDTO.
     */
    @POST("api/thirdParty/wechat/login")
    suspend fun wechatlogin(
        @Body body: WechatloginBody
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * Same body and result type as wechatlogin, sent to the qq path.
     */
    @POST("api/thirdParty/qq/login")
    suspend fun qqlogin(
        @Body body: WechatloginBody
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * Takes TiktokloginBody but returns the shared WechatloginEntity.DataDTO.
     */
    @POST("api/thirdParty/tiktok/login")
    suspend fun tiktoklogin(
        @Body body: TiktokloginBody
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * Takes WbLoginBody and returns the shared login DTO.
     */
    @POST("api/thirdParty/weiBo/login")
    suspend fun weiBologin(
        @Body body: WbLoginBody
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * Paged fund list filtered by the type query.
     */
    @GET("api/frame/scFrameUserVip/fund/list")
    suspend fun fundlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("type") type: String
    ): ResponseResult<FundListEntity.DataDTO>

    /**
     * Paged list filtered by the status query.
     */
    @GET("api/ecom/scEcomYhqOwner/myYhqList")
    suspend fun myYhqList(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("status") status: String
    ): ResponseResult<MyYhqListEntity.DataDTO>

    /**
     * This path starts with ecom/api/ rather than api/, so it resolves to a different location
     * under the base URL than the other scEcomYhqOwner calls.
     */
    @GET("ecom/api/ecom/scEcomYhqOwner/getYhqListByMoney")
    suspend fun getYhqListByMoney(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderMoney") orderMoney: String
    ): ResponseResult<MyYhqListEntity.DataDTO>

    /**
     * Pages owner entries filtered by orderMoney and reads ListDataEntity.DataDTO.
     */
    @GET("api/ecom/scEcomYhqOwner/list")
    suspend fun scEcomYhqOwnerlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderMoney") orderMoney: String
    ): ResponseResult<ListDataEntity.DataDTO>

    /**
     * listData and listData1 share a path but order their parameters differently. listData takes
     * (pageNum, pageSize, type, money) and listData1 takes (type, pageNum, pageSize, money), so
     * the first positional argument is an Int here and a String there.
     */
    @GET("api/ecom/scEcomYhqOwner/listData")
    suspend fun listData(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("type") type: String, @Query("money") money: String
    ): ResponseResult<ListDataEntity.DataDTO>

    /**
     * Reads the listData path as YhjEntity.DataDTO. Note that type comes first.
     */
    @GET("api/ecom/scEcomYhqOwner/listData")
    suspend fun listData1(
        @Query("type") type: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("money") money: String
    ): ResponseResult<YhjEntity.DataDTO>

    /**
     * One of two scEcomYhqOwneradd overloads. YhjBody selects this one and YcodeBody the other,
     * and both post to the same path.
     */
    @POST("api/ecom/scEcomYhqOwner/add")
    suspend fun scEcomYhqOwneradd(
        @Body body: YhjBody
    ): ResponseResult<Any>

    /**
     * Ecom order cancel through OrderCodeBody. The method name is kept as written.
     */
    @POST("api/ecom/scEcomOrders/cancelOrder")
    suspend fun canceShoplOrder(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * Same body as canceShoplOrder, posted to the service-order cancel path.
     */
    @POST("api/ecom/scEcomOrders/cancelServiceOrder")
    suspend fun cancelServiceOrder(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * OrderreviewAddBody is shared by memoOrderReviewadd, goodsCommentadd, WasteOrderReviewadd,
     * orderreviewadd and reviewadd, so a field change affects all five.
     */
    @POST("api/cultural/memoOrderReview/add")
    suspend fun memoOrderReviewadd(
        @Body body: OrderreviewAddBody
    ): ResponseResult<Any>

    /**
     * Pages entries about the user named by targetUserCode.
     */
    @GET("api/cultural/memoOrderReview/list")
    suspend fun memoOrderReviewlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("targetUserCode") targetUserCode: String
    ): ResponseResult<MemoOrderReviewlistEntity.DataDTO>

    /**
     * Posts OrderreviewAddBody to goodsComment/add.
     */
    @POST("api/ecom/goodsComment/add")
    suspend fun goodsCommentadd(
        @Body body: OrderreviewAddBody
    ): ResponseResult<Any>

    /**
     * In this overload pageSize comes before pageNum. goodsCommentlist(g, 10, 1) sends
     * pageSize=10&pageNum=1.
     */
    @GET("api/ecom/goodsComment/list")
    suspend fun goodsCommentlist(
        @Query("gCode") gCode: String
        , @Query("pageSize") pagesize: Int
        , @Query("pageNum") pageindex: Int
    ): ResponseResult<GoodsCommentEntity.DataDTO>

    /**
     * The single-argument overload filters by orderCode and reads a different result type.
     */
    @GET("api/ecom/goodsComment/list")
    suspend fun goodsCommentlist(
        @Query("orderCode") orderCode: String
    ): ResponseResult<GoodsCommentlistEntity.DataDTO>

    /**
     * weixinPay and scEcomOrdersweixinPay share the same path with different bodies and result
     * types. The OrderCodeBody form reads ScEcomOrderssaveEntity.DataDTO.
     */
    @POST("api/ecom/scEcomOrders/weixinPay")
    suspend fun weixinPay(
        @Body body: OrderCodeBody
    ): ResponseResult<ScEcomOrderssaveEntity.DataDTO>

    /**
     * Ecom payment state by orderCode as PayStatusEntity.DataDTO, the same type payStatus1 reads
     * for tool orders.
     */
    @GET("api/ecom/scEcomOrders/payStatus")
    suspend fun payStatus(
        @Query("orderCode") orderCode: String
    ): ResponseResult<PayStatusEntity.DataDTO>

    /**
     * Posts MemoOrderFahuoBody to memoOrder/fahuo, the fourth user of that body.
     */
    @POST("api/cultural/memoOrder/fahuo")
    suspend fun Fahuo(
        @Body body: MemoOrderFahuoBody
    ): ResponseResult<Any>

    /**
     * The path segment is payOrder although the method is named prepay. It returns the shared
     * prepay DTO.
     */
    @POST("api/ecom/scEcomOrders/payOrder")
    suspend fun scEcomOrdersprepay(
        @Body body: ScEcomOrdersprepayBody
    ): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * Prepay-body form of weixinPay, which reads the prepay DTO rather than the save DTO.
     */
    @POST("api/ecom/scEcomOrders/weixinPay")
    suspend fun scEcomOrdersweixinPay(
        @Body body: ScEcomOrdersprepayBody
    ): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * Re-payment for a memo order, using the same ScEcomOrdersprepayBody and result type as the
     * ecom prepay calls.
     */
    @POST("api/cultural/memoOrder/repay")
    suspend fun memoOrderrepay(
        @Body body: ScEcomOrdersprepayBody
    ): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * One of two scEcomOrderssave overloads. ScEcomOrderssaveBody goes to save with a typed
     * result, and ScEcomOrderssaveBody2 goes to save2 with Any.
     */
    @POST("api/ecom/scEcomOrders/save")
    suspend fun scEcomOrderssave(
        @Body body: ScEcomOrderssaveBody
    ): ResponseResult<ScEcomOrderssaveEntity.DataDTO>

    /**
     * Saves a service order and returns the same save DTO as scEcomOrderssave.
     */
    @POST("api/ecom/scEcomOrders/saveServiceOrder")
    suspend fun saveServiceOrder(
        @Body body: SaveServiceOrderBody
    ): ResponseResult<ScEcomOrderssaveEntity.DataDTO>

    /**
     * Detail comes from the huilun sub-path. scEcomOrdersdetail1 reads the ecom view path into a
     * different DTO.
     */
    @GET("api/huilun/scEcomOrders/detail")
    suspend fun scEcomOrdersdetail(
        @Query("orderCode") orderCode: String
    ): ResponseResult<ScEcomOrdersdetailEntity.DataDTO>

    /**
     * Ecom order view by orderCode, read as ScEcomOrdersdetail1Entity.DataDTO.
     */
    @GET("api/ecom/scEcomOrders/view")
    suspend fun scEcomOrdersdetail1(
        @Query("orderCode") orderCode: String
    ): ResponseResult<ScEcomOrdersdetail1Entity.DataDTO>

    /**
     * Posts OrderMoneyDetailBody and reads the same DTO as getMemoOrderMoneyDetail.
     */
    @POST("api/ecom/scEcomOrders/getOrderMoneyDetail")
    suspend fun getOrderMoneyDetail(
        @Body body: OrderMoneyDetailBody
    ): ResponseResult<OrderMoneyDetailEntity.DataDTO>

    /**
     * Returns PriceEntity directly, as csgetprice does for tool orders.
     */
    @POST("api/ecom/scEcomOrders/get/price")
    suspend fun getprice(
        @Body body: GetpriceBody
    ): ResponseResult<PriceEntity>

    /**
     * count is sent as a String query. goodcount(d, "3") sends detailCode=d&count=3.
     */
    @GET("api/ecom/scEcomOrders/edit/good/count")
    suspend fun goodcount(
        @Query("detailCode") detailCode: String, @Query("count") count: String
    ): ResponseResult<Any>

    /**
     * Removes one line of an order by detailCode through a GET.
     */
    @GET("api/ecom/scEcomOrders/remove/good")
    suspend fun removegood(
        @Query("detailCode") detailCode: String
    ): ResponseResult<Any>

    /**
     * Cart delete posts ShoppingcartDeleteCartBody. The edit, list and save calls follow under the
     * same shoppingcart prefix.
     */
    @POST("api/ecom/scEcomOrders/shoppingcart/delete")
    suspend fun shoppingcartdelete(
        @Body body: ShoppingcartDeleteCartBody
    ): ResponseResult<Any>

    /**
     * Posts ShoppingcarteditCartBody to editCart.
     */
    @POST("api/ecom/scEcomOrders/shoppingcart/editCart")
    suspend fun shoppingcarteditCart(
        @Body body: ShoppingcarteditCartBody
    ): ResponseResult<Any>

    /**
     * Pages the cart contents.
     */
    @GET("api/ecom/scEcomOrders/shoppingcart/page/list")
    suspend fun shoppingcartlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): ResponseResult<ShoppingcartlistEntity.DataDTO>

    /**
     * Adds to the cart with ShoppingcartsaveBody.
     */
    @POST("api/ecom/scEcomOrders/shoppingcart/save")
    suspend fun shoppingcartsave(
        @Body body: ShoppingcartsaveBody
    ): ResponseResult<Any>

    /**
     * Takes no parameters and returns ServiceUserInfoviewEntity.DataDTO.
     */
    @GET("api/cultural/serviceUserInfo/view")
    suspend fun serviceUserInfoview(
    ): ResponseResult<ServiceUserInfoviewEntity.DataDTO>

    /**
     * The one third-party login sent as a GET: authCode and deviceNo travel in the URL query, not
     * a JSON body.
     */
    @GET("api/thirdParty/alipay/login")
    suspend fun alipaylogin(
        @Query("authCode") authCode: String, @Query("deviceNo") deviceNo: String
    ): ResponseResult<WechatloginEntity.DataDTO>

    /**
     * Reads from the print/ module with no parameters.
     */
    @GET("print/api/printing/MkServiceUser/applyView")
    suspend fun applyView(
    ): ResponseResult<ApplyViewEntity.DataDTO>

    /**
     * The payload is a plain String.
     */
    @GET("api/frame/SocialRelation/getUserRelation")
    suspend fun getUserRelation(
        @Query("userCode") userCode: String
    ): ResponseResult<String>

    /**
     * Account and Account1 hit one path. This suspend form reads a list of AccountEntity.DataBean.
     */
    @GET("api/frame/scFrameUserVip/Account")
    suspend fun Account(
    ): ResponseResult<List<AccountEntity.DataBean>>

    /**
     * Observable form of Account that parses the whole AccountEntity.
     */
    @GET("api/frame/scFrameUserVip/Account")
    fun Account1(
    ): Observable<AccountEntity>

    /**
     * Reads AccountList from the separate accountList path.
     */
    @GET("api/frame/scFrameUserVip/accountList")
    suspend fun accountList(
    ): ResponseResult<AccountList>

    /**
     * Detail by orderCode as FindOrderDetailEntity.DataDTO.
     */
    @GET("api/ecom/scEcomOrders/findOrderDetail")
    suspend fun findOrderDetail(
        @Query("orderCode") orderCode: String
    ): ResponseResult<FindOrderDetailEntity.DataDTO>

    /**
     * Reads another user's info by userCode.
     */
    @GET("api/frame/scFrameUserVip/viewPersonalInfo")
    suspend fun viewPersonalInfo(
        @Query("userCode") userCode: String
    ): ResponseResult<ViewPersonalInfoEntity.DataDTO>

    /**
     * Takes no parameters and returns ViewServiceInfoEntity.DataDTO.
     */
    @GET("api/frame/scFrameUserVip/viewServiceInfo")
    suspend fun viewServiceInfo(
    ): ResponseResult<ViewServiceInfoEntity.DataDTO>

    /**
     * Like recycledList, it sends GpsX and GpsY with capital G. orderByColumn comes last here, so
     * the argument order differs from findAcceptOrdersList.
     */
    @GET("api/pleasurecolors/WasteOrder/findMaterialList")
    suspend fun findMaterialList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaCode") areaCode: String,
        @Query("GpsX") gpsX: String,
        @Query("GpsY") gpsY: String,
        @Query("isAsc") isAsc: String,
        @Query("key") key: String,
        @Query("orderByColumn") orderByColumn: String
    ): ResponseResult<FindMaterialListEntity.DataDTO>

    /**
     * Lower-case gpsX and gpsY, and searchValue in place of key. It shares the positions of
     * pageNum through orderByColumn with findMaterialList.
     */
    @GET("api/frame/userGPS/findAcceptOrdersList")
    suspend fun findAcceptOrdersList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("areaCode") areaCode: String,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String,
        @Query("isAsc") isAsc: String,
        @Query("searchValue") searchValue: String,
        @Query("orderByColumn") orderByColumn: String
    ): ResponseResult<FindAcceptOrdersListEntity.DataDTO>

    /**
     * Takes no parameters and reads from the print/ template path.
     */
    @GET("print/api/printing/MkPrintTemplate/findSelTemplate")
    suspend fun findSelTemplate(): ResponseResult<FindSelTemplateEntity.DataDTO>

    /**
     * Reads a home page for userCode at the caller's coordinates.
     */
    @GET("api/frame/scFrameUserVip/homePage")
    suspend fun homePage(
        @Query("userCode") userCode: String, @Query("gpsX") gpsX: String, @Query("gpsY") gpsY: String
    ): ResponseResult<HomePage1Entity.DataDTO>

    /**
     * orderStatus here and orderstatus further down are distinct Kotlin names because Kotlin is
     * case-sensitive. This one reads the ecom path as Any.
     */
    @GET("api/ecom/scEcomOrders/orderStatus")
    suspend fun orderStatus(@Query("orderCode") orderCode: String): ResponseResult<Any>

    /**
     * Posts AddAIOrderBody under the print/ prefix.
     */
    @POST("print/api/printing/MkServiceOrder/addAIOrder")
    suspend fun addAIOrder(@Body body: AddAIOrderBody): ResponseResult<AddAIOrderEntity.DataDTO>

    /**
     * Saves a print-module service order and returns the shared prepay DTO.
     */
    @POST("print/api/printing/MkServiceOrder/save")
    suspend fun MkServiceOrdersave(@Body body: MkServiceOrdersaveBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * MkPrintOrder edit and add take different body classes on sibling paths.
     */
    @POST("print/api/printing/MkPrintOrder/edit")
    suspend fun MkPrintOrderedit(@Body body: MkPrintOrdereditBody): ResponseResult<Any>

    /**
     * Adds a print order from MkPrintOrderaddBody.
     */
    @POST("print/api/printing/MkPrintOrder/add")
    suspend fun MkPrintOrderadd(@Body body: MkPrintOrderaddBody): ResponseResult<Any>

    /**
     * Posts MkServiceOrdereditBody to the MkServiceOrder edit path.
     */
    @POST("print/api/printing/MkServiceOrder/edit")
    suspend fun MkServiceOrderedit(@Body body: MkServiceOrdereditBody): ResponseResult<Any>

    /**
     * Overload of cancelOrder taking CancelOrderBody that goes to the print module. The
     * OrderCodeBody overload goes to memoOrder.
     */
    @POST("print/api/printing/MkServiceOrder/cancelOrder")
    suspend fun cancelOrder(@Body body: CancelOrderBody): ResponseResult<Any>

    /**
     * Refusal is under MkServiceOrderInvite, not MkServiceOrder.
     */
    @POST("print/api/printing/MkServiceOrderInvite/refuseOrder")
    suspend fun refuseOrder(@Body body: OrderCodeBody): ResponseResult<Any>

    /**
     * The result is MkServiceOrderaddEntity itself rather than a nested DTO.
     */
    @POST("print/api/printing/MkServiceOrder/add")
    suspend fun MkServiceOrderadd(@Body body: MkServiceOrderaddBody): ResponseResult<MkServiceOrderaddEntity>

    /**
     * view and view2 read the same MkServiceOrderviewEntity.DataDTO type from different paths.
     */
    @GET("print/api/printing/MkServiceOrder/view")
    suspend fun MkServiceOrderview(@Query("orderCode") orderCode: String): ResponseResult<MkServiceOrderviewEntity.DataDTO>

    /**
     * The view2 counterpart of MkServiceOrderview.
     */
    @GET("print/api/printing/MkServiceOrder/view2")
    suspend fun MkServiceOrderview2(@Query("orderCode") orderCode: String): ResponseResult<MkServiceOrderviewEntity.DataDTO>

    /**
     * Posts MkServiceOrderReviewaddBody under the print/ prefix.
     */
    @POST("print/api/printing/MkServiceOrderReview/add")
    suspend fun MkServiceOrderReviewadd(@Body body: MkServiceOrderReviewaddBody): ResponseResult<Any>

    /**
     * This path starts with api/printing without the print/ prefix the other printing calls use,
     * so it resolves to a different location under the base URL.
     */
    @GET("api/printing/MkServiceOrderReview/list")
    suspend fun MkServiceOrderReviewlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("targetUserCode") targetUserCode: String
    ): ResponseResult<MkServiceOrderReviewEntity.DataDTO>

    /**
     * Posts OrderCodeBody to MkServiceOrderUser/add.
     */
    @POST("print/api/printing/MkServiceOrderUser/add")
    suspend fun MkServiceOrderUseradd(@Body body: OrderCodeBody): ResponseResult<Any>

    /**
     * Ecom re-payment with the prepay body and DTO.
     */
    @POST("api/ecom/scEcomOrders/repayService")
    suspend fun repayService(@Body body: ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO>

    /**
     * Eight parameters, six of them String, in a fixed order with orderCode last.
     * MkServiceUserlist2 puts orderCode third, so argument lists cannot be copied between them.
     */
    @GET("print/api/printing/MkServiceUser/list3")
    suspend fun MkServiceUserlist3(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userName") userName: String,
        @Query("mkuSkill") mkuSkill: String, @Query("mkuStyle") mkuStyle: String, @Query("mkuGpsX") mkuGpsX: String,
        @Query("mkuGpsY") mkuGpsY: String, @Query("orderCode") orderCode: String
    ): ResponseResult<MkServiceUserlist3Entity.DataDTO>

    /**
     * This path also lacks the print/ prefix used by the neighboring MkServiceUserPhoto add.
     */
    @GET("api/printing/MkServiceUserPhoto/list")
    suspend fun MkServiceUserPhotolist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<MkServiceUserPhotoEntity.DataDTO>

    /**
     * The body class is MkServiceOrderUserPhotoaddBody, the same one MkServiceOrderUserPhotoadd
     * posts, although this path is MkServiceUserPhoto.
     */
    @POST("print/api/printing/MkServiceUserPhoto/add")
    suspend fun MkServiceUserPhotoadd(@Body body: MkServiceOrderUserPhotoaddBody): ResponseResult<Any>

    /**
     * The order is orderCode, mkuGpsX, mkuGpsY, userName. The result type is
     * MkServiceUserlist3Entity.DataDTO, shared with list3.
     */
    @GET("print/api/printing/MkServiceUser/list2")
    suspend fun MkServiceUserlist2(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderCode") orderCode: String,
        @Query("mkuGpsX") mkuGpsX: String, @Query("mkuGpsY") mkuGpsY: String, @Query("userName") userName: String
    ): ResponseResult<MkServiceUserlist3Entity.DataDTO>


    /**
     * Pages photos for one orderCode.
     */
    @GET("print/api/printing/MkServiceOrderUserPhoto/list")
    suspend fun MkServiceOrderUserPhotolist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderCode") orderCode: String
    ): ResponseResult<MkServiceOrderUserPhotoEntity.DataDTO>

    /**
     * Posts the same body class as MkServiceUserPhotoadd, to the order-photo path.
     */
    @POST("print/api/printing/MkServiceOrderUserPhoto/add")
    suspend fun MkServiceOrderUserPhotoadd(@Body body: MkServiceOrderUserPhotoaddBody): ResponseResult<Any>

    /**
     * Like list3 but without orderCode, read into MkServiceUserEntity.DataDTO.
     */
    @GET("print/api/printing/MkServiceUser/list")
    suspend fun MkServiceUserlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userName") userName: String,
        @Query("mkuSkill") mkuSkill: String, @Query("mkuStyle") mkuStyle: String, @Query("mkuGpsX") mkuGpsX: String,
        @Query("mkuGpsY") mkuGpsY: String
    ): ResponseResult<MkServiceUserEntity.DataDTO>

    /**
     * Posts MkServiceUseraddBody.
     */
    @POST("print/api/printing/MkServiceUser/add")
    suspend fun MkServiceUseradd(@Body body: MkServiceUseraddBody): ResponseResult<Any>

    /**
     * Pages print orders with a search value and a status filter.
     */
    @GET("print/api/printing/MkPrintOrder/list")
    suspend fun MkPrintOrderlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("searchValue") searchValue: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<MkPrintOrderlistEntity.DataDTO>

    /**
     * Detail typed as the list item class MkPrintOrderlistEntity.DataDTO.ListDTO.
     */
    @GET("print/api/printing/MkPrintOrder/view")
    suspend fun MkPrintOrderview(@Query("orderCode") orderCode: String): ResponseResult<MkPrintOrderlistEntity.DataDTO.ListDTO>


    /**
     * Despite the MkPrintOrder name, this hits MkServiceOrder/list4 and reads
     * OrderListEntity.DataDTO, the same type as MkServiceOrderlist.
     */
    @GET("print/api/printing/MkServiceOrder/list4")
    suspend fun MkPrintOrderlist4(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("searchValue") searchValue: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<OrderListEntity.DataDTO>

    /**
     * Posts PrintSubmitBody.
     */
    @POST("print/api/printing/MkPrintOrder/submit")
    suspend fun MkPrintOrdersubmit(@Body body: PrintSubmitBody): ResponseResult<Any>

    /**
     * The third argument is named key in Kotlin but is sent as searchValue.
     */
    @GET("print/api/printing/MkServiceOrder/list")
    suspend fun MkServiceOrderlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("searchValue") key: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<OrderListEntity.DataDTO>

    /**
     * The third argument is named userName but is sent as searchValue. MkServiceOrderlist3(1, 20,
     * "a", ...) sends searchValue=a.
     */
    @GET("print/api/printing/MkServiceOrder/list3")
    suspend fun MkServiceOrderlist3(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("searchValue") userName: String,
        @Query("mkuSkill") mkuSkill: String, @Query("mkuStyle") mkuStyle: String, @Query("mkuGpsX") mkuGpsX: String,
        @Query("mkuGpsY") mkuGpsY: String
    ): ResponseResult<MkServiceOrderlist3Entity.DataDTO>

    /**
     * updateGPS has two overloads on one path. This one POSTs GpsBody as JSON.
     */
    @POST("api/frame/scFrameUserVip/updateGPS")
    suspend fun updateGPS(@Body body: GpsBody): ResponseResult<Any>

    /**
     * This overload sends the location as GET query values. updateGPS(x, y, area, addr) puts all
     * four into the URL.
     */
    @GET("api/frame/scFrameUserVip/updateGPS")
    suspend fun updateGPS(
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String,
        @Query("areaCode") areaCode: String,
        @Query("address") address: String
    ): ResponseResult<Any>

    /**
     * The fourth argument is named key but sent as gName.
     */
    @GET("api/points/pointsorders/page/list")
    suspend fun pointsorders(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("orderStatus") orderStatus: String,
        @Query("gName") key: String
    ): ResponseResult<PointsordersEntity.DataDTO>

    /**
     * Reads one points order by id.
     */
    @GET("api/points/pointsorders/view")
    suspend fun pointsordersview(
        @Query("id") id: String
    ): ResponseResult<PointsOrdersInfoEntity.DataDTO>

    /**
     * A POST with only a query value. Retrofit sends an empty request body, and orderCode travels
     * in the URL. The path segment is spelled finsh as written.
     */
    @POST("api/points/pointsorders/finsh")
    suspend fun pointsordersfinsh(
        @Query("orderCode") orderCode: String
    ): ResponseResult<BaseEntity>

    /**
     * Pages points goods filtered by name and category.
     */
    @GET("api/points/pointsgoods/page/list")
    suspend fun pointsGoods(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("goodsName") goodsName: String,
        @Query("cateCode") cateCode: String
    ): ResponseResult<PointsGoodsEntity.DataDTO>

    /**
     * Posts ExchangeOrderBody to the points exchange path.
     */
    @POST("api/points/pointsorders/exchangeOrder")
    suspend fun exchangeOrder(@Body body: ExchangeOrderBody): ResponseResult<Any>

    /**
     * Same SaleagreeBody as saleagree, for the service-refund path.
     */
    @POST("api/ecom/orderaftersale/agreeServiceRefund")
    suspend fun agreeServiceRefund(
        @Body body: SaleagreeBody
    ): ResponseResult<Any>

    /**
     * Same SalenoRefundBody as salenoRefund, for the service-refund path.
     */
    @POST("api/ecom/orderaftersale/refuseServiceRefund")
    suspend fun refuseServiceRefund(
        @Body body: SalenoRefundBody
    ): ResponseResult<Any>

    /**
     * GET prepay with orderCode and payType in the query. It returns the shared
     * PrepayEntity.DataDTO.
     */
    @GET("api/yeya/user/order/spareMoney/prepay")
    suspend fun spareMoneyprepay(
        @Query("orderCode") orderCode: String, @Query("payType") payType: String
    ): ResponseResult<PrepayEntity.DataDTO>

    /**
     * The parameter is named orderCode but is sent as orderNo.
     */
    @GET("api/ecom/huolog/kdsearchByOrderCode")
    suspend fun kdsearchByOrderCode(
        @Query("orderNo") orderCode: String
    ): ResponseResult<KdsearchByOrderCodeEntity.DataDTO>

    /**
     * The four-argument userlist goes to the WasteOrder user list. The paging-only overload goes
     * elsewhere.
     */
    @GET("api/pleasurecolors/WasteOrder/user/list")
    suspend fun userlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<UserfindlistEntity.DataDTO>

    /**
     * Same parameters and result type as the WasteOrder userlist, on the plain list path.
     */
    @GET("api/pleasurecolors/WasteOrder/list")
    suspend fun WasteOrderlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderTitle") orderTitle: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<UserfindlistEntity.DataDTO>

    /**
     * Creates a WasteOrder and returns WasteOrderaddEntity.DataDTO.
     */
    @POST("api/pleasurecolors/WasteOrder/add")
    suspend fun WasteOrderadd(
        @Body body: WasteOrderaddBody
    ): ResponseResult<WasteOrderaddEntity.DataDTO>

    /**
     * Detail at the caller's coordinates, read as WasteOrderviewEntity itself.
     */
    @GET("api/pleasurecolors/WasteOrder/view")
    suspend fun WasteOrderview(
        @Query("orderCode") orderCode: String,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<WasteOrderviewEntity>

    /**
     * Passes orderCode and userCode as query values on a GET.
     */
    @GET("api/pleasurecolors/WasteOrder/send")
    suspend fun WasteOrdersend(
        @Query("orderCode") orderCode: String, @Query("userCode") userCode: String
    ): ResponseResult<Any>

    /**
     * Take is a POST with LogisticsOrderTakeBody, unlike the GET-based pickuporder and usercancel.
     */
    @POST("api/pleasurecolors/WasteOrder/take")
    suspend fun WasteOrdertake(
        @Body body: LogisticsOrderTakeBody
    ): ResponseResult<Any>

    /**
     * GET with orderCode on the pick/up/order path.
     */
    @GET("api/pleasurecolors/WasteOrder/pick/up/order")
    suspend fun pickuporder(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * GET cancel by orderCode on the user/cancel path.
     */
    @GET("api/pleasurecolors/WasteOrder/user/cancel")
    suspend fun usercancel(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * The payload is a list of refund entries.
     */
    @GET("api/pleasurecolors/WasteOrderRefund/view")
    suspend fun WasteOrderRefundview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<List<WasteOrderRefundviewEntity.DataDTO>>

    /**
     * Reads the WasteOrderReview data for one orderCode.
     */
    @GET("api/pleasurecolors/WasteOrderReview/order")
    suspend fun WasteOrderReview(
        @Query("orderCode") orderCode: String
    ): ResponseResult<WasteOrderReviewEntity.DataDTO>

    /**
     * Posts the shared OrderreviewAddBody to the WasteOrderReview path.
     */
    @POST("api/pleasurecolors/WasteOrderReview/add")
    suspend fun WasteOrderReviewadd(
        @Body body: OrderreviewAddBody
    ): ResponseResult<Any>

    /**
     * Posts WasteOrderReviewreplyBody.
     */
    @POST("api/pleasurecolors/WasteOrderReview/reply")
    suspend fun WasteOrderReviewreply(
        @Body body: WasteOrderReviewreplyBody
    ): ResponseResult<Any>

    /**
     * orderForm is nullable, and Retrofit drops a null query. prepay(c, null) sends only
     * orderCode, while prepay(c, "x") adds orderForm=x.
     */
    @GET("api/ecom/scEcomOrders/prePay")
    suspend fun prepay(
        @Query("orderCode") orderCode: String,@Query("orderForm") orderForm: String?
    ): ResponseResult<PrepayEntity.DataDTO>

    /**
     * orderstatus and orderstatus2 read the same StateEntity.DataDTO from status and status2.
     */
    @GET("api/yeya/user/order/status")
    suspend fun orderstatus(
        @Query("orderCode") orderCode: String
    ): ResponseResult<StateEntity.DataDTO>

    /**
     * The status2 counterpart of orderstatus.
     */
    @GET("api/yeya/user/order/status2")
    suspend fun orderstatus2(
        @Query("orderCode") orderCode: String
    ): ResponseResult<StateEntity.DataDTO>

    /**
     * Posts OrderCodeBody to finishService.
     */
    @POST("api/ecom/scEcomOrders/finishService")
    suspend fun finishService(
        @Body body: OrderCodeBody
    ): ResponseResult<Any>

    /**
     * GET to the same deliveryGoods path that ShopDeliveryGoods reaches with a POST body. Here
     * orderCode goes in the query string.
     */
    @GET("api/ecom/scEcomOrders/deliveryGoods")
    suspend fun confirm(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * GET cancel on the ecom path by orderCode.
     */
    @GET("api/ecom/scEcomOrders/cancel")
    suspend fun cancel(
        @Query("orderCode") orderCode: String
    ): ResponseResult<Any>

    /**
     * Three ecomGoodslist overloads hit the same path. This one sends cateType and a nullable
     * searchValue, which Retrofit omits when null.
     */
    @GET("api/ecom/ecomGoods/list")
    suspend fun ecomGoodslist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cateType") cateType: String,
        @Query("searchValue") searchValue: String?
    ): ResponseResult<EcomGoodslistEntity.DataDTO>

    /**
     * Five-argument overload that sends key, cateCode and cateType. Note that key is a different
     * query name from searchValue.
     */
    @GET("api/ecom/ecomGoods/list")
    suspend fun ecomGoodslist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key:String,
        @Query("cateCode") cateCode: String,
        @Query("cateType") cateType: String
    ): ResponseResult<EcomGoodslistEntity.DataDTO>

    /**
     * Six-argument overload that adds gtype to the five-argument form.
     */
    @GET("api/ecom/ecomGoods/list")
    suspend fun ecomGoodslist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String,
        @Query("cateCode") cateCode: String,
        @Query("cateType") cateType: String,
        @Query("gtype") gtype: String
    ): ResponseResult<EcomGoodslistEntity.DataDTO>

    /**
     * Pages the caller's ecom orders. The result type MyShopList.DataDTO is shared with
     * orderagent.
     */
    @GET("api/ecom/scEcomOrders/myList")
    suspend fun myList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key:String,
        @Query("orderStatus") orderStatus: String,
        @Query("cateType") cateType: String,
        @Query("gtype") gtype: String
    ): ResponseResult<MyShopList.DataDTO>

    /**
     * Same result type as myList, with only an orderTitle filter.
     */
    @GET("api/ecom/scEcomOrders/order/agent")
    suspend fun orderagent(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderTitle") orderTitle: String
    ): ResponseResult<MyShopList.DataDTO>

    /**
     * deviceBrandModel comes before orderStatus here. orderuserlist takes them in the reverse
     * order.
     */
    @GET("api/yeya/master/order/myOrder/list")
    suspend fun myOrderlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceBrandModel") deviceBrandModel: String,
        @Query("orderStatus") orderStatus: String
    ): ResponseResult<MyOrderlistEntity.DataDTO>

    /**
     * The list filter goes in OrderListBody as a POST body rather than in queries.
     */
    @POST("api/yeya/user/order/orderList")
    suspend fun orderorderList(@Body body: OrderListBody): ResponseResult<OrderOrderListEntity.DataDTO>

    /**
     * Overload of collectlist that adds gpsX and gpsY and hits the carservice collect list. The
     * two-argument form reaches shartingtools.
     */
    @GET("api/carservice/collect/list")
    suspend fun collectlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<CollectlistEntity.DataDTO>

    /**
     * Takes only coordinates and no paging.
     */
    @GET("api/ecom/shop/list")
    suspend fun shoplist(
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<ShopEntity.DataDTO>

    /**
     * Paged notices filtered by the type query, read as MongolistEntity.DataDTO.
     */
    @GET("api/message/notice/mongoList2")
    suspend fun mongoList2(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): ResponseResult<MongolistEntity.DataDTO>

    /**
     * csviewshop and viewshop hit the same path with different result types.
     */
    @GET("api/carservice/CarServiceOrder/view/shop")
    suspend fun csviewshop(@Query("orderCode") orderCode: String): ResponseResult<CsviewshopEntity.DataDTO>

    /** The complaint logged on a car-service order and its review. */
    @GET("api/carservice/sales/consultLog")
    suspend fun salesconsultLog(@Query("orderCode") orderCode: String): ResponseResult<SalesconsultLogEntity>

    /**
     * Same request as csviewshop, parsed as ViewshopEntity.
     */
    @GET("api/carservice/CarServiceOrder/view/shop")
    suspend fun viewshop(@Query("orderCode") orderCode: String): ResponseResult<ViewshopEntity>

    /**
     * The parameter is named id but is sent as gcode. serviceInfo reads the same DTO type from
     * viewService.
     */
    @GET("api/ecom/ecomGoods/view")
    suspend fun boxGoodsview(@Query("gcode") id: String): ResponseResult<BoxGoodsviewEntity.DataDTO>

    /**
     * Same result type as boxGoodsview, from the viewService path.
     */
    @GET("api/ecom/ecomGoods/viewService")
    suspend fun serviceInfo(@Query("gcode") id: String): ResponseResult<BoxGoodsviewEntity.DataDTO>

    /**
     * The YcodeBody overload of scEcomYhqOwneradd, posting to the same path as the YhjBody form.
     */
    @POST("api/ecom/scEcomYhqOwner/add")
    suspend fun scEcomYhqOwneradd(
        @Body body: YcodeBody
    ): ResponseResult<Any>

    /**
     * ComplaintBody is shared by reComplaint and complaint.
     */
    @POST("api/pleasurecolors/WasteOrderRefund/reComplaint")
    suspend fun reComplaint(@Body body: ComplaintBody): ResponseResult<Any>

    /**
     * Same body as reComplaint, sent to the complaint path.
     */
    @POST("api/pleasurecolors/WasteOrderRefund/complaint")
    suspend fun complaint(@Body body: ComplaintBody): ResponseResult<Any>

    /**
     * Posts ReplyInoBody. The type name is used as written.
     */
    @POST("api/pleasurecolors/WasteOrderRefund/reply")
    suspend fun reply(@Body body: ReplyInoBody): ResponseResult<Any>

    /**
     * This path starts with frame/api/, unlike scSocialReportadd, which uses api/social.
     */
    @POST("frame/api/social/scSocialReport/add")
    suspend fun complainadd(@Body body: ComplainaddBody): ResponseResult<Any>

    /**
     * Same ComplainaddBody as complainadd, posted to the cms path.
     */
    @POST("api/cms/complain/video/complain")
    suspend fun videocomplain(@Body body: ComplainaddBody): ResponseResult<Any>

    /**
     * scSocialReportadd and scSocialReportadd2 share ScSocialReportaddBody and differ only in
     * path.
     */
    @POST("api/social/scSocialReport/add")
    suspend fun scSocialReportadd(@Body body: ScSocialReportaddBody): ResponseResult<Any>

    /**
     * The scSocialReport2 counterpart.
     */
    @POST("api/social/scSocialReport2/add")
    suspend fun scSocialReportadd2(@Body body: ScSocialReportaddBody): ResponseResult<Any>

    /**
     * Refund through the huilun sub-path with the shared RefundOrderBody.
     */
    @POST("api/huilun/scEcomOrders/refund")
    suspend fun scEcomOrdersrefund(@Body body: RefundOrderBody): ResponseResult<Any>

    /**
     * The ScEcomOrderssaveBody2 overload, which posts to save2 and reads Any.
     */
    @POST("api/ecom/scEcomOrders/save2")
    suspend fun scEcomOrderssave(@Body body: ScEcomOrderssaveBody2): ResponseResult<Any>

    /**
     * Posts OrdereditBody to the master order edit path.
     */
    @POST("api/yeya/master/order/edit")
    suspend fun orderedit(@Body body: OrdereditBody): ResponseResult<Any>

    /**
     * orderview and masterorderview send identical requests to user/order/view with the same
     * result type.
     */
    @GET("api/yeya/user/order/view")
    suspend fun orderview(
        @Query("orderCode") orderCode: String,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<OrderviewEntity.DataDTO>

    /**
     * Reads by orderCode from the order/review path.
     */
    @GET("api/yeya/orderreview/order/review")
    suspend fun orderreview(@Query("orderCode") orderCode: String): ResponseResult<OrderreviewEntity.DataDTO>

    /**
     * Posts the shared OrderreviewAddBody and expects a BaseEntity payload.
     */
    @POST("api/yeya/orderreview/add")
    suspend fun orderreviewadd(@Body body: OrderreviewAddBody): ResponseResult<BaseEntity>

    /**
     * Posts OrderreviewreplyBody.
     */
    @POST("api/yeya/orderreview/reply")
    suspend fun orderreviewreply(@Body body: OrderreviewreplyBody): ResponseResult<Any>

    /**
     * Creates an order from OrderAddBody and returns OrderaddEntity.DataDTO.
     */
    @POST("api/yeya/user/order/add")
    suspend fun orderadd(@Body body: OrderAddBody): ResponseResult<OrderaddEntity.DataDTO>

    /**
     * isPay is sent as a String query next to orderCode.
     */
    @GET("api/yeya/user/order/finish")
    suspend fun orderfinish(
        @Query("orderCode") orderCode: String,
        @Query("isPay") isPay: String
    ): ResponseResult<OrderfinishEntity.DataDTO>

    /**
     * Reads from the huilun order path at the caller's coordinates.
     */
    @GET("api/huilun/order/user/view")
    suspend fun orderuserview(
        @Query("orderCode") orderCode: String,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<OrderuserviewEntity.DataDTO>

    /**
     * Posts MasterorderfinishBody.
     */
    @POST("api/yeya/master/order/finish")
    suspend fun masterorderfinish(@Body body: MasterorderfinishBody): ResponseResult<Any>

    /**
     * list and list2 share MasterorderlistBody and the result type.
     */
    @POST("api/yeya/master/order/list")
    suspend fun masterorderlist(@Body body: MasterorderlistBody): ResponseResult<MasterorderlistEntity.DataDTO>

    /**
     * The list2 counterpart.
     */
    @POST("api/yeya/master/order/list2")
    suspend fun masterorderlist2(@Body body: MasterorderlistBody): ResponseResult<MasterorderlistEntity.DataDTO>

    /**
     * Identical request and result to orderview. Only the Kotlin name differs.
     */
    @GET("api/yeya/user/order/view")
    suspend fun masterorderview(
        @Query("orderCode") orderCode: String,
        @Query("gpsX") gpsX: String,
        @Query("gpsY") gpsY: String
    ): ResponseResult<OrderviewEntity.DataDTO>

    /**
     * GET cancel on the master path by orderCode.
     */
    @GET("api/yeya/master/order/cancel")
    suspend fun masterordercancel(@Query("orderCode") orderCode: String): ResponseResult<Any>

    /**
     * GET refuse by orderCode.
     */
    @GET("api/yeya/master/order/refuse")
    suspend fun orderrefuse(@Query("orderCode") orderCode: String): ResponseResult<Any>

    /**
     * Two refundCode overloads share this path. refundCode(r, "5") adds refundMoney=5, while
     * refundCode(r) sends only refundCode.
     */
    @GET("api/yeya/master/order/refund")
    suspend fun refundCode(@Query("refundCode") refundCode: String, @Query("refundMoney") refundMoney: String): ResponseResult<Any>

    /**
     * Single-argument overload of refundCode with no refundMoney query.
     */
    @GET("api/yeya/master/order/refund")
    suspend fun refundCode(@Query("refundCode") refundCode: String): ResponseResult<Any>

    /**
     * Passes refundCode and cause as query values.
     */
    @GET("api/yeya/master/order/noRefund")
    suspend fun ordernoRefund(@Query("refundCode") refundCode: String, @Query("cause") cause: String): ResponseResult<Any>

    /**
     * GET on the rob path by orderCode.
     */
    @GET("api/yeya/master/order/rob")
    suspend fun orderrob(@Query("orderCode") orderCode: String): ResponseResult<Any>

    /**
     * Prepay with orderCode and payType as query values.
     */
    @GET("api/yeya/user/order/prepay")
    suspend fun orderprepay(@Query("orderCode") orderCode: String, @Query("payType") payType: String): ResponseResult<PrepayEntity.DataDTO>

    /**
     * GET cancel on the user order path.
     */
    @GET("api/yeya/user/order/cancel")
    suspend fun ordercancel(@Query("orderCode") orderCode: String): ResponseResult<Any>

    /**
     * orderStatus is third and deviceBrandModel fourth, the reverse of myOrderlist. Passing the
     * same positional values to both would swap the filters.
     */
    @GET("api/yeya/user/order/user/list")
    suspend fun orderuserlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderStatus") orderStatus: String,
        @Query("deviceBrandModel") deviceBrandModel: String
    ): ResponseResult<OrderuserlistEntity.DataDTO>

    /**
     * The payload is a list of OrderaftersaleviewEntity.DataDTO, the same element type as the
     * single-object after-sale views.
     */
    @GET("api/huilun/scEcomOrders/refund/view")
    suspend fun refundview(@Query("orderCode") orderCode: String): ResponseResult<List<OrderaftersaleviewEntity.DataDTO>>

    /**
     * refundapply and refundfinish take the same refundCode query on sibling huilun paths.
     */
    @GET("api/huilun/refund/apply")
    suspend fun refundapply(@Query("refundCode") refundCode: String): ResponseResult<Any>

    /**
     * The finish counterpart of refundapply.
     */
    @GET("api/huilun/refund/finish")
    suspend fun refundfinish(@Query("refundCode") refundCode: String): ResponseResult<Any>

    /**
     * Pages entries for a userCode from the hisCommentList path.
     */
    @GET("api/pleasurecolors/WasteOrderReview/hisCommentList")
    suspend fun reviewlist(
        @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int, @Query("userCode") userCode: String
    ): ResponseResult<ReviewlistEntity.DataDTO>

    /**
     * Posts OrderreviewAddBody to the huilun path and expects BaseEntity.
     */
    @POST("api/huilun/review/add")
    suspend fun reviewadd(@Body body: OrderreviewAddBody): ResponseResult<BaseEntity>

    /**
     * Pages entries for a userCode from the orderreview master list.
     */
    @GET("api/yeya/orderreview/master/list")
    suspend fun masterlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userCode") userCode: String
    ): ResponseResult<MasterlistEntity.DataDTO>

}
