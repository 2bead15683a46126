/*
 * Wraps the lead, identity and conversation DAOs of one AppDatabase behind a single process-wide
 * instance. The instance is created lazily with double-checked locking. The lead and identity
 * tables are cleared before each insert, so each keeps only the row written last. Some calls hand
 * their work to the disk IO executor and return before it runs. The others run the DAO call on the
 * caller's thread.
 *
 * The view models also build their own with DataRepository(), which shares the process-wide
 * instance's database and executors, and reach the backend through it: the network members below
 * hand their arguments to the same-named HttpService call (or to the helper in viewmodel/ that
 * already makes it) and return its result unchanged, so failures surface in the callers' apiCall.
 */
package com.zalvalio.ornaments.repositories

import androidx.lifecycle.LiveData
import cn.pk.mylibrary.AppExecutors
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.LeadEntity
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.ConversationInfo
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.http.HttpUtil
import com.zalvalio.ornaments.database.AppDatabase
import com.zalvalio.ornaments.entity.AddUserRelationBody
import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.CarServiceOrderReviewaddBody
import com.zalvalio.ornaments.entity.CarServiceOrderReviewreplyBody
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.entity.LogoffBody
import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.entity.MemoOrderSaveBody
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.entity.SaleaddBody
import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.entity.SalenoRefundBody
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.entity.SaveServiceOrderBody
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewAddBody
import com.zalvalio.ornaments.entity.ScCaveGoodsaddBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.viewmodel.accountListApiCall
import com.zalvalio.ornaments.viewmodel.addrlist1Api
import com.zalvalio.ornaments.viewmodel.applyViewApiCall
import com.zalvalio.ornaments.viewmodel.deleteSystemReadApiCall
import com.zalvalio.ornaments.viewmodel.deletefriendApiCall
import com.zalvalio.ornaments.viewmodel.deletefriendByIdApiCall
import com.zalvalio.ornaments.viewmodel.deletesystemApiCall
import com.zalvalio.ornaments.viewmodel.filetoAliyunOss2ApiCall
import com.zalvalio.ornaments.viewmodel.frameUserApplyviewApiCall
import com.zalvalio.ornaments.viewmodel.friendlistApiCall
import com.zalvalio.ornaments.viewmodel.getAllOrderNumsApiCall
import com.zalvalio.ornaments.viewmodel.getNoticeNumsApiCall
import com.zalvalio.ornaments.viewmodel.listDataRequest
import com.zalvalio.ornaments.viewmodel.personalInfoApi
import com.zalvalio.ornaments.viewmodel.scEcomYhqOwnerlistApiCall
import com.zalvalio.ornaments.viewmodel.serviceUserInfoviewApiCall
import okhttp3.MultipartBody

