/*
 * Builds the screen for adding or editing one collection item. It gathers a cover image or video,
 * gallery and 360 images, name, area, exhibition hall, category, labels, size, description and
 * three kinds of audio/text memos, then sends them through AddCollectViewModel as an add when
 * gcode is empty and as an edit otherwise. initParms reads the launch extras, and doBusiness
 * registers the views with widgetClick, builds the pickers, starts location and calls getDictList.
 * In edit mode getDictList loads the stored item into setCaveGoodsview, which refills the fields
 * and rebuilds every list through initRecyclerview. The mutable fields are shared state: UI
 * callbacks write them and the submit branch of widgetClick reads them.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.popup.WheelViewPopup
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.pk.im.act.VideoPlayerAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAddCollectBinding
import com.zalvalio.ornaments.entity.AudioEntity
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.entity.ScCaveGoodsCatelistEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsaddBody
import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.event.CollectEvent
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.utils.AMapHelper
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.AddCollectViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The type parameters bind the view model used for every network call and the generated binding
 * for the screen's layout.
 */
class AddCollectAct : BaseFullscreenVMActivity<AddCollectViewModel, ActAddCollectBinding>() {
    /**
     * Created in doBusiness and released in onDestroy.
     */
    private var aMapHelper: AMapHelper?=null
    /**
     * Built once; initPicker sets its show type before handing it to the city picker.
     */
    private val jdCityConfig = JDCityConfig.Builder().build()
    var cityPicker: JDCityPicker? = null
    /**
     * Starts as province/city, but initPicker always overwrites it with province/city/district
     * before the picker is used.
     */
    var mWheelType = JDCityConfig.ShowType.PRO_CITY
    /**
     * Comes from the extras or from setCaveGoodsview, where it is true when the item has a video;
     * setImageType reads it to choose the cover scale type.
     */
    var isVideo = false
    /**
     * Cover image URL; submitting needs either this or gvideo to be non-empty.
     */
    var gCoverImg = ""
    /**
     * Cover frame for the video preview; doBusiness copies gCoverImg into it when the screen opens
     * with a video.
     */
    var gCoverImg2 = ""
    var gvideo = ""
    /**
     * Filled from the located adcode only while still empty, then overwritten by the city picker's
     * district id or by a loaded item.
     */
    var areaCode = ""
    /**
     * "1" shows the public layout and any other value shows the non-public one; the status toggles
     * and every memo text change write it.
     */
    var isPublish = "0"
    /**
     * Set by the exhibition hall wheel or by a loaded item; when non-empty, the store address and
     * hall rows are visible.
     */
    var caveCode = ""
    //上传故事语音
    var memoAudioStoryUrl = ""
    //上传编码语音
    var memoAudioCodeLanguageUrl = ""
    //藏品编码
    var gcode = ""
    //藏品类型编码
    var cCode=""
    /**
     * Single click handler for every view registered with setOnClickListener(this) in doBusiness;
     * it branches on the view id.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            //关闭
            R.id.lin_left->{
                finish()
            }
            //藏品信息整理 展开折叠
            R.id.layout_expand->{
                isExpand = !isExpand
                showExpand()
            }
            R.id.layout_expand1->{
                isExpand1 = !isExpand1
                showExpand1()
            }
            //藏品名称语音识别
            R.id.iv_yy->{
                // The voice popup returns a recording path and the recognized text; only the text
                // is used, and it replaces the field's content.
                PopupUtil.showYY(this) { path, text ->
                    viewBinding.edGname.setText(text.getEmptyString())
                }
            }
            //存藏地
            R.id.iv_yy_stoAddress->{
                PopupUtil.showYY(this) { path, text ->
                    viewBinding.edStoAddress.setText(text.getEmptyString())
                }
            }
            //藏品标签语音识别
            R.id.iv_yy_label->{
                // Recognized label text is appended after a ";" separator, so "a" plus a
                // recognition of "b" gives "a;b".
                PopupUtil.showYY(this) { file, text ->
                    if (TextUtils.isEmpty(text)) {
                        // An empty recognition leaves the label field unchanged.
                        return@showYY
                    }
                    // 拼接语音识别内容
                    val currentText = viewBinding.edLabel.text.toString()
                    // An empty field takes the recognized text alone, so no leading ";" is added.
                    val result = if (currentText.isNotEmpty()) {
                        "$currentText;" + text  // 追加到原有文本后
                    } else {
                        text
                    }

                    // 更新EditText
                    viewBinding.edLabel.setText(result)

                    // 设置光标位置到文本末尾
                    viewBinding.edLabel.setSelection(result!!.length)
                }
            }
            //藏品尺寸语音识别
            R.id.iv_yy_gsize->{
                PopupUtil.showYY(this) { path, text ->
                    viewBinding.edGsize.setText(text.getEmptyString())
                }
            }
            //所在位置
            R.id.lin_address->{
               // The city picker must already be built by initPicker, which doBusiness calls.
               showJD()
            }
            R.id.lin_cCode->{
                showcCode()
            }
            //所在展馆
            R.id.lin_caveCode1->{
                showCaveCode()
            }
            // Deleting the story recording clears its URL and swaps the player row back to the
            // editable text box.
            R.id.iv_del_story->{
                memoAudioStoryUrl=""
                gone(viewBinding.clAudioStory)
                visible(viewBinding.edStory)
            }
            R.id.iv_yy_story->{
                PopupUtil.showYY(this) { path, text ->
                    viewModel.viewModelScope.launch {
                        uploadStoryAudio(path, text)
                    }
                }
            }
            R.id.iv_del_language->{
                memoAudioCodeLanguageUrl=""
                gone(viewBinding.clAudioLanguage)
                visible(viewBinding.edCodeLanguage)
            }
            R.id.iv_yy_code_language->{
                PopupUtil.showYY(this) { path, text ->
                    viewModel.viewModelScope.launch {
                        // Same upload and swap as the story branch, for the code-language recording.
                        uploadCodeLanguageAudio(path, text)
                    }
                }
            }
            R.id.lin_add_audio->{
                // Each finished recording becomes a new row in the audio memo list rather than
                // replacing an existing one.
                PopupUtil.showYY(this) { path, text ->
                    viewModel.viewModelScope.launch {
                        // 以识别结果创建新数据项
                        uploadAudioEntry(path, text)
                    }
                }
            }
            // Appends a blank story row, then scrolls to it, focuses its text box and opens the
            // keyboard.
            R.id.lin_add_story->{
                adapterAudioAndContent?.apply {
                    addData(AudioEntity())

                    // 获取新项目的位置
                    val newPosition = datas.size - 1

                    // 滚动到新项目位置
                    viewBinding.recyclerviewStory.post {
                        viewBinding.recyclerviewStory.scrollToPosition(newPosition)
                        // 再次post确保View已经加载完成
                        viewBinding.recyclerviewStory.post {
                            // 尝试获取新项目的ViewHolder
                            val viewHolder = viewBinding.recyclerviewStory.findViewHolderForAdapterPosition(newPosition)
                            // 获取项目中的EditText控件
                            val editText = viewHolder?.itemView?.findViewById<EditText>(R.id.ed_story)
                            if (editText != null) {
                                // 设置光标位置到末尾
                                editText.setSelection(editText.text.length)
                                editText.requestFocus()
                                // 弹出软键盘
                                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    }
                }
            }
            // Same sequence as the story list; the code-language rows reuse the ed_story id for
            // their text box.
            R.id.lin_add_code_language->{
                adapterAudioCodeLanguage?.apply {
                    addData(AudioEntity())
                    val newPosition = datas.size - 1
                    viewBinding.recyclerviewCodeLanguage.post {
                        viewBinding.recyclerviewCodeLanguage.scrollToPosition(newPosition)
                        // 再次post确保View已经加载完成
                        viewBinding.recyclerviewCodeLanguage.post {
                            // 尝试获取新项目的ViewHolder
                            val viewHolder = viewBinding.recyclerviewCodeLanguage.findViewHolderForAdapterPosition(newPosition)
                            // 获取项目中的EditText控件
                            val editText = viewHolder?.itemView?.findViewById<EditText>(R.id.ed_story)
                            if (editText != null) {
                                // 设置光标位置到末尾
                                editText.setSelection(editText.text.length)
                                editText.requestFocus()
                                // 弹出软键盘
                                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    }
                }
            }
            R.id.iv_yy_des->{
                PopupUtil.showYY(this) { path, text ->
                    viewBinding.edDes.setText(text)
                }
            }
            //会员认证弹窗
            R.id.fl_open_or_close,R.id.layout_gk,
            R.id.layout_bgk->{
                // Switching from "0" first requires a membership check. Any other value is toggled
                // directly in the else branch.
                if("0".equals(isPublish)){
                    viewModel.viewModelScope.launch {
                        showProgress()
                        // applyStatus stays "" when the call fails or returns no data, and ""
                        // leads to the auth popup below.
                        val userApply = viewModel.frameUserApplyview()
                        dismissProgress()
                        var applyStatus:String=""
                        if(userApply.code==0){
                            val applyData = userApply.data as ViewagentEntity.DataDTO?
                            if(applyData!=null){
                                applyStatus=applyData.applyStatus.getEmptyString()
                            }
                        }
                        // Any status other than "1" shows the popup. Its right button opens the
                        // status page for "2" and "3" and the application page for "-1", and does
                        // nothing for "0", "1" or "".
                        if(!"1".equals(applyStatus)){
                            PopupUtil.auth(mContext!!, object : OnTipsClickListener {
                                override fun rightClick() {
                                    try {
                                        when(applyStatus){
                                            "0"->{}
                                            "1"->{}
                                            "2"->{
                                                startActivity(Intent(this@AddCollectAct, AuthStatusAct::class.java))
                                            }
                                            "3"->{
                                                startActivity(Intent(this@AddCollectAct, AuthStatusAct::class.java))
                                            }
                                            "-1"->{
                                                startActivity(Intent(this@AddCollectAct, AuthenticationAct::class.java))
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                }

                                override fun leftClick() {}
                            })
                        }else{
                            // isPublish was "0" in this branch, so the toggle always sets it to
                            // "1".
                            isPublish = if ("1" == (isPublish)) "0" else "1"
                            // 切换状态
                            setOpenOrClose() //切换后立即更新UI展示
                        }
                    }
                }else{
                    // "1" becomes "0", and any other non-"0" value, such as "", becomes "1".
                    isPublish = if ("1" == (isPublish)) "0" else "1"
                    // 切换状态
                    setOpenOrClose() //切换后立即更新UI展示
                }
            }
            // Submit: validates the form, builds the request body and sends an add or an edit.
            R.id.tv_edit,R.id.iv_right,R.id.image_sure->{
                    // Only entries with state 0 are real images; PicBean(1) is the add
                    // placeholder. The kept URLs are joined with commas, and a null adapter gives
                    // "".
                    val gimg= adapterPic?.datas?.filter { it.state == 0 }
                        ?.joinToString(",") { it.path } ?: ""
                    val gname= viewBinding.edGname.text.toString() // 藏品名称

                    // Submitting needs a video or a cover image, plus a name.
                    if(TextUtils.isEmpty(gvideo)&&TextUtils.isEmpty(gCoverImg)){
                        toasterr("请上传藏品视频或图片")
                        return
                    }
                    if(TextUtils.isEmpty(gname)){
                        toasterr("请填写藏品具体名称")
                        return
                    }
                    val stoAddress= viewBinding.edStoAddress.text.toString() // 所在位置
                // Normalizes label separators to single semicolons: "a,b、\nc;;" becomes
                // "a;b;;c;;", is collapsed to "a;b;c;" and is trimmed to "a;b;c".
                val glabel = viewBinding.edLabel.text.toString()
                    .replace(",", ";")    // 替换英文逗号
                    .replace("、", ";")    // 替换中文顿号
                    .replace("。", ";")    // 替换中文句号
                    .replace("\n", ";")   // 替换换行符
                    .replace(Regex(";+"), ";")  // 合并连续分号
                    .trim()               // 去除首尾空格
                    .trim(';')           // 去除首尾分号
                    .let { clean ->
                        // 确保不以分号结尾（双重保险）
                        if (clean.isNotEmpty() && clean.endsWith(";")) {
                            clean.substring(0, clean.length - 1)
                        } else {
                            clean
                        }
                    } // 藏品标签
                    val gsize= viewBinding.edGsize.text.toString() // 藏品大小
                // The 360 images are filtered and joined the same way as the gallery.
                var g360 = adapterG3602?.datas?.filter { it.state == 0 }
                    ?.joinToString(",") { it.path } ?: ""
                //展示1
                val memoList=ArrayList<ScCaveGoodsaddBody.MemoListDTO>()
                adapterAudio?.datas?.forEach {
                    // Audio memos are sent only if they have a recording; blank rows are dropped.
                    if(!TextUtils.isEmpty(it.path)){
                        val item= ScCaveGoodsaddBody.MemoListDTO()
                        // memoCode is copied only when non-empty, so newly added rows go without
                        // one.
                        if(!TextUtils.isEmpty(it.memoCode)){
                            item.memoCode=it.memoCode
                        }
                        item.memoType="1"
                        item.memoAudio=it.path
                        item.memoContent=it.content
                        item.memoVisible=it.memoVisible
                        memoList.add(item)
                    }
                }
                //藏品故事
                adapterAudioAndContent?.datas?.forEach {
                    // Story rows are kept when they have either a recording or typed text.
                    if(!TextUtils.isEmpty(it.path)||!TextUtils.isEmpty(it.content)){
                        val item= ScCaveGoodsaddBody.MemoListDTO()
                        if(!TextUtils.isEmpty(it.memoCode)){
                            item.memoCode=it.memoCode
                        }
                        item.memoType="2"
                        item.memoAudio=it.path
                        item.memoContent=it.content
                        item.memoVisible=it.memoVisible
                        memoList.add(item)
                    }

                }
                //编码语言
                adapterAudioCodeLanguage?.datas?.forEach {
                    // Code-language rows follow the same rule as story rows.
                    if(!TextUtils.isEmpty(it.path)||!TextUtils.isEmpty(it.content)){
                        val item= ScCaveGoodsaddBody.MemoListDTO()
                        if(!TextUtils.isEmpty(it.memoCode)){
                            item.memoCode=it.memoCode
                        }
                        item.memoType="3"
                        item.memoAudio=it.path
                        item.memoContent=it.content
                        item.memoVisible=it.memoVisible
                        memoList.add(item)
                    }
                }
                    val gdes= viewBinding.edDes.text.toString() // 藏品描述

                    val body= ScCaveGoodsaddBody()
                    body.gCoverImg=gCoverImg
                    body.setcCode(cCode)
                    body.gimg=gimg
                    body.gvideo=gvideo
                    body.setgCoverImg2(gCoverImg2)
                    body.gname=gname
                    body.areaCode=areaCode
                    body.stoAddress=stoAddress
                    body.caveCode=caveCode
                    body.gdes=gdes
                    // When no memo survives the filters, memoList is left unset on the body.
                    if(memoList.size>0){
                        body.memoList=memoList
                    }
                        body.isPublish=isPublish
                        body.glabel=glabel
                        body.g3602=g360
                        body.gsize=gsize
                Log.i("test99",Gson().toJson(body))
                    viewModel.viewModelScope.launch {
                        showProgress()
                        // An empty gcode means a new item; otherwise gcode is put on the body and
                        // the edit endpoint is used.
                        val data = if(TextUtils.isEmpty(gcode)){
                            viewModel.scCaveGoodsadd(body)
                        }else{
                            body.gcode=gcode
                            viewModel.scCaveGoodsedit(body)
                        }
                        dismissProgress()
                        // After an add, the success screen receives the new gcode from the
                        // response. After an edit, the coroutine waits 100 ms, shows a toast,
                        // waits 500 ms, posts CollectEvent and finishes.
                        if(data.code==0){
                            if(TextUtils.isEmpty(gcode)){
                                val bundle=Bundle()
                                bundle.putString("gcode",data.data!!.gcode)
                                startActivity(AddCollectSuccessAct::class.java, bundle)
                                finish()
                            }else{
                                delay(100)
                                toast("整理成功")
                                delay(500)
                                EventBus.getDefault().post(CollectEvent())
                                finish()
                            }
                        }else{
                            toasterr(data.msg)
                        }
                    }
            }
            R.id.fl_edit->{
                // Picks a new cover photo; the returned URL replaces gCoverImg and is shown
                // cropped.
                PictureSelectorUtil.selectPhoto(
                    this,
                    "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
                    "我们需要获取您设备的相机、存储功能用于图片上传场景中",
                    false,
                    object : OnFileListener {
                        override fun getUrl(url: String) {
                            viewBinding.gCoverImg.scaleType=ImageView.ScaleType.CENTER_CROP
                            gCoverImg=url
                            GlideUtils.load(mContext!!,gCoverImg,viewBinding.gCoverImg)
                        }
                    })
            }
            R.id.iv_play->{
                // Opens the player with the current gvideo URL.
                val bundle=Bundle()
                bundle.putString("url",gvideo)
                startActivity(VideoPlayerAct::class.java, bundle)
            }
        }
    }

    /**
     * Expanded state of the two collapsible sections; both start collapsed and doBusiness applies
     * them through showExpand and showExpand1.
     */
    var isExpand=false
    var isExpand1=false
    /**
     * The adapters stay null until initRecyclerview runs; submit reads them with ?., so a null
     * adapter adds nothing.
     */
    var adapterPic: CommonAdapter<PicBean>? = null
    /**
     * Hall and category lists from the last fetch, used to map a chosen wheel name back to its
     * code.
     */
    var catelist:List<ScCaveGoodsCatelistEntity.DataDTO.ListDTO>?=null
    var datalist:List<ScCavelistEntity.DataDTO.ListDTO>?=null
    var adapterAudio:CommonAdapter<AudioEntity>?=null
    var adapterAudioAndContent:CommonAdapter<AudioEntity>?=null
    var adapterAudioCodeLanguage:CommonAdapter<AudioEntity>?=null
    var adapterG3602: CommonAdapter<PicBean>? = null
    /**
     * Missing extras keep the defaults; missing keys read as false or "".
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            isVideo=getBoolean("isVideo",false)
            gCoverImg=getString("gCoverImg","")
            gvideo=getString("gvideo","")
            gcode=getString("gcode","")
        }
    }

    /**
     * Width for the video tile: a third of the screen minus 16dp. For example, 1080 px at density
     * 3 gives 360 - 48 = 312 px.
     */
    var itemWidth=0
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.setText("添加藏品")
        aMapHelper = AMapHelper(this)
        viewBinding.linAddress.setOnClickListener(this)
        viewBinding.flEdit.setOnClickListener(this)
        viewBinding.ivPlay.setOnClickListener(this)
        viewBinding.linAddAudio.setOnClickListener(this)
        itemWidth=Utils.getScreenWidth(mContext)/3-Utils.dpToPx(16f)
        // Posted so the tile has been laid out and its layoutParams exist before the width is set.
        viewBinding.videoAdd.post {
            val layoutParams = viewBinding.videoAdd.layoutParams
            layoutParams?.width=itemWidth
            viewBinding.videoAdd.layoutParams = layoutParams
        }
        // When opened with a video, the passed cover image is also used as the video's preview
        // frame.
        if(!TextUtils.isEmpty(gvideo)){
            gCoverImg2=gCoverImg
            setVideoStatus()
        }
        // Add mode shows the single confirm button; edit mode hides it and shows the linB bar.
        viewBinding.imageSure.visibility=if(TextUtils.isEmpty(gcode))View.VISIBLE else View.GONE
        viewBinding.linB.visibility=if(TextUtils.isEmpty(gcode))View.GONE else View.VISIBLE
        if(!TextUtils.isEmpty(gcode)){
            viewBinding.top.title.setText("修改藏品")

        }
        setImageType()
        viewBinding.ivLeft.setOnClickListener{
            // Delete asks for confirmation first, in scCaveGoodsremove.
            scCaveGoodsremove()
        }
        viewBinding.ivRight.setOnClickListener(this)
        viewBinding.ivYy.setOnClickListener(this)
        viewBinding.layoutExpand.setOnClickListener(this)
        viewBinding.layoutExpand1.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.top.title.setTextColor(Color.parseColor("#ffffff"))
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.layoutStatus.flOpenOrClose.setOnClickListener(this)
        viewBinding.layoutStatus.layoutGk.setOnClickListener(this)
        viewBinding.layoutStatus.layoutBgk.setOnClickListener(this)
        viewBinding.linCaveCode1.setOnClickListener(this)
        viewBinding.ivYyCodeLanguage.setOnClickListener(this)
        viewBinding.ivYyStory.setOnClickListener(this)
        viewBinding.ivYyStoAddress.setOnClickListener(this)
        viewBinding.ivYyLabel.setOnClickListener(this)
        viewBinding.ivYyGsize.setOnClickListener(this)
        viewBinding.ivDelStory.setOnClickListener(this)
        viewBinding.ivDelLanguage.setOnClickListener(this)
        viewBinding.ivYyDes.setOnClickListener(this)
        viewBinding.linCCode.setOnClickListener(this)
        viewBinding.linAddStory.setOnClickListener(this)
        viewBinding.linAddCodeLanguage.setOnClickListener(this)
        viewBinding.tvEdit.setOnClickListener(this)
        // Only the top check has an effect: the toolbar is transparent at the very top and solid
        // once scrolled, and the title stays white in both states.
        viewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 获取ScrollView内容的总高度
            val scrollViewHeight: Int = viewBinding.scrollView.getChildAt(0).height
            // 获取ScrollView可视区域的高度
            val visibleHeight: Int = viewBinding.scrollView.height
            // 计算是否滑到底部
            val isScrolledToBottom =
                scrollY + visibleHeight >= scrollViewHeight
            if(!viewBinding.scrollView.canScrollVertically(1)){
            }
            // 不能再向上滑动则处于顶部
            if(!viewBinding.scrollView.canScrollVertically(-1)){
                viewBinding.top.title.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.top.constraintlayout.setBackgroundColor(Color.parseColor("#00000000"))
            }else{
                viewBinding.top.title.setTextColor(Color.parseColor("#ffffff"))
                viewBinding.top.constraintlayout.setBackgroundColor(Color.parseColor("#9B794C"))
            }
        })
        // In edit mode the lists are built empty right away and rebuilt when getDictList loads the
        // item; in add mode they are built at the end of this method.
        if(!TextUtils.isEmpty(gcode)){
            initRecyclerview("","",null,null,null)
        }
        initPicker()
        initData()
        showExpand()
        showExpand1()
        setOpenOrClose()
        // On success, latitude goes to NetworkUtil.GpsX and longitude to GpsY. Labels and item
        // details load only when a TOKEN exists; on failure getDictList runs unconditionally.
        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                val lat=location.latitude//获取纬度
                NetworkUtil.GpsY=location.longitude.toString()//获取经度
                NetworkUtil.GpsX=lat.toString()//纬度
                val address=location.address
                val adCode=location.adCode
                if(!TextUtils.isEmpty(HttpUtils.TOKEN)){
                    viewModel.viewModelScope.launch {
                        //区域字段，高德定位返回adcode
                        if(TextUtils.isEmpty(areaCode)){
                            // A code already set, for example by a loaded item, is not overwritten
                            // by the located one.
                            areaCode=adCode.getEmptyString()
                            viewBinding.tvAreaName.setText(address.getEmptyString())
                        }
                        getDictList()
                    }
                }
            }

            override fun onLocationFailure(errorInfo: String) {
               getDictList()
            }
        })
        if(TextUtils.isEmpty(gcode)){
            initRecyclerview("","",null,null,null)
        }
    }

    /**
     * A video cover is fitted whole; an image cover is cropped to fill.
     */
    fun setImageType(){
        if(isVideo){
            viewBinding.gCoverImg.scaleType=ImageView.ScaleType.FIT_CENTER
        }else{
            viewBinding.gCoverImg.scaleType=ImageView.ScaleType.CENTER_CROP
        }
    }
    fun scCaveGoodsremove(){
        // The delete call runs only after the popup's right button; the screen finishes only if
        // the server returns code 0.
        PopupUtil.showDeleteCollect(mContext!!,object :OnTipsClickListener{
            override fun rightClick() {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val data= viewModel.scCaveGoodsremove(GcodeBody().also { it.gcode = gcode })
                    dismissProgress()
                    if(data.code==0){
                        toast("删除藏品成功")
                        finish()
                    }else{
                        toasterr(data.msg)
                    }
                }
            }

            override fun leftClick() {
            }
        })
    }
    //设置详情
    fun setCaveGoodsview(info:CollectInfoEntity){
        // Copies the loaded item into the fields and views, then rebuilds every list from its
        // image and memo strings.
        gCoverImg=info.gCoverImg.getEmptyString()
        gCoverImg2=info.getgCoverImg2().getEmptyString()
        gvideo=info.gvideo.getEmptyString()
        isVideo=!TextUtils.isEmpty(info.gvideo)
        // The delete controls appear only when myGoods is "1".
        viewBinding.ivLeft.visibility=if("1".equals(info.myGoods)) View.VISIBLE else View.GONE
        viewBinding.viewDel.visibility=if("1".equals(info.myGoods)) View.VISIBLE else View.GONE
        setImageType()
            isPublish=info.isPublish.getEmptyString()
        cCode=info.cCode.getEmptyString()
        viewBinding.edGname.setText(info.gname.getEmptyString())
        areaCode=info.areaCode.getEmptyString()
        viewBinding.tvAreaName.setText(info.areaNames.getEmptyString())
        caveCode=info.caveCode.getEmptyString()
        viewBinding.linStoAddress.visibility=if(!TextUtils.isEmpty(caveCode)) View.VISIBLE else View.GONE
        viewBinding.linCaveCode.visibility=if(TextUtils.isEmpty(caveCode)) View.GONE else View.VISIBLE
        viewBinding.tvCaveName.setText(info.caveName.getEmptyString())
        // When the nested cave object is present, its name and area+address replace the plain
        // caveName text.
        if(info.cave!=null){
             viewBinding.tvCaveName1.setText(info.cave.caveName.getEmptyString())
             viewBinding.tvCaveName.setText(info.cave.areaNames.getEmptyString()+info.cave.caveAddress.getEmptyString())
        }
        viewBinding.tvCCode.setText(info.getcName().getEmptyString())
        viewBinding.edStoAddress.setText(info.stoAddress.getEmptyString())
        viewBinding.edLabel.setText(info.glabel.getEmptyString())
        viewBinding.edGsize.setText(info.gsize.getEmptyString())
        viewBinding.edDes.setText(info.gdes.getEmptyString())
        initData()
        setOpenOrClose()
        val memoList1=ArrayList<CollectInfoEntity.MemoListDTO>()
        val memoList2=ArrayList<CollectInfoEntity.MemoListDTO>()
        val memoList3=ArrayList<CollectInfoEntity.MemoListDTO>()
        // Memos are split by memoType into the three lists; any other type is dropped.
        if(info.memoList!=null&&info.memoList.size>0){
            info.memoList.forEach {
                if("1".equals(it.memoType)){
                    memoList1.add(it)
                }
                if("2".equals(it.memoType)){
                    memoList2.add(it)
                }
                if("3".equals(it.memoType)){
                    memoList3.add(it)
                }
            }
        }
        initRecyclerview(info.gimg.getEmptyString(),info.g3602.getEmptyString(),memoList1,memoList2,memoList3)
    }
    /**
     * Rebuilds the image, 360, audio, story and code-language lists from the given values; empty
     * or null inputs give lists with only a placeholder or blank row.
     */
    fun initRecyclerview(gimg:String,g3602:String,audioMemoList:ArrayList<CollectInfoEntity.MemoListDTO>?,storyMemoList:ArrayList<CollectInfoEntity.MemoListDTO>?,codeLanguageMemoList:ArrayList<CollectInfoEntity.MemoListDTO>?){
        val list = java.util.ArrayList<PicBean>()
        // Comma-separated URLs become PicBean(0, url, true) entries, with an add placeholder
        // PicBean(1) appended while there are fewer than 6. "a,b" gives [a, b, placeholder]; six
        // URLs give no placeholder.
        if(!TextUtils.isEmpty(gimg)){
            val img=gimg.split(",")
            img.forEach {
                list.add(PicBean(0,it,true))
            }
            if(img.size<6){
                list.add(PicBean(1))
            }
        }else{
            list.add(PicBean(1))
        }

        // 选择图片初始化
        adapterPic = PictureSelectorUtil.pictureOrderSelectMaxView(this,list, 6,
            viewBinding.recyclerview,
            Utils.dpToPx(100f),
            "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中", false, 3,
            object : OnPictureListener {
                override fun showPicProgress() {}
                override fun dismissPicProgress() {}
                override fun add() {}
                override fun delete() {}
            },
            uploadTite = "上传更多展示图",
        )
        // Same placeholder rule for the 360 images, with 6 as the limit.
        val list1 = java.util.ArrayList<PicBean>()
        if(!TextUtils.isEmpty(g3602)){
            val img=g3602.split(",")
            img.forEach {
                list1.add(PicBean(0,it,true))
            }
            if(img.size<6){
                list1.add(PicBean(1))
            }
        }else{
            list1.add(PicBean(1))
        }
        adapterG3602 = PictureSelectorUtil.pictureOrderSelectMaxView(this,list1, 6,
            viewBinding.recyclerview1,
            Utils.dpToPx(100f),
            "请允许${resources.getString(R.string.app_name)}使用相机、存储权限",
            "我们需要获取您设备的相机、存储功能用于图片上传场景中", false, 3,
            object : OnPictureListener {
                override fun showPicProgress() {}
                override fun dismissPicProgress() {}
                override fun add() {}
                override fun delete() {}
            })

        //展示功能1待填内容
        val audioList = ArrayList<AudioEntity>()
        // Each stored memo becomes an AudioEntity carrying its code, recording, text and
        // visibility; with no memos, one blank row is shown instead.
        if(audioMemoList!=null&&audioMemoList.size>0){
            audioMemoList.forEach {
                val audioEntity= AudioEntity()
                if(!TextUtils.isEmpty(it.memoCode)){
                    audioEntity.memoCode=it.memoCode
                }
                audioEntity.path=it.memoAudio
                audioEntity.content=it.memoContent
                audioEntity.memoVisible=it.memoVisible.getEmptyString()
                audioList.add(audioEntity)
            }
        }else{
            audioList.add(AudioEntity())
        }
        // Tapping a row's record control re-records into that row; the upload's URL and the
        // text overwrite its path and content. Opening a row to the public sets isPublish to "1" and refreshes the status view.
        adapterAudio= AdapterUtil.setAudioAdapter(
            mContext!!,
            viewBinding.recyclerviewAudio,
            audioList,
            onRecording = { audioEntity ->
                PopupUtil.showYY(this, AudioPathReceiver(this, audioEntity))
            },
            onOpen = {
                isPublish = "1"
                setOpenOrClose()
            }
        )
        //编辑藏品故事待填内容
        val audioList1 = ArrayList<AudioEntity>()
        // Story rows are built with the same mapping and blank-row fallback as the audio list.
        if(storyMemoList!=null&&storyMemoList.size>0){
            storyMemoList.forEach {
                val audioEntity= AudioEntity()
                if(!TextUtils.isEmpty(it.memoCode)){
                    audioEntity.memoCode=it.memoCode
                }
                audioEntity.path=it.memoAudio
                audioEntity.content=it.memoContent
                audioEntity.memoVisible=it.memoVisible.getEmptyString()
                audioList1.add(audioEntity)
            }
        }else{
            audioList1.add(AudioEntity())
        }
        adapterAudioAndContent= AdapterUtil.setAudioAndContentAdapter(
            mContext!!,
            viewBinding.recyclerviewStory,
            audioList1,
            onRecording = { audioEntity ->
                PopupUtil.showYY(this, AudioAndContentPathReceiver(this, audioEntity))
            },
            onOpen = {
                isPublish = "1"
                setOpenOrClose()
            }
        )
        //编辑编码语言待填内容
        val audioList2 = ArrayList<AudioEntity>()
        // Code-language rows are built the same way and share the story adapter type.
        if(codeLanguageMemoList!=null && codeLanguageMemoList.size>0){
            codeLanguageMemoList.forEach {
                val audioEntity= AudioEntity()
                if(!TextUtils.isEmpty(it.memoCode)){
                    audioEntity.memoCode=it.memoCode
                }
                audioEntity.path=it.memoAudio
                audioEntity.content=it.memoContent
                audioEntity.memoVisible=it.memoVisible.getEmptyString()
                audioList2.add(audioEntity)
            }
        }else{
            audioList2.add(AudioEntity())
        }
        adapterAudioCodeLanguage= AdapterUtil.setAudioAndContentAdapter(
            mContext!!,
            viewBinding.recyclerviewCodeLanguage,
            audioList2,
            onRecording = { audioEntity ->
                PopupUtil.showYY(this, AudioCodeLanguagePathReceiver(this, audioEntity))
            },
            onOpen = {
                isPublish = "1"
                setOpenOrClose()
            }
        )
        // Called last so the video area matches the current gvideo after each rebuild.
        setVideoStatus()
    }
    /**
     * Switches between the add-video tile and the preview, and registers the click listeners again
     * on every call. Deleting clears gvideo and gCoverImg2, then recurses into the empty branch.
     */
    fun setVideoStatus(){
        gone(viewBinding.linDelVideo)
        gone(viewBinding.ivPlayVideo)
        if(!TextUtils.isEmpty(gvideo)){
            gone(viewBinding.videoAdd)
            visible(viewBinding.videoInfo)
            visible(viewBinding.linDelVideo)
            visible(viewBinding.ivPlayVideo)
            GlideUtils.load(mContext,gCoverImg2,viewBinding.imgGCoverImg2)
            viewBinding.videoInfo.setOnClickListener {
                val bundle=Bundle()
                bundle.putString("url",gvideo)
                startActivity(VideoPlayerAct::class.java, bundle)
            }
            viewBinding.linDelVideo.setOnClickListener {
                gvideo=""
                gCoverImg2=""
                setVideoStatus()
            }
        }else{
            visible(viewBinding.videoAdd)
            gone(viewBinding.videoInfo)
            viewBinding.imgGCoverImg2.setImageDrawable(null)
            viewBinding.videoAdd.setOnClickListener {
                PictureSelectorUtil.selectVideo(this, AddCollectVideoListener(this))
            }
        }
    }
    fun showCaveCode(){
        // Fetches the hall list with arguments 1 and 100, caches it in datalist, then opens the
        // wheel with the hall names.
        viewModel.viewModelScope.launch {
            showProgress()
            val data= viewModel.scCavelist(1,100)
            dismissProgress()
            if(data.code==0){
                val caveData = data.data as ScCavelistEntity.DataDTO?
                if(caveData!=null){
                    datalist=caveData.list
                    val list=ArrayList<String>()
                    caveData.list.forEach {
                        list.add(it.caveName)
                    }
                     showWheelview(list)
                }
            }else{
                toasterr(data.msg)
            }
        }
    }
    /**
     * Preselects the index of the current caveCode in datalist; with no code or no match, the
     * wheel starts at 0.
     */
    fun showWheelview(list:List<String>){
        var position=0
        if(!TextUtils.isEmpty(caveCode)){
            datalist?.let { caves ->
                for ((index, dtoX) in caves.withIndex()) {
                    if(dtoX.caveCode==caveCode){
                        position=index
                        break
                    }
                }
            }
        }
        val wheelViewPopup= WheelViewPopup(mContext!!,list)
        wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup.showPopupWindow()
        wheelViewPopup.setData(position)
        wheelViewPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                viewBinding.tvCaveName.setTextColor(ContextCompat.getColor(mContext!!,cn.pk.mylibrary.R.color._333333))
                // An empty selection falls back to the first name.
                if(TextUtils.isEmpty(data)){
                    viewBinding.tvCaveName.setText(list[0])
                }else{
                    viewBinding.tvCaveName.setText(data)
                }
                val text=viewBinding.tvCaveName.text.toString()
                // The first hall whose name matches wins, so duplicate names always map to the
                // earliest one. Its name goes to tvCaveName1, and tvCaveName is overwritten with
                // area plus address.
                for (bean in datalist!!) {
                    if(bean.caveName==text){
                        caveCode=bean.caveCode
                        val address=bean.caveAddress
                         viewBinding.tvCaveName1.setText(bean.caveName.getEmptyString())
                         viewBinding.tvCaveName.setText(bean.areaNames.getEmptyString()+bean.caveAddress.getEmptyString())
                        break
                    }
                }
                visible(viewBinding.linCaveCode)
                visible(viewBinding.linStoAddress)
                wheelViewPopup.dismiss()
            }
        })
    }
    fun showcCode(){
        // Fetches the categories with arguments 1 and 100 and caches them in catelist for mapping
        // names to codes.
        viewModel.viewModelScope.launch {
            showProgress()
            val data= viewModel.scCaveGoodsCatelist(1,100)
            dismissProgress()
            if(data.code==0){
                val cateData = data.data as ScCaveGoodsCatelistEntity.DataDTO?
                if(cateData!=null){
                    catelist=cateData.list
                    val list=ArrayList<String>()
                    cateData.list.forEach {
                        list.add(it.cName)
                    }
                    showCateWheelview(list)
                }
            }else{
                toasterr(data.msg)
            }
        }
    }
    fun showCateWheelview(list:List<String>){
        val wheelViewPopup= WheelViewPopup(mContext!!,list)
        wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        wheelViewPopup.showPopupWindow()
        // Unlike the hall wheel, no current category is preselected.
        wheelViewPopup.setData()
        wheelViewPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
            override fun click(data: String?) {
                viewBinding.tvCCode.setTextColor(ContextCompat.getColor(mContext!!,cn.pk.mylibrary.R.color._333333))
                if(TextUtils.isEmpty(data)){
                    viewBinding.tvCCode.setText(list[0])
                }else{
                    viewBinding.tvCCode.setText(data)
                }
                val text=viewBinding.tvCCode.text.toString()
                // When no category name matches, cCode keeps its previous value.
                for (bean in catelist!!) {
                    if(bean.cName==text){
                        cCode=bean.cCode
                        break
                    }
                }
                wheelViewPopup.dismiss()
            }
        })
    }
    /**
     * 设置折叠展开逻辑
     */
    fun showExpand(){
        // Toggles the label, the icon and the extra section together from isExpand.
        viewBinding.tvZk.text=if(isExpand)"收起"else"展开"
        viewBinding.ivZk.setImageResource(if(isExpand) R.drawable.icon_c_sq else R.drawable.icon_c_zk)
        viewBinding.layoutMore.visibility=if(isExpand) View.VISIBLE else View.GONE
    }
    fun showExpand1(){
        viewBinding.tvZk1.text=if(isExpand1)"收起"else"展开"
        viewBinding.ivZk1.setImageResource(if(isExpand1) R.drawable.icon_c_sq else R.drawable.icon_c_zk)
        viewBinding.layoutMore1.visibility=if(isExpand1) View.VISIBLE else View.GONE
    }

    /**
     * Loads the label dictionary, then, in edit mode only, the item details; both calls run in
     * sequence under one progress dialog.
     */
    fun getDictList(){
        viewModel.viewModelScope.launch {
            showProgress()
            val data= viewModel.getDictList("sc_cave_goods_label")
            val detail = if(!TextUtils.isEmpty(gcode)) viewModel.scCaveGoodsview(gcode) else null
            dismissProgress()

            if(!TextUtils.isEmpty(gcode)){
                    // detail is non-null here because a non-empty gcode made the call. A failed
                    // detail load returns before the label chips are built.
                    if(detail!!.code==0){
                        val info = detail.data as CollectInfoEntity?
                        if(info!=null){
                            setCaveGoodsview(info)
                        }
                    }else{
                        toasterr(detail.msg)
                        return@launch
                    }
            }

            if(data.code==0){
                    val list = data.data as List<DictListEntity.DataBean>?
                    if(list!=null){
                        // Joins the labels as "#x;#y;" and drops the last character, leaving
                        // "#x;#y" for the label adapter.
                        val builder = StringBuffer()
                        // 遍历列表并拼接指定字段
                        for (item in list) {
                            builder.append("#").append(item.dictLabel).append(";")
                        }
                        // 删除末尾多余的 ";"
                        if (builder.isNotEmpty()) {
                            builder.deleteCharAt(builder.length - 1)
                        }
                        AdapterUtil.setLabelAdapter(mContext!!,viewBinding.recyclerviewLabel,builder.toString()
                        ){ label ->
                            //标签点击回调，追加到标签输入框
                            val currentText = viewBinding.edLabel.text.toString()
                            // A tapped label is appended with ";", like voice labels, and the
                            // cursor moves to the end.
                            val result = if (currentText.isNotEmpty()) "$currentText;$label" else label
                            viewBinding.edLabel.setText(result)
                            viewBinding.edLabel.setSelection(result.length)
                        }
                }
            }
        }

    }

    fun initData(){
        // Shows the current cover, keeps the gallery visible and hides the play button.
        GlideUtils.load(mContext!!,gCoverImg,viewBinding.gCoverImg)
        viewBinding.recyclerview.visibility=View.VISIBLE
        viewBinding.ivPlay.visibility=View.GONE

    }

    fun setOpenOrClose() {
        // Only "1" shows the public layout; "0", "" and any other value show the non-public one.
        Log.i("test99", "isPublish="+isPublish)
        if ("1" == (isPublish)) {
            visible(viewBinding.layoutStatus.layoutGk)
            gone(viewBinding.layoutStatus.layoutBgk)
        } else {
            gone(viewBinding.layoutStatus.layoutGk)
            visible(viewBinding.layoutStatus.layoutBgk)

        }
    }
    private fun showJD() {
        // Throws if initPicker has not run; doBusiness always calls it first.
        cityPicker!!.showCityPicker()
    }
    fun initPicker() {
        // The district level is needed because areaCode takes the district id.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.setShowType(mWheelType)
        cityPicker = JDCityPicker()
        cityPicker?.init(this)
        cityPicker?.setConfig(jdCityConfig)
        cityPicker?.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                viewBinding.tvAreaName.setTextColor(ContextCompat.getColor(mContext!!,cn.pk.mylibrary.R.color._000000))
                // Shows "province city district" separated by spaces, and stores the district id
                // as the area code.
                viewBinding.tvAreaName.text=province.name+" "+city.name+" "+district.name
                areaCode=district.id
            }

            override fun onCancel() {
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location helper after the base class has handled its own teardown.
        aMapHelper?.onDestroy()
    }
}
