/*
 * Lets the user report another user or, when the status extra is "1", send general feedback, on
 * one screen whose labels switch by that flag. Extras read in initParms pick the mode, and
 * doBusiness wires up clicks, a live character counter and a picture grid. Tapping the reason row
 * loads dictionary entries into a wheel popup, and the chosen label is turned into complianCause.
 * Submitting checks the reason and the text, joins the picked image paths with commas and posts
 * through the view model. On code 0 it opens ReportSuccessAct with the same status and closes
 * itself.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActReportBinding
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.ScSocialReportaddBody
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.viewmodel.LogoutViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 举报用户
 */
class ReportAct : BaseFullscreenVMActivity<LogoutViewModel, ActReportBinding>(){

    var ScreenWidth =0
    /**
     * Side of each picture cell: screen width minus 40dp and 20dp of spacing, split three ways; if
     * those come to 120px and 60px on a 1080px screen, each cell is (1080-120-60)/3 = 300px.
     */
    var Lin_height=0//图片 三个宽度
    /**
     * Entries from the last successful reason fetch; a wheel pick is matched against their
     * dictLabel to find the dictValue.
     */
    var datalist: List<DictListEntity.DataBean>? = null
    private var Picadapter:CommonAdapter<PicBean>?=null
    var  contVideoTime=""
    //视频封面地址
    var  contVideoImg=""
    var classStyleEntities=ArrayList<String>()
    /**
     * Holds the dictValue, not the shown label, and stays empty until a wheel pick matches, which
     * blocks submitting.
     */
    var complianCause="" //举报原因
    var userCode2 ="" //被投诉人编码
    var complianContent="" //具体原因
    var complianImg="" //举报截图
    var complianVideo="" //上传视频
    var msg="仅支持照片或视频的其中一种，如需上传视频请删除照片" //上传图片视频辨别
    var msg1="仅支持照片或视频的其中一种，如需上传照片请删除视频" //上传图片视频辨别
    var status=""//1 用户反馈，否则用户举报
    override fun initParms(parms: Bundle?) {
        parms?.let {
            // Missing extras default to empty strings, so any status other than "1" leaves the
            // screen in report mode.
            userCode2 = parms.getString("userCode2","")
            status = parms.getString("status","")
        }
    }
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text ="举报用户"
        changeStatusBarTextImgColor(true)
        viewBinding.linSel.setOnClickListener(this)
        viewBinding.ivSure.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        // Only the exact string "1" switches to feedback wording; every other value keeps the
        // report labels.
        if ("1" == status){
            viewBinding.top.title.text = "用户反馈"
            viewBinding.tvTitle1.text = "反馈类型"
            viewBinding.tvSel.setText("请选择反馈类型")
            viewBinding.tvTitle2.text = "反馈描述"
        }
        //投诉内容
        viewBinding.edComplianContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Updates on every edit with the current length against a fixed 100, e.g. 37
            // characters shows "37/100".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.tvSize.text=s.toString().length.toString()+"/100"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        //----------------------------图片----------------------------------
        ScreenWidth= ScreenUtil.getScreenWidth(mContext)
        Lin_height=(ScreenWidth-Utils.dpToPx(40f)-Utils.dpToPx(20f))/3

