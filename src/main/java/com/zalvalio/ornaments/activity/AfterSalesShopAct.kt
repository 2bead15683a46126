/*
 * Lets a user file an after-sales request for a shop order by choosing a cause from a dictionary
 * list, typing a description and attaching uploaded images, then submitting a RefundOrderBody
 * through the view model. initParms fills orderCode, the amounts, identity and Type from the
 * launch bundle, and doBusiness then wires the clicks, the image grid and two LiveData observers.
 * Picked images are compressed, uploaded one at a time as multipart requests, and each returned
 * URL becomes a PicBean with state 0. A single PicBean with state 1 always sits at the end as the
 * add button while there is room for more images. The upload callbacks share the addpic and
 * pic_total counters, which decide when the progress dialog closes.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAfterSales1Binding
import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.utils.LubanUtil
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.AfterSalesViewModel

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
* 商城售后
* */
class AfterSalesShopAct : BaseFullscreenVMActivity<AfterSalesViewModel, ActAfterSales1Binding>() {
    /**
     * Filled in doBusiness from ScreenUtil and used only to work out Lin_height.
     */
    var ScreenWidth = 0

    var Picadapter: CommonAdapter<PicBean>? = null
    /**
     * Pixel height of one picture cell: screen width minus 36dp and 20dp, split across three
     * columns. For example, on a 1080 px screen where dpToPx gives 108 and 60, this is (1080 − 108
     * − 60) / 3 = 304.
     */
    var Lin_height = 0
    /**
     * Every upload callback increments this under a lock on the AfterSalesViewModel class, and
     * each one then compares it with pic_total.
     */
    var addpic = 0//图片上传完成次数（含失败）
    /**
     * Size of the latest picker result, set before that batch's uploads are started.
     */
    var pic_total = 0

    var refundMsg = ""
    var orderCode = ""
    var refundMoney = ""
    var refundImg = ""
    /**
     * Holds the dictValue of the chosen cause label, set in showWheelview. While it is empty,
     * submission stops with a toast.
     */
    var refundCause = ""
    /**
     * Last dictionary list received, kept so that a label picked on the wheel can be mapped back
     * to its dictValue.
     */
    var datalist: List<DictListEntity.DataBean>? = null

    /**
     * Rebuilt on every preview tap so that it holds only the current image paths.
     */
    var classStyleEntities = ArrayList<String>()

    private var orderMoney1 = ""

    /**
     * Handler() with no arguments binds to the looper of the thread that builds the activity. It
     * only carries the delayed scroll from fullScroll and is cleared in onDestroy.
     */
    private var handler: Handler = Handler()

