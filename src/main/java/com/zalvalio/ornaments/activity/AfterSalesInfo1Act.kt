/*
 * Shows one order's after-sales page, chooses a bottom action bar from
 * WebSocketManager.identityid, and opens popups that submit a complaint, accept a refund, or
 * refuse one with a reason. Complaint and refusal popups each get a three-column picture grid from
 * setPicAapter, which replaces the shared Picadapter field; addPic and addpic then add uploaded
 * pictures to whichever grid was built last. Each upload runs asynchronously, and the counters
 * pic_total and addpic decide when the progress dialog closes. Successful submissions call
 * saleview(), as do doBusiness and onResume after the complaint popup was opened.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MaxRecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pk.im.engine.GlideEngine
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAfterSalesInfo1Binding
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.SaleaddBody
import com.zalvalio.ornaments.entity.SaleorderRefundDetail
import com.zalvalio.ornaments.entity.Salesongbody
import com.zalvalio.ornaments.entity.SaleviewEntity
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.AfterSalesPopup
import com.zalvalio.ornaments.popup.RefundInfoPopup
import com.zalvalio.ornaments.popup.RefundPopup
import com.zalvalio.ornaments.utils.LubanUtil
import com.zalvalio.ornaments.utils.ShareUtil
import com.zalvalio.ornaments.viewmodel.AfterSalesInfoViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.ArrayList

/**
 * Description: 售后详情
 */
class AfterSalesInfo1Act : BaseFullscreenVMActivity<AfterSalesInfoViewModel, ActAfterSalesInfo1Binding>(){

    /**
     * Adapter for the after-sales log list; setAapter creates it with an empty list, and each row
     * shows a time and a nested image grid.
     */
    private var adapter:CommonAdapter<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>? = null

    /**
     * Set when the complaint popup opens; onResume checks it once, clears it and calls saleview(),
     * so returning to the page triggers that call only after the popup was used.
     */
    var intoAfter = false
    var orderCode = ""
    //refundCode退款单编码
    var refundCode = ""//退款编码
    /**
     * Shared by setPicAapter, addPic, addpic and the complaint submit; it always points to the
     * grid of the most recently opened popup, and its data includes the add tile (state 1) besides
     * uploaded pictures (state 0).
     */
    var Picadapter: CommonAdapter<PicBean>? = null
    var datalist: List<DictListEntity.DataBean>? = null
    var afterSaleCause = ""
    var refundCause = ""
    var tk_price = ""//退款金额
    /**
     * Screen width in pixels, read in doBusiness and used only to derive Lin_height.
     */
    var ScreenWidth = 0
    /**
     * Side length of each square picture cell; every cell in setPicAapter's grid is sized to it.
     */
    var Lin_height = 0
    /**
     * Number of pictures chosen in the current selection; addpic compares its finished count with
     * this.
     */
    var pic_total = 0
    /**
     * Counts finished uploads (success or failure) for the current selection; it shares its name
     * with the addpic(path) method.
     */
    var addpic = 0
    /**
     * Upper bound on grid items, add tile included: with only the add tile present, addPic allows
     * 4 - 1 = 3 pictures to be picked.
     */
    var total = 4//添加照片张数
    var classStyleEntities: ArrayList<String> = ArrayList()