        // The grid starts with one PicBean of state 1; on submit only state 0 (image) and state 2
        // entries are read, so state-1 entries never reach the request.
        var datas= ArrayList<PicBean>()
        datas.add(PicBean(1))
        // The returned adapter is kept because submitting reads its datas list; the cell size
        // computed above sizes the grid items.
        Picadapter= PictureSelectorUtil.pictureOrderSelectMaxView(
            this@ReportAct,
            datas,
            9, viewBinding!!.recyclerview,
            Lin_height,
            "请允许"+resources.getString(R.string.app_name)+"使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中",false, 3, object : OnPictureListener {
                // All four callbacks are empty, so adding, deleting and upload progress trigger
                // nothing extra on this screen.
                override fun add() {
                }
                override fun delete() {
                }
                override fun showPicProgress() {
                }
                override fun dismissPicProgress() {
                }
            }, "上传图片"
        )
        //-----------------------------------------------------------------------
    }
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()
            R.id.iv_sure ->{
                // The reason is checked before the text, and the error wording follows the mode.
                if (TextUtils.isEmpty(complianCause)){
                    if ("1" == status){
                        toasterr("请选择反馈原因")
                    }else{
                        toasterr("请选择举报原因")
                    }
                return
               }
                complianContent=viewBinding.edComplianContent.text.toString()
                if (TextUtils.isEmpty(complianContent)){
                    toasterr("请填写具体原因")
                    return
                }
                //获取当前照片地址
                complianImg=""
                var Imgs= StringBuilder()
                for (ba in Picadapter!!.datas){
                    if (ba.state==0){//图片
                        Imgs.append(ba.path).append(",")
                    }
                    if (ba.state==2){
                        complianVideo=ba.path
                    }

                }
                // Drops the trailing comma: paths a and b build "a,b," and become "a,b"; with no
                // images the string stays empty.
                if (Imgs.length>0){
                    complianImg= Imgs.deleteCharAt(Imgs.length-1).toString()
                }
                // Runs in the view model's scope; the progress dialog is dismissed once the call
                // returns, whatever the result code.
                viewModel.viewModelScope.launch {
                    showProgress()
                    var body=ScSocialReportaddBody()
                    // The reported user's code is set only in report mode, since feedback is not
                    // tied to another user.
                    if ("1" != status){
                        body.userCode=userCode2 //被投诉人编码
                    }
                    body.reportContent=complianContent //具体原因
                    body.reportReason=complianCause //举报原因
                    body.reportImg=complianImg //举报截图
                    // Picks the report or the feedback call by mode; both take the same body.
                    var res=if ("1" != status){
                        viewModel.scSocialReportadd(body)
                    }else{
                        viewModel.scSocialReportadd2(body)
                    }
                    dismissProgress()
                    if (res.code==0){
                        // Waits 200 ms, then forwards status so the success screen shows matching
                        // wording, and finishes so back does not return to the filled form.
                        delay(200)
                        var bundle=Bundle()
                        bundle.putString("status",status)
                        startActivity(ReportSuccessAct::class.java,bundle)
                        finish()
                    }else{
                        toasterr(res.msg)
                    }
                }
            }
            R.id.lin_sel -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Report and feedback each read their own dictionary key, so the reason lists
                    // differ by mode.
                    var res= viewModel.getDictList(if ("1"==status)"frame_user_report_reason2" else "frame_user_report_reason")
                    dismissProgress()
                    if (res.code==0){
                        val arr=ArrayList<String>()
                        // Null data shows nothing and no message; datalist is replaced before the
                        // popup so a pick is matched against the current entries.
                        res.data?.let { datas ->
                            datalist=datas
                            val strDatas = mutableListOf<String>()
                            datas.forEach {
                                strDatas.add(it.dictLabel) }
                            showWheelview(strDatas)
                        }
                    }else{
                        showToast(1,res.msg)
                    }

                }

            }
        }
    }
    /**
     * Shows a bottom wheel of labels; a pick shows the label in tvSel in black, maps it to
     * complianCause through datalist and closes the popup.
     */
    fun showWheelview(list:List<String>){
        //滚轮选择
        var wheelPopup= WheelViewPopup(mContext!!, list)
        wheelPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelPopup.showPopupWindow()
        wheelPopup.setData()
        wheelPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick{
            override fun click(data: String?) {
                viewBinding.tvSel.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        cn.pk.mylibrary.R.color._000000
                    ))
                // An empty pick falls back to the first label in the list.
                if (TextUtils.isEmpty(data)){
                    viewBinding.tvSel.text=list[0]
                }else{
                    viewBinding.tvSel.text=data
                }
                var label=viewBinding.tvSel.text.toString()
                // The first entry whose label equals the shown text wins; if none matches,
                // complianCause keeps its previous value.
                for (ba in datalist!!){
                    if (ba.dictLabel!=label) continue
                    complianCause=ba.dictValue
                    break
                }

                wheelPopup.dismiss()
            }
        } )
    }





}