    /**
     * identity and Type default to 1 and 9, are overwritten in initParms, and are forwarded
     * unchanged to SubmitSuccessAct.
     */
    var identity: Int = 1
    var Type: Int = 9
    override fun widgetClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.lin_left -> {
                finish()
            }
            //申请售后原因
            R.id.lin_sel -> {
                // The progress dialog opened here is closed by the dictListEntityLiveData observer
                // when the list arrives.
                showProgress()
                viewModel?.getDictList("ecom_order_after_cause")
            }
            //提交申请
            R.id.tv_sure -> {
                // The cause is checked first, then the description, so only the first missing
                // input gets a toast.
                if (TextUtils.isEmpty(refundCause)) {
                    showToast(1, "请选择售后原因")
                    return
                }

                // This local refundMsg shadows the field, so the typed text goes into the body and
                // the field keeps its old value.
                val refundMsg = viewBinding.edDes.text.toString()
                if (TextUtils.isEmpty(refundMsg)) {
                    showToast(1, "请填写具体描述")
                    return
                }

                //退款凭证
                refundImg = ""
                if (Picadapter != null) {
                    val paths = StringBuffer()
                    for (bean in Picadapter!!.getDatas()) {
                        // Only state-0 items are real uploads, so the add-button item is skipped.
                        // For example, two uploads a and b build "a,b,".
                        if (bean.state == 0) {
                            paths.append(bean.path).append(",")
                        }
                    }
                    // Drops the trailing comma, turning "a,b," into "a,b". With no images the
                    // buffer stays empty and refundImg stays "".
                    if (paths.length > 1) {
                        refundImg = paths.deleteCharAt(paths.length - 1).toString()
                    }
                }
                showProgress()
                val body = RefundOrderBody()
                body.orderCode = orderCode
                body.afterSaleMsg = refundMsg
                body.afterSaleCause = refundCause
                body.refundImg = refundImg
                // The result comes back through refundOrderLiveData, whose observer closes the
                // progress dialog.
                viewModel.refundOrder(body)
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "申请售后"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linSel.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        // These two calls together let the description field wrap onto as many lines as the text
        // needs, instead of scrolling sideways.
        viewBinding.edDes.setHorizontallyScrolling(false)
        viewBinding.edDes.setMaxLines(Integer.MAX_VALUE)

        ScreenWidth = ScreenUtil.getScreenWidth(mContext)

        // Shows orderMoney1, which initParms read from the launch bundle.
        viewBinding.edRefundMoney.setText(orderMoney1)

        Lin_height = (ScreenWidth - Utils.dpToPx(36f) - Utils.dpToPx(20f)) / 3


        // The grid starts with only the add-button item and no images.
        val data = ArrayList<PicBean>()
        data.add(PicBean(1))
        // The adapter built here is the one that submit, addpic and addEndPic later read and
        // change. The OnPictureListener callbacks are left empty.
        Picadapter = PictureSelectorUtil.pictureOrderSelectMaxView1(
                this@AfterSalesShopAct,
                data,
                6,
                viewBinding!!.picRecyclerview,
                Lin_height, "请允许${resources.getString(R.string.app_name)}使用相机、存储权限", "我们需要获取您设备的相机、存储功能用于图片上传场景中",
                false,
                3,
                object : OnPictureListener {
                    override fun delete() {
                    }

                    override fun add() {
                    }

                    override fun showPicProgress() {
                    }

                    override fun dismissPicProgress() {
                    }

                })

        // Closes the progress dialog on any non-null response. It fills the wheel only when code
        // is 0 and data is present; other codes show the server message.
        viewModel?.dictListEntityLiveData?.observe(this, object : Observer<DictListEntity> {
            override fun onChanged(t: DictListEntity) {
                t?.let {
                    dismissProgress()
                    if (it.code == 0) {
                        if (it.data != null) {
                            datalist = it.data
                            val data = ArrayList<String>()
                            for (bean in it.data) {
                                data.add(bean.dictLabel)
                            }
                            showWheelview(data)
                        }
                    } else {
                        showToast(1, it.msg)
                    }
                }
            }
        })

        // On code 0 it opens SubmitSuccessAct and finishes this screen, so the user cannot go back
        // to the filled form. Other codes show the server message.
        viewModel.refundOrderLiveData.observe(this, object : Observer<BaseEntity> {
            override fun onChanged(t: BaseEntity) {
                t?.let {
                    dismissProgress()
                    if (it.code == 0) {
                        toast("提交成功")
                        val bundle = Bundle()
                        bundle.putInt("type", Type)
                        bundle.putInt("identity", identity)
                        bundle.putString("orderCode", orderCode)
                        startActivity(SubmitSuccessAct::class.java, bundle)
                        finish()
                    } else {
                        showToast(1, it.msg)
                    }
                }
            }
        })

    }