    /**
     * Handles clicks for the views that doBusiness registers with this activity as listener: back,
     * the two customer-service links, and the complaint button.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_kf1, R.id.tv_kf ->{
                ShareUtil.startWx(this)
            }

            // Opens the complaint popup, gives it a fresh picture grid holding just the add tile,
            // and wires its submit and view-history actions.
            R.id.tv_left -> {
                intoAfter = true
                val popup: AfterSalesPopup = AfterSalesPopup(getMContext())
                popup.setPopupGravity(Gravity.CENTER)
                popup.showPopupWindow()
                // Updates the character counter as the user types, e.g. "hello" shows "5/200".
                popup.ed_content.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        popup.tv_size.setText("${s.toString().length}/200")
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
                val beans: ArrayList<PicBean> = ArrayList()
                beans.add(PicBean(1))
                setPicAapter(beans, popup.pic_recyclerview)
                popup.setSel(object : AfterSalesPopup.Sel {
                    // Validation happens before the progress dialog opens, so an early return
                    // leaves no spinner showing.
                    override fun sure(content: String) {
                        if (TextUtils.isEmpty(refundCause)) {
                            showToast(1, "请选择售后原因")
                            return
                        }
                        if (TextUtils.isEmpty(content)) {
                            toasterr("请填写具体描述")
                            return
                        }
                        val stringBuffer = StringBuffer()
                        var medias = ""
                        if (Picadapter != null) {
                            // The count includes the add tile, so up to three uploaded pictures
                            // plus the tile (4 items) pass, and a fifth item is rejected.
                            if (Picadapter!!.getDatas().size > 4) {
                                showToast(1, "最多上传3张图片")
                                return
                            }
                            // Only uploaded pictures (state 0) are joined; the add tile is
                            // skipped.
                            for (mediaAdd: PicBean in Picadapter!!.getDatas()) {
                                if (mediaAdd.state == 0) {
                                    stringBuffer.append(mediaAdd.path).append(",")
                                }
                            }
                            // Drops the trailing comma, e.g. "a,b," becomes "a,b"; with no
                            // pictures the buffer stays empty and medias remains "".
                            if (stringBuffer.length > 1) {
                                medias = stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
                            }
                        }

                        showProgress()
                        val body = SaleaddBody()
                        body.orderCode = orderCode
                        body.afterSaleMsg = content
                        body.afterSaleCause = refundCause
                        body.refundImg = medias

                        // On code 0 the popup is closed and saleview() is called; any other code
                        // shows the server message.
                        viewModel.viewModelScope.launch {
                            kotlin.runCatching {
                                httpRequest {
                                    HttpUtils.tocApi.salesaudits(body)
                                }
                            }.onSuccess {
                                if (it.code==0){
                                    dismissProgress()
                                    popup.dismiss()
                                    saleview()
                                }else{
                                    dismissProgress()
                                    showToast(1, it.msg)
                                }

                            }.onFailure {
                                dismissProgress()
                                toasterr(it.message)
                            }
                        }

                    }

                    // Loads the complaint log for orderCode and shows it in a RefundInfoPopup
                    // built from four fixed rows.
                    override fun sel() {
                        //查看售后
                        viewModel.viewModelScope.launch {
                            kotlin.runCatching {
                                httpRequest1 {
                                    HttpUtils.tocApi.salesconsultLog(orderCode)
                                }
                            }.onSuccess {
                                if (it.code==0){
                                    //默认金额为0
                                    var refundDetail: ArrayList<SaleorderRefundDetail> =
                                        ArrayList<SaleorderRefundDetail>()
                                    // Rows are created in a fixed order (log, cause, detail,
                                    // review), and the later assignments rely on that order: index
                                    // 1 is the cause row and index 3 is the review row.
                                    var detail =
                                        SaleorderRefundDetail(0.0, "客诉记录", "", ArrayList<String>(), "")
                                    refundDetail.add(detail)
                                    detail = SaleorderRefundDetail(
                                        0.0,
                                        "客诉原因",
                                        "",
                                        ArrayList<String>(),
                                        ""
                                    )
                                    refundDetail.add(detail)
                                    detail = SaleorderRefundDetail(
                                        0.0,
                                        "客诉详情",
                                        it.data.afterSaleMsg,
                                        ArrayList<String>(),
                                        ""
                                    )
                                    refundDetail.add(detail)
                                    detail = SaleorderRefundDetail(
                                        0.0,
                                        "审核记录",
                                        "",
                                        ArrayList<String>(),
                                        ""
                                    )
                                    refundDetail.add(detail)


                                    // Fills the cause row's value with afterSaleDesc and then its
                                    // picture list.
                                    refundDetail[1].value = it.data.afterSaleDesc

                                    // Splits refundImg on commas and keeps only non-empty parts,
                                    // e.g. "x,,y" gives [x, y] and "" gives an empty list.
                                    val imgList:ArrayList<String> = ArrayList()
                                    for (img in it.data.refundImg.split(",")) {
                                        if (img.isNotEmpty()){
                                            imgList.add(img)
                                        }
                                    }
                                    refundDetail[1].itemList = imgList

                                    // The review row gets refundCheckMsg as its value and
                                    // createTime as its content.
                                    refundDetail[3].value = it.data.refundCheckMsg
                                    refundDetail[3].content = it.data.createTime
                                    RefundInfoPopup(mContext, "", refundDetail,it.data.identityid)
                                        .setPopupGravity(Gravity.CENTER)
                                        .showPopupWindow()

                                }else{
                                    showToast(1, it.msg)
                                }

                            }.onFailure {
                                toasterr(it.message)
                            }
                        }
                    }
                })
            }
        }
    }
    /**
     * Sets up the title, click listeners, picture-cell size, the empty log list and the
     * role-dependent bottom bar, then calls saleview().
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.setText("售后处理")
        getViewBinding().top.linLeft.setOnClickListener(this)

        getViewBinding().tvLeft.setOnClickListener(this)
        getViewBinding().tvKf.setOnClickListener(this)
        getViewBinding().tvKf1.setOnClickListener(this)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Splits the width left after 36 dp and 20 dp of spacing into three columns; if dpToPx
        // returned 108 and 60 on a 1080-pixel screen, each cell would be (1080 - 108 - 60) / 3 =
        // 304 pixels.
        Lin_height = (ScreenWidth - Utils.dpToPx(36.0f) - Utils.dpToPx(40.0f / 2f)) / 3
        setAapter(ArrayList())
        // Only an identityid of 1 shows linBottom; any other value shows linBottom1, which holds
        // the accept and refuse buttons.
        if(WebSocketManager.identityid==1){
            visible(getViewBinding().linBottom)
            gone(getViewBinding().linBottom1)
        }else{
            gone(getViewBinding().linBottom)
            visible(getViewBinding().linBottom1)
        }
        // Accepts the refund with an empty message; on code 0 it shows a RefundInfoPopup with no
        // rows and then calls saleview().
        getViewBinding().tvLeft1.setOnClickListener {

            viewModel.viewModelScope.launch {
                kotlin.runCatching {
                    httpRequest {
                        HttpUtils.tocApi.salesadmitref(Salesongbody(orderCode,""))
                    }
                }.onSuccess {
                    if (it.code == 0) {
                        RefundInfoPopup(mContext,"",ArrayList(),1).setPopupGravity(
                            Gravity.CENTER
                        ).showPopupWindow()
                        saleview()
                    } else {
                        showToast(1, it.msg)
                    }
                }.onFailure {
                    toasterr(it.message)
                }
            }

        }
        // Opens the refusal popup; its picture grid is built by setPicAapter, which also makes it
        // the target of later uploads.
        getViewBinding().tvRight1.setOnClickListener {
            val popup: RefundPopup = RefundPopup(mContext)
            popup.setPopupGravity(Gravity.CENTER)
            popup.showPopupWindow()
            popup.ed_content.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    popup.tv_size.setText("${s.toString().length}/200")
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            var beans: ArrayList<PicBean> = ArrayList()
            beans.add(PicBean(1))
            setPicAapter(beans, popup.pic_recyclerview)
            // Sends only orderCode and the typed reason; the progress dialog is closed on both
            // success and failure.
            popup.setSel(object : RefundPopup.Sel {
                override fun sure(str: String) {
                    showProgress()
                    viewModel.viewModelScope.launch {
                        kotlin.runCatching {
                            httpRequest {
                                HttpUtils.tocApi.salesrefuse(Salesongbody(orderCode, str))
                            }
                        }.onSuccess {
                            dismissProgress()
                            if (it.code == 0) {
                                popup.dismiss()
                                saleview()
                            } else {
                                showToast(1, it.msg)
                            }
                        }.onFailure {
                            dismissProgress()
                            toasterr(it.message)
                        }
                    }
                }
            })
        }
        //售后处理、客诉
        saleview()

    }

    /**
     * Calls saleview() again only on the first resume after the complaint popup was opened.
     */
    override fun onResume() {
        super.onResume()
        if (intoAfter) {
            intoAfter = false
            saleview()
        }
    }