/**
 * Hands an argument the view models type as nullable to a parameter HttpService declares non-null,
 * unchanged, as a Java caller would: Retrofit leaves a null query out and rejects a null body.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> given(value: T?): T = value as T

//用来操作数据库的类
class DataRepository private constructor(var mDatabase: AppDatabase?, var mAppExecutors: AppExecutors?) {

    /** For the view models' DataRepository(): the database and executors of the shared instance. */
    constructor() : this(instance?.mDatabase, instance?.mAppExecutors)

    companion object {
        /**
         * Volatile makes the write inside the synchronized block visible to the unlocked first
         * check, so a second instance is never built.
         */
        @Volatile
        var instance: DataRepository? = null

        /**
         * Only the first call's database and executors are used; later calls ignore their
         * arguments and return the existing instance.
         */
        fun getInstance(mDatabase: AppDatabase, mAppExecutors: AppExecutors) = instance ?: synchronized(DataRepository::class) {
            instance ?: DataRepository(mDatabase, mAppExecutors).also { instance = it }
        }
    }

    /**插入LeadEntity*/
    fun insertLead(leadEntity: LeadEntity) {
        // Clearing first means that after this call the lead table holds exactly the one row just
        // inserted, which load then reads.
        mDatabase!!.leadDao().deleteAll()
        mDatabase!!.leadDao().insert(leadEntity)
    }

    /**删除LeadEntity*/
    fun delAllLead() {
        // Queued on the disk IO executor, so the delete may not have happened when this returns;
        // if the executors are null, nothing is deleted.
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.leadDao().deleteAll()
        }
    }

    /**查询LeadEntity*/
    fun load(): LeadEntity? {
        return mDatabase!!.leadDao().loadAll()
    }


    /**插入IdentityEntity*/
    fun insertIdentity(identityEntity: IdentityEntity) {
        mDatabase!!.identityDao().deleteAll()
        mDatabase!!.identityDao().insert(identityEntity)
    }

    /**删除IdentityDao*/
    fun delAllIdentity() {
        mDatabase!!.identityDao().deleteAll()
    }

    /**查询IdentityEntity*/
    fun loadIdentity(): IdentityEntity {
        return mDatabase!!.identityDao().loadAll()
    }

    /**插入消息列表*/
    suspend fun insterConversationInfo(list: List<ConversationInfo>) {
        // The suspend function completes as soon as the task is queued, not when the rows are
        // written.
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.ConversationDao().insertAll(list)
        }
    }

    /**获取消息列表*/
    fun loadConversationInfo(): LiveData<List<ConversationInfo>> {
        return mDatabase!!.ConversationDao().loadAll()
    }

    /**删除消息列表*/
    suspend fun deleteAllConversationInfo() {
        return mDatabase!!.ConversationDao().deleteAll()
    }

    /**根据id更新消息列表*/
    suspend fun updatConversationInfo(
        lastMessageTime: Long,
        lastMessage: String,
        user_id: Int
    ) {
        // As with insertion, the update runs later on the disk IO executor and is skipped when the
        // executors are null.
        mAppExecutors?.diskIO()?.execute {
            mDatabase!!.ConversationDao().updatConversationInfo(
                lastMessageTime,
                lastMessage,
                user_id
            )
        }
    }

    /** Account, profile and app texts. */
    suspend fun personalInfo() = personalInfoApi()
    suspend fun viewPersonalInfo(userCode: String?) = HttpUtils.tocApi.viewPersonalInfo(given(userCode))
    suspend fun viewText(tCode: String?) = HttpUtils.tocApi.viewText(given(tCode))
    suspend fun getSysKeyValue(word: String?) = HttpUtils.tocApi.getSysKeyValue(given(word))
    @Suppress("UNCHECKED_CAST") // one caller wants a MutableList; Gson fills an ArrayList
    suspend fun getDictList(dictType: String?) = HttpUtils.tocApi.getDictList(given(dictType)) as ResponseResult<MutableList<DictListEntity.DataBean>>
    suspend fun createPoster(qrCodeUrl: String?, type: String?, userCode: String? = null) = HttpUtils.tocApi.createPoster(given(qrCodeUrl), given(type), userCode)
    suspend fun shareOldTaUrl(userCode: String) = HttpUtils.tocApi.shareOldTaUrl(userCode)
    suspend fun updateShareUrlList(userCodes: List<String>) = HttpUtils.tocApi.updateShareUrlList(userCodes)
    suspend fun filetoAliyunOSS2(multipartFile: MultipartBody.Part) = filetoAliyunOss2ApiCall(multipartFile)
    suspend fun updateGPS(gpsX: String?, gpsY: String?, areaCode: String?, address: String?) = HttpUtils.tocApi.updateGPS(given(gpsX), given(gpsY), given(areaCode), given(address))
    suspend fun logoff(body: LogoffBody) = HttpUtils.tocApi.logoff(body)
    suspend fun accountList() = accountListApiCall()
    suspend fun applyView() = applyViewApiCall()
    suspend fun viewagent() = HttpUtils.tocApi.viewagent()
    suspend fun shopviewagent() = HttpUtils.tocApi.shopviewagent()
    suspend fun frameUserApplyview() = frameUserApplyviewApiCall()
    suspend fun scFrameUserVipApplyviewUser() = HttpUtils.tocApi.scFrameUserVipApplyviewUser()
    suspend fun getNoticeNums() = getNoticeNumsApiCall()
    suspend fun noticeisUnread() = HttpUtils.tocApi.noticeisUnread()
    suspend fun getAllOrderNums() = getAllOrderNumsApiCall()
    suspend fun cmsDicussList(pageNum: Int, pageSize: Int, textCode: String?) = HttpUtils.tocApi.cmsDicussList(pageNum, pageSize, given(textCode))

    /** Follows, friends, blacklist and the home page. */
    suspend fun getUserRelation(userCode: String?) = HttpUtils.tocApi.getUserRelation(given(userCode))
    suspend fun addUserRelation(body: AddUserRelationBody?) = HttpUtils.tocApi.addUserRelation(given(body))
    suspend fun removeUserRelation(body: UserCodeBody?) = HttpUtils.tocApi.removeUserRelation(given(body))
    suspend fun removeBlack(body: UserCodeBody?) = HttpUtils.tocApi.removeBlack(given(body))
    suspend fun saveFansRelation(body: UserCodeBody?) = HttpUtils.tocApi.saveFansRelation(given(body))
    suspend fun homepageLikeadd(body: UserCodeBody?) = HttpUtils.tocApi.homepageLikeadd(given(body))
    suspend fun scSocialRelationApplyadd(body: UserCodeBody?) = HttpUtils.tocApi.scSocialRelationApplyadd(given(body))
    suspend fun delSocialRelation(body: RcodeBody?) = HttpUtils.tocApi.delSocialRelation(given(body))
    suspend fun delSocialByUserCode(body: RcodeBody?) = HttpUtils.tocApi.delSocialByUserCode(given(body))
    suspend fun save(body: SaveBody?) = HttpUtils.tocApi.save(given(body))

    /** Notices and chat lists; mongolist reads the list in the form the view model returns (mongolist1). */
    suspend fun friendlist(pagesize: Int, pageindex: Int, opType: Int, userName: String) = friendlistApiCall(pagesize, pageindex, opType, userName)
    suspend fun noticesystem(pagesize: Int, pageindex: Int, type: Int) = HttpUtils.tocApi.noticesystem(pagesize, pageindex, type)
    suspend fun noticeapplysystem(pagesize: Int, pageindex: Int, type: Int, userName: String) = HttpUtils.tocApi.noticeapplysystem(pagesize, pageindex, type, userName)
    suspend fun deletefriend(id: String) = deletefriendByIdApiCall(id)
    suspend fun deletefriend(body: GroupeditBody) = deletefriendApiCall(body)
    suspend fun deletesystem(id: String) = deletesystemApiCall(id)
    suspend fun updatestatus(tos: String) = HttpUtils.tocApi.updatestatus(tos)
    suspend fun updateSystemRead(body: GroupeditBody) = HttpUtils.tocApi.updateSystemRead(body)
    suspend fun updateSystemReadAll(body: GroupeditBody) = HttpUtils.tocApi.updateSystemReadAll(body)
    suspend fun deleteSystemRead(body: GroupeditBody) = deleteSystemReadApiCall(body)
    suspend fun mongolist(pagesize: Int, pageindex: Int, tos: String, opType: String) = HttpUtils.tocApi.mongolist1(pagesize, pageindex, tos, opType)
    suspend fun sendScCaveGoods(body: SaveScCaveGoodsBody?) = HttpUtil.getTocApi().sendScCaveGoods(given(body))

    /** Collection items. */
    suspend fun scCaveGoodsadd(body: ScCaveGoodsaddBody?) = HttpUtils.tocApi.scCaveGoodsadd(given(body))
    suspend fun scCaveGoodsedit(body: ScCaveGoodsaddBody?) = HttpUtils.tocApi.scCaveGoodsedit(given(body))
    suspend fun scCaveGoodsview(gcode: String?, caveGpsx: String? = "", caveGpsy: String? = "") = HttpUtils.tocApi.scCaveGoodsview(given(gcode), given(caveGpsx), given(caveGpsy))
    suspend fun scCaveGoodsremove(body: GcodeBody?) = HttpUtils.tocApi.scCaveGoodsremove(given(body))
    suspend fun saveGoodsPublic(body: GcodeBody?) = HttpUtils.tocApi.saveGoodsPublic(given(body))
    suspend fun scCaveGoodslist(pageNum: Int, pageSize: Int, searchValue: String?, searchType: String?, cCode: String? = "") = HttpUtils.tocApi.scCaveGoodslist(pageNum, pageSize, given(searchValue), given(searchType), given(cCode))
    suspend fun scCaveGoodslist3(pageNum: Int, pageSize: Int, searchValue: String?, searchType: String?, cCode: String?, caveGpsx: String?, caveGpsy: String?) = HttpUtils.tocApi.scCaveGoodslist3(pageNum, pageSize, given(searchValue), given(searchType), given(cCode), given(caveGpsx), given(caveGpsy))
    suspend fun scCaveGoodslist2(pageNum: Int, pageSize: Int, userCode: String?, caveGpsx: String?, caveGpsy: String?) = HttpUtils.tocApi.scCaveGoodslist2(pageNum, pageSize, given(userCode), given(caveGpsx), given(caveGpsy))
    suspend fun scCaveGoodsCatelist(pageNum: Int, pageSize: Int) = HttpUtils.tocApi.scCaveGoodsCatelist(pageNum, pageSize)
    suspend fun scCavelist(pageNum: Int, pageSize: Int) = HttpUtils.tocApi.scCavelist(pageNum, pageSize)
    suspend fun sameList(pageNum: Int, pageSize: Int, gcode: String?, caveGpsx: String? = "", caveGpsy: String? = "") = HttpUtils.tocApi.sameList(pageNum, pageSize, given(gcode), given(caveGpsx), given(caveGpsy))
    suspend fun sameList1(pageNum: Int, pageSize: Int, searchValue: String?, searchType: String?) = HttpUtils.tocApi.sameList1(pageNum, pageSize, given(searchValue), given(searchType))
    suspend fun textList(pageNum: Int, pageSize: Int, gcode: String?) = HttpUtils.tocApi.textList(pageNum, pageSize, given(gcode))
    suspend fun TextsameList(pageNum: Int, pageSize: Int, gcode: String?) = HttpUtils.tocApi.TextsameList(pageNum, pageSize, given(gcode))
    suspend fun scCaveGoodsAddrLoglist(pageNum: Int, pageSize: Int, gcode: String?, logType: String?) = HttpUtils.tocApi.scCaveGoodsAddrLoglist(pageNum, pageSize, given(gcode), given(logType))
    suspend fun scCaveGoodsFavadd(body: SaveGoodsPublicBody?) = HttpUtils.tocApi.scCaveGoodsFavadd(given(body))
    suspend fun scCaveGoodsReviewlist(pageNum: Int, pageSize: Int, gcode: String?) = HttpUtils.tocApi.scCaveGoodsReviewlist(pageNum, pageSize, given(gcode))
    suspend fun scCaveGoodsReviewAdd(body: ScCaveGoodsReviewAddBody?) = HttpUtils.tocApi.scCaveGoodsReviewAdd(given(body))

    /** Shop orders. */
    suspend fun myList(pageNum: Int, pageSize: Int, key: String?, orderStatus: String?, cateType: String?, gtype: String?) = HttpUtils.tocApi.myList(pageNum, pageSize, given(key), given(orderStatus), given(cateType), given(gtype))
    suspend fun findOrderDetail(orderCode: String?) = HttpUtils.tocApi.findOrderDetail(given(orderCode))
    suspend fun scEcomOrdersdetail(orderCode: String?) = HttpUtils.tocApi.scEcomOrdersdetail(given(orderCode))
    suspend fun getOrderPayResult(orderCode: String?) = HttpUtils.tocApi.getOrderPayResult(given(orderCode))
    suspend fun weixinPay(body: OrderCodeBody?) = HttpUtils.tocApi.weixinPay(given(body))
    suspend fun scEcomOrdersweixinPay(body: ScEcomOrdersprepayBody?) = HttpUtils.tocApi.scEcomOrdersweixinPay(given(body))
    suspend fun canceShoplOrder(body: OrderCodeBody?) = HttpUtils.tocApi.canceShoplOrder(given(body))
    suspend fun ShopDeliveryGoods(body: OrderCodeBody?) = HttpUtils.tocApi.ShopDeliveryGoods(given(body))
    suspend fun ecomGoodslist(pageNum: Int, pageSize: Int, key: String?, cateCode: String?, cateType: String?, gtype: String?) = HttpUtils.tocApi.ecomGoodslist(pageNum, pageSize, given(key), given(cateCode), given(cateType), given(gtype))
    suspend fun getprice(body: GetpriceBody?) = HttpUtils.tocApi.getprice(given(body))
    suspend fun shoplist(gpsX: String?, gpsY: String?) = HttpUtils.tocApi.shoplist(given(gpsX), given(gpsY))
    suspend fun addorder(body: AddorderBody?) = HttpUtils.tocApi.addorder(given(body))
    suspend fun scEcomOrdersprepay(body: ScEcomOrdersprepayBody?) = HttpUtils.tocApi.scEcomOrdersprepay(given(body))
    suspend fun listData(type: String?, money: String?) = listDataRequest(given(type), given(money))
    suspend fun scEcomYhqOwnerlist(money: String?) = scEcomYhqOwnerlistApiCall(given(money))

    /** Exchange (memo) orders. */
    suspend fun memoOrderSave(body: MemoOrderSaveBody?) = HttpUtils.tocApi.memoOrderSave(given(body))
    suspend fun getMemoOrderPayResult(orderCode: String?) = HttpUtils.tocApi.getMemoOrderPayResult(given(orderCode))
    suspend fun getMemoOrderMoneyDetail(body: MemoOrderMoneyDetailBody?) = HttpUtils.tocApi.getMemoOrderMoneyDetail(given(body))

    /** Services and service orders. */
    suspend fun listService(pageNum: Int, pageSize: Int, orderStatus: String?, key: String?) = HttpUtils.tocApi.listService(pageNum, pageSize, given(orderStatus), given(key))
    suspend fun listService(pageNum: Int, pageSize: Int, userCode: String?) = HttpUtils.tocApi.listService(pageNum, pageSize, given(userCode))
    suspend fun listService2(pageNum: Int, pageSize: Int, orderStatus: String?, key: String?) = HttpUtils.tocApi.listService2(pageNum, pageSize, given(orderStatus), given(key))
    suspend fun findServiceDetail(orderCode: String?) = HttpUtils.tocApi.findServiceDetail(given(orderCode))
    suspend fun boxGoodsview(id: String?) = HttpUtils.tocApi.boxGoodsview(given(id))
    suspend fun serviceInfo(id: String?) = HttpUtils.tocApi.serviceInfo(given(id))
    suspend fun serviceUserInfoview() = serviceUserInfoviewApiCall()
    suspend fun Addrlist1() = addrlist1Api()
    suspend fun saveServiceOrder(body: SaveServiceOrderBody?) = HttpUtils.tocApi.saveServiceOrder(given(body))
    suspend fun getOrderMoneyDetail(body: OrderMoneyDetailBody?) = HttpUtils.tocApi.getOrderMoneyDetail(given(body))
    suspend fun repayService(body: ScEcomOrdersprepayBody?) = HttpUtils.tocApi.repayService(given(body))
    suspend fun cancelServiceOrder(body: OrderCodeBody?) = HttpUtils.tocApi.cancelServiceOrder(given(body))
    suspend fun finishService(body: OrderCodeBody) = HttpUtils.tocApi.finishService(body)
    suspend fun goodsCommentlist(orderCode: String?) = HttpUtils.tocApi.goodsCommentlist(given(orderCode))
    suspend fun masterlist(pageNum: Int, pageSize: Int, userCode: String?) = HttpUtils.tocApi.masterlist(pageNum, pageSize, given(userCode))
    suspend fun orderuserview(orderCode: String?, gpsX: String?, gpsY: String?) = HttpUtils.tocApi.orderuserview(given(orderCode), given(gpsX), given(gpsY))
    suspend fun CarServiceOrderview(orderCode: String?) = HttpUtils.tocApi.CarServiceOrderview(given(orderCode))
    suspend fun toolorderuserlist(pageNum: Int, pageSize: Int, orderStatus: String, searchValue: String) = HttpUtils.tocApi.toolorderuserlist(pageNum, pageSize, orderStatus, searchValue)
    suspend fun toolordermasteruserlist(pageNum: Int, pageSize: Int, orderStatus: String, searchValue: String) = HttpUtils.tocApi.toolordermasteruserlist(pageNum, pageSize, orderStatus, searchValue)

    /** Reviews. */
    suspend fun orderreviewadd(body: OrderreviewAddBody) = HttpUtils.tocApi.orderreviewadd(body)
    suspend fun reviewadd(body: OrderreviewAddBody) = HttpUtils.tocApi.reviewadd(body)
    suspend fun goodsCommentadd(body: OrderreviewAddBody) = HttpUtils.tocApi.goodsCommentadd(body)
    suspend fun WasteOrderReviewadd(body: OrderreviewAddBody?) = HttpUtils.tocApi.WasteOrderReviewadd(given(body))
    suspend fun memoOrderReviewadd(body: OrderreviewAddBody?) = HttpUtils.tocApi.memoOrderReviewadd(given(body))
    suspend fun memoOrderReviewlist(pageNum: Int, pageSize: Int, targetUserCode: String?) = HttpUtils.tocApi.memoOrderReviewlist(pageNum, pageSize, given(targetUserCode))
    suspend fun CarServiceOrderReviewadd(body: CarServiceOrderReviewaddBody?) = HttpUtils.tocApi.CarServiceOrderReviewadd(given(body))
    suspend fun CarServiceOrderRevieworder(orderCode: String?) = HttpUtils.tocApi.CarServiceOrderRevieworder(given(orderCode))
    suspend fun CarServiceOrderReviewreply(body: CarServiceOrderReviewreplyBody?) = HttpUtils.tocApi.CarServiceOrderReviewreply(given(body))

    /** After-sales and refunds. */
    suspend fun saleadd(body: SaleaddBody?) = HttpUtils.tocApi.saleadd(given(body))
    suspend fun csviewshop(orderCode: String?) = HttpUtils.tocApi.csviewshop(given(orderCode))
    suspend fun saleview2(orderCode: String?) = HttpUtils.tocApi.saleview2(given(orderCode))
    suspend fun viewService(orderCode: String?) = HttpUtils.tocApi.viewService(given(orderCode))
    suspend fun memoOrderview(orderCode: String?) = HttpUtils.tocApi.memoOrderview(given(orderCode))
    suspend fun saleagree(body: SaleagreeBody?) = HttpUtils.tocApi.saleagree(given(body))
    suspend fun agreeServiceRefund(body: SaleagreeBody?) = HttpUtils.tocApi.agreeServiceRefund(given(body))
    suspend fun salenoRefund(body: SalenoRefundBody?) = HttpUtils.tocApi.salenoRefund(given(body))
    suspend fun refuseServiceRefund(body: SalenoRefundBody?) = HttpUtils.tocApi.refuseServiceRefund(given(body))
    suspend fun savePlat(body: OrderCodeBody?) = HttpUtils.tocApi.savePlat(given(body))
    suspend fun savePlat2(body: OrderCodeBody?) = HttpUtils.tocApi.savePlat2(given(body))
    suspend fun refundOrder1(body: RefundOrderBody?) = HttpUtils.tocApi.refundOrder1(given(body))
    suspend fun refundOrder3(body: RefundOrderBody?) = HttpUtils.tocApi.refundOrder3(given(body))
}