    /**
     * 图片列表适配器
     */
    fun setPicAapter(list: ArrayList<PicBean>) {
        // Builds a grid adapter over list using item_pic1. Every cell is sized to Lin_height, and
        // the click handlers act on Picadapter's current data.
        Picadapter = object : CommonAdapter<PicBean>(mContext, R.layout.item_pic1, list) {
            override fun convert(holder: ViewHolder?, t: PicBean?) {
                val img = holder?.getView<ImageView>(R.id.img)
                val lin_del: LinearLayout? = holder?.getView<LinearLayout>(R.id.lin_del)
                val img_add = holder?.getView<ImageView>(R.id.img_add)
                val params = img?.layoutParams
                params?.height = Lin_height
                img?.layoutParams = params
                val params1 = img_add?.layoutParams
                params1?.height = Lin_height
                img_add?.layoutParams = params1
                //t == null 都是图片项
                if (if (t != null) t.state == 1 else false) {
                    img_add?.visibility = View.VISIBLE
                    img?.visibility = View.GONE
                    lin_del?.visibility = View.GONE
                } else {
                    GlideUtils.load(mContext, t?.path, img)
                    img_add?.visibility = View.GONE
                    img?.visibility = View.VISIBLE
                    lin_del?.visibility = View.VISIBLE
                }
                holder?.itemView?.setOnClickListener {
                    if (if (t != null) t.state == 1 else false) {
                        // With total 4, a tap does nothing but show a toast once the list holds
                        // four entries (4 − 4 = 0). Otherwise it opens the picker.
                        if (total - Picadapter!!.getDatas().size == 0) {
                            toasterr("最多上传3张图片")
                        } else addPic()
                    }
                }
                //删除点击事件
                lin_del?.setOnClickListener {
                    // After the removal, addEndPic brings back the add button if the image count
                    // has dropped below three.
                    Picadapter?.remove(holder!!.getAdapterPosition())
                    addEndPic()
                }
                /**
                 * 查看图片
                 */
                img?.setOnClickListener {

                    // The preview list holds only state-0 paths. The position sent is the tapped
                    // holder's adapter position.
                    classStyleEntities.clear()
                    for (bean in Picadapter!!.getDatas()) {
                        if (bean.state == 0){
                            classStyleEntities.add(bean.path)
                        }
                    }
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", this@AfterSalesShopAct.classStyleEntities)
                    intent.putExtra("position", holder!!.adapterPosition)
                    intent.putExtra("columnNum", "")
                    this@AfterSalesShopAct.startActivity(intent)
                }
            }
        }
        viewBinding!!.picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding!!.picRecyclerview.addItemDecoration(GridSpacingItemDecoration(3, Utils.dpToPx(10f), false))
        viewBinding!!.picRecyclerview.adapter = Picadapter
    }