    /**
     * Reads orderCode from the bundle; when the bundle or key is missing, the string stays "".
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            orderCode = it.getString("orderCode", "")
        }
    }


    /**
     * Builds the picture grid for a popup and stores its adapter in Picadapter, so later uploads
     * go to this grid.
     */
    fun setPicAapter(
        list: ArrayList<PicBean>,
        picRecyclerview: RecyclerView
    ) {
        Picadapter = object : CommonAdapter<PicBean>(
            mContext, R.layout.item_pic6, list
        ) {
            override fun convert(viewHolder: ViewHolder, item: PicBean, position: Int) {
                // Forces each cell to a Lin_height square so three cells fill one row.
                viewHolder.getView<View>(R.id.lin_root).setLayoutParams(
                    LinearLayout.LayoutParams(
                        Lin_height,
                        Lin_height
                    )
                )
                val imageView: ImageView = viewHolder.getView(R.id.item_add_pic_photo)
                // State 1 is the add tile: it has no delete button, and tapping it starts addPic.
                if (item.state == 1) {
                    imageView.setImageResource(R.mipmap.add_img_make)
                    viewHolder.setVisible(R.id.tv_delete, false)
                    viewHolder.getView<View>(R.id.lin_root3).setOnClickListener(View.OnClickListener {
                        //点击添加照片
                        addPic()
                    })
                } else {
                    // The placeholder is set before the Glide load so a reused cell does not show
                    // a stale picture while the new one loads.
                    imageView.setImageResource(R.mipmap.add_img_make)
                    viewHolder.setVisible(R.id.tv_delete, true)
                    // Backslashes in the stored path are turned into forward slashes before
                    // loading.
                    val url = item.path.replace("\\", "/")
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(mContext).load(url).into(imageView)
                    }
                    // Removing the item from the adapter's own list also removes it from the path
                    // list later joined on submit, and frees one slot for addPic.
                    viewHolder.setOnClickListener(R.id.tv_delete, View.OnClickListener {
                        //删除本身
                        datas.remove(item)
                        notifyDataSetChanged()
                    })
                }
            }
        }

        //设置RecyclerView 布局
        picRecyclerview.setLayoutManager(
            GridLayoutManager(
                mContext,
                3
            )
        )
        // Adds 10 dp spacing between the three columns, with no spacing at the outer edges.
        picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f),
                false
            )
        )
        picRecyclerview.setAdapter((Picadapter))
    }

    /**
     * Asks for camera and storage permission first; if it is refused, nothing is selected.
     */
    fun addPic() {
        if (!PermissionUtil.cameraWriteRead(this,
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                 "我们需要获取您设备的相机、存储功能用于图片上传场景中", true)
        ) {
            return
        }
        // The selection limit is total minus current grid items, e.g. the add tile plus one photo
        // leaves 4 - 2 = 2; images pass through LubanUtil before they come back.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(total - Picadapter!!.getDatas().size)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(PicCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    showProgress()
                    // Resets both counters for this batch so the progress dialog closes once every
                    // chosen picture has finished.
                    pic_total = result!!.size
                    // count finished uploads of this selection only
                    addpic = 0
                    // Starts one independent upload per picture; they may finish in any order.
                    for (media in result) {
                        val path: String =
                            LubanUtil.getPath(
                                mContext!!,
                                media
                            )
                        addpic(path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads one file as multipart part "file" and, on success, appends its returned URL to the
     * grid as a state-0 item.
     */
    fun addpic(path: String) {
        val file = File(path)
        // The file is sent as raw octet-stream under its own file name.
        val requestBody = RequestBody.create(
            "application/octet-stream".toMediaType(), file
        )
        val body = MultipartBody.Part.createFormData(
            "file", file.name,
            requestBody
        )
        // Every outcome, whether missing data, HTTP error or failure, counts toward addpic, so the
        // dialog still closes when some uploads fail.
        HttpUtils.tocApi.filetoAliyunOSS1(body).enqueue(object : Callback<UploadFileEntity> {
            override fun onResponse(
                call: Call<UploadFileEntity>,
                response: Response<UploadFileEntity>
            ) {
                // A picture is added only when the response succeeded, has a body and that body
                // has data.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.data != null) {
                        // Adding the item and updating the counter happen under one lock on the
                        // class object, so parallel callbacks update them one at a time.
                        synchronized(AfterSalesInfo1Act::class) {
                            val bean = PicBean(0)
                            bean.path = response.body()!!.data.url
                            if (Picadapter != null) {
                                Picadapter?.let { adapter ->
                                    adapter.datas?.let { datas ->
                                        datas.add(bean)
                                    }
                                }
                                Picadapter?.notifyDataSetChanged()
                            }
                            // With three pictures where one fails, counts reach 1, 2, 3 in any
                            // order, and the dialog closes at 3.
                            addpic++
                            if (addpic >= pic_total) {
                                dismissProgress()
                            }
                        }
                    } else {
                        // Response without data: the counter still advances so the dialog can
                        // close.
                        synchronized(AfterSalesInfo1Act::class) {
                            addpic++
                            if (addpic >= pic_total) {
                                dismissProgress()
                            }
                        }
                    }
                } else {
                    synchronized(AfterSalesInfo1Act::class) {
                        addpic++
                        if (addpic >= pic_total) {
                            dismissProgress()
                        }
                    }
                }
            }

            // Network failure counts as finished the same way.
            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                synchronized(AfterSalesInfo1Act::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }
        })
    }

    /**
     * Creates the log-list adapter with a vertical layout; each row gets its own picture grid
     * through setImage.
     */
    fun setAapter(list: ArrayList<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>) {

        adapter = object : CommonAdapter<SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO>(
            mContext, R.layout.item_after_sales_info, list
        ) {
            override fun convert(
                viewHolder: ViewHolder,
                item: SaleviewEntity.DataDTO.CarServiceOrdersRefundLogListDTO,
                position: Int
            ) {
                viewHolder.setText(R.id.tv_time, item.createTime)
                // A null refundImg becomes "", which gives that row an empty picture grid.
                setImage(viewHolder.getView(R.id.recyclerview), item.refundImg ?: "")
            }
        }
        getViewBinding()!!.recyclerview.setLayoutManager(
            LinearLayoutManager(
                mContext
            )
        )
        getViewBinding()!!.recyclerview.setAdapter(adapter)

    }

    fun saleview() {
    }

    /**
     * Fills one row's grid with the comma-separated image URLs in contImg, three per row.
     */
    fun setImage(
        recyclerView: MaxRecyclerView,
        contImg: String
    ) {
        // Empty or null-like input stays an empty list; "a,b" becomes two images.
        var beans: List<String> = ArrayList()
        if (!TextUtils.isEmpty(contImg)) {
            beans = contImg.split(",")
        }
        Log.i("test55", "contImg=" + contImg)
        Log.i("test55", "list=" + Gson().toJson(beans))
        val adapter = object : CommonAdapter<String>(
            mContext, R.layout.item_image, beans
        ) {
            override fun convert(viewHolder: ViewHolder, item: String, position: Int) {
                val imageView: ImageView = viewHolder.getView(R.id.iv_image)
                // Loads by position from the same list the adapter was given.
                Glide.with(mContext).load(beans[position]).into(imageView)
            }
        }
        recyclerView.setLayoutManager(
            GridLayoutManager(
                mContext,
                3
            )
        )
        // Adds spacing only when the grid has none yet, so a recycled row that is bound again does
        // not stack decorations.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    Utils.dpToPx(10f),
                    false
                )
            )
        }
        recyclerView.setAdapter((adapter))
    }
}