    /**
     * 售后原因弹窗
     */
    fun showWheelview(list: MutableList<String>) {
        // Shows the labels in a bottom popup, and the click callback both sets the display and
        // records the cause.
        val wheelViewPopup = WheelViewPopup(mContext!!, list)
        wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup.showPopupWindow()
        wheelViewPopup.setData()
        wheelViewPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(s: String?) {
                viewBinding.tvSel.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
                // An empty pick falls back to the first label, so a cause is always chosen once
                // the popup is confirmed.
                if (TextUtils.isEmpty(s)) {
                    viewBinding.tvSel.text = list[0]
                } else {
                    viewBinding.tvSel.text = s
                }
                val causeLabel = viewBinding.tvSel.text.toString()
                // Finds the entry whose label matches the shown text and stores its dictValue.
                // This relies on datalist having been set by the observer before the popup opened.
                for (bean in datalist!!) {
                    if (bean.dictLabel == causeLabel) {
                        refundCause = bean.dictValue
                        break
                    }
                }
                wheelViewPopup.dismiss()
            }
        })
    }

    /**
     * The add button counts toward this limit of four entries, so at most three images can be
     * added.
     */
    var total = 4//图片条目上限（含添加按钮）
    fun addPic() {
        // If PermissionUtil returns false, the method stops here. Otherwise PermissionX still has
        // to report every permission granted before the gallery opens.
        if (!(PermissionUtil.cameraWriteRead(
                        this,
                        "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                        "我们需要获取您设备的相机、存储功能用于售后图片上传场景中", false
                )
                        )
        ) return

        PermissionX.init(this)
                .permissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList -> //是否全部授权
                    if (allGranted) {
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(total - Picadapter!!.getDatas().size)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(object : CompressFileEngine {
                                    override fun onStartCompress(context: Context?, source: java.util.ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
                                        // Each selected Uri is passed to LubanUtil for
                                        // compression, and results go back through the picker's
                                        // callback.
                                        LubanUtil.luban(context!!, source, call)
                                    }
                                })
                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>?) {
                                        showProgress()
                                        // pic_total is set before any upload starts, so a callback
                                        // that finishes early still compares against the full
                                        // batch size.
                                        addpic = 0
                                        pic_total = result!!.size
                                        for (media in result) {
                                            addpic(LubanUtil.getPath(mContext!!, media))
                                        }
                                        // Scrolls the page to the bottom so that the new grid rows
                                        // come into view.
                                        fullScroll()
                                    }

                                    override fun onCancel() {}
                                })
                    }
                }
    }

    /**
     * Uploads one file as form field "file", using the file's own name. A successful response with
     * data adds a state-0 PicBean holding the returned url.
     */
    fun addpic(path: String) {
        val file = File(path)
        val requestFile = RequestBody.create("application/octet-stream".toMediaType(), file)
        val formData: MultipartBody.Part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
        )
        HttpUtils.tocApi.filetoAliyunOSS1(formData).enqueue(object : Callback<UploadFileEntity> {
            override fun onResponse(call: Call<UploadFileEntity>, response: Response<UploadFileEntity>) {
                if (response.isSuccessful && response.body() != null && response.body()!!.data != null) {
                    // Callbacks that update the counter and the adapter list all take this same
                    // class lock, so those updates never overlap.
                    synchronized(AfterSalesViewModel::class) {
                        val bean = PicBean(0)
                        bean.path = response.body()!!.data.url
                        if (Picadapter != null) {
                            // The new image is added after the add button. addEndPic then removes
                            // that button and puts it back at the end, or leaves it off once three
                            // images are present.
                            Picadapter?.datas?.add(bean)
                            Picadapter?.notifyDataSetChanged()
                        }
                        addpic++
                        addEndPic()
                        if (addpic >= pic_total) dismissProgress()
                    }
                    return
                }
                // A response that is unsuccessful or has no body or data still counts as finished.
                // Without this the dialog would stay open.
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) dismissProgress()
                }
            }

            // Network failures count too, so the dialog closes once all pic_total callbacks have
            // run.
            override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                synchronized(AfterSalesViewModel::class) {
                    addpic++
                    if (addpic >= pic_total) dismissProgress()
                }
            }
        })
    }

    /**
     * 计算集合末尾是否需要添加按钮
     */
    fun addEndPic() {
        //先把添加按钮移除
        val it = Picadapter!!.getDatas().iterator()
        while (it.hasNext()) {
            val value = it.next()
            if (value.state == 1) {
                it.remove()
            }
        }
        // The add button is put back only while there are fewer than total − 1 = 3 images. At
        // three images it disappears.
        if (Picadapter!!.getDatas().size < total - 1) {
            Picadapter!!.addData(PicBean(1))
        }
    }

    /**
     * Posts the scroll to the shared handler, which runs it 100 ms later.
     */
    fun fullScroll() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                viewBinding.nestedscrollview.fullScroll(View.FOCUS_DOWN)
            }
        }, 100)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any scroll that is still pending, so it cannot run against a destroyed view.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * parms must not be null, because the !! would throw. Missing string keys become "", identity
     * defaults to 1 and Type defaults to 9.
     */
    override fun initParms(parms: Bundle?) {
        orderCode = parms!!.getString("orderCode", "")
        refundMoney = parms!!.getString("refundMoney", "")
        orderMoney1 = parms!!.getString("orderMoney1", "")
        orderMoney2 = parms!!.getString("orderMoney2", "")
        orderMoneyShifu = parms!!.getString("orderMoneyShifu", "")
        identity = parms!!.getInt("identity", 1)
        Type = parms!!.getInt("type", 9)
    }

    /**
     * These values are filled from the launch bundle in initParms.
     */
    private var orderMoney2 = ""
    private var orderMoneyShifu = ""
    private var gweightShi =""
}
