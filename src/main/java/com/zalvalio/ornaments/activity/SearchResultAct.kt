/*
 * Shows search results for a photo or a voice query. initParms reads the photo path, the
 * recognized text and the isTreasure flag from the launch extras. doBusiness then binds two lists,
 * picks the search type and value, and calls setData. setData fills the main list and then always
 * calls setSimilarData, which fills the second list from sameList1 with the same searchValue and
 * searchType. Both loaders share pageNum, so setSimilarData(true) resets it to 1 after every main
 * load.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActSearchResultBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.viewmodel.AddCollectViewModel
import kotlinx.coroutines.launch

/**
 * 查询结果列表
 */
class SearchResultAct : BaseFullscreenVMActivity<AddCollectViewModel,ActSearchResultBinding>() {


    /**
     * Filled only by setSimilarData and shown in recyclerviewXs, with linNoData1 as its empty
     * view.
     */
    private var adapterXs: CommonAdapter<CollectInfoEntity>? = null
    /**
     * Filled by setData and shown in recyclerview, with linNoData as its empty view.
     */
    var adapter: CommonAdapter<CollectInfoEntity>? = null

    /**
     * Chooses which view-model query setData calls.
     */
    var isTreasure = false

    var photoPath = ""// 拍照传过来的图片
    var audioText = ""// 语音转过的文字

    /**
     * Sent as the search type: "2" for a photo search, "3" for a voice search.
     */
    var searchType = "3"
    var searchValue = ""

    /**
     * Both loaders request up to 100 items per page.
     */
    var pageSize = 100
    var pageNum = 1


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left,R.id.image_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "语音查询"
        viewBinding.top.linLeft.setOnClickListener(this)
        adapterXs = AdapterUtil.setSimilarCollect(mContext!!, viewBinding.recyclerviewXs, ArrayList())
        adapter = AdapterUtil.setSearchResultAdapter(mContext, viewBinding.recyclerview, ArrayList())


        // If both a photo and text arrive, both branches run and two loads are started, and
        // searchType and searchValue end as the audio ones.
        if (!TextUtils.isEmpty(photoPath)){
            searchType = "2"
            viewBinding.top.title.text = "拍照查询"
            GlideUtils.loadlocal(mContext,photoPath,viewBinding.image)
            viewBinding.tvMsg.text = "根据您拍摄的照片\n系统为您匹配到以下内容"

            // Opens the taken photo full screen as a one-item preview list starting at index 0.
            viewBinding.image.setOnClickListener {
                val arrayList = arrayListOf<String>()
                arrayList.add(photoPath)
                val intent = Intent(mContext, PreViewAct::class.java)
                intent.putStringArrayListExtra("preview_pic", arrayList)
                intent.putExtra("position",0)
                intent.putExtra("columnNum","")
                mContext.startActivity(intent)
            }
            searchValue = photoPath
            setData(true)
        }
        if (!TextUtils.isEmpty(audioText)){
            searchType = "3"
            searchValue = audioText
            setData(true)
        }

    }


    /**
     * With refresh=true it reloads page 1 and replaces the list; with false it requests the next
     * page and appends.
     */
    fun setData(refresh:Boolean){
        if (refresh){
            pageNum = 1
        }else{
            pageNum += 1
        }
        viewModel!!.run{
            viewModelScope.launch {

                showProgress()
                var sc: ResponseResult<ScCaveGoodslistEntity.DataDTO?>?

                val gcode:String
                // Without isTreasure, scCaveGoodslist3 is called with three extra empty-string
                // arguments; with it, scCaveGoodslist gets only paging, value and type.
                if (!isTreasure){
                    sc = scCaveGoodslist3(pageNum, pageSize,searchValue,searchType,"","","")
                }else{
                    sc = scCaveGoodslist(pageNum, pageSize,searchValue,searchType)
                }
                dismissProgress()
                // Code 0 means success; any other code clears the list on refresh and shows the
                // server message.
                if (sc!!.code  == 0) {

                    if (refresh){
                        if (sc.data != null){
                            if (sc.data!!.list != null){
                                adapter?.datas = sc.data?.list
                                // gcode is the first result's gcode, or an empty string when there
                                // are no results.
                                gcode = if (sc.data!!.list!!.size > 0){
                                    sc.data!!.list!![0]?.gcode ?: ""
                                }else{
                                    ""
                                }
                            }else{
                                gcode = ""
                            }
                        }else{
                            gcode = ""
                        }
                    }else{
                        // Stops appending once the list already holds total items, for example 100
                        // items shown with a total of 100. The return also skips the second-list
                        // reload and the empty-view update.
                        if (adapter!!.datas.size >= sc.data!!.total) {
                            return@launch
                        }
                        gcode = ""
                        adapter?.addDatas(sc.data?.list)
                    }
                } else {
                    gcode = ""
                    if (refresh){
                        adapter?.clearDatas()
                    }
                    toasterr(sc.msg)
                }
                setSimilarData(true,gcode)
                // Switches between the list and the no-data view according to how many rows the
                // adapter holds after this load.
                if (adapter != null && adapter!!.datas.size > 0) {
                    gone(viewBinding.linNoData)
                    visible(viewBinding.recyclerview)
                } else {
                    visible(viewBinding.linNoData)
                    gone(viewBinding.recyclerview)
                }
            }
        }
    }


    fun setSimilarData(refresh:Boolean,gcode:String){
        if (refresh){
            pageNum = 1
        }else{
            pageNum += 1
        }
        viewModel.run{
            viewModelScope.launch {
                // The server call uses searchValue and searchType, the same values as the main
                // search.
                var sc = viewModel?.sameList1(pageNum, pageSize,searchValue,searchType)

                if (sc?.code  == 0) {

                    if (refresh){
                        // On refresh, a missing data object or list empties the second list
                        // instead of keeping old rows.
                        if (sc.data != null && sc.data!!.list != null){
                            adapterXs?.datas = sc.data!!.list
                        }else{
                            adapterXs?.datas?.clear()
                        }
                    }else{
                        // For a failed or past-the-end append, the pageNum increment is undone,
                        // never going below 1. For example, pageNum 3 goes back to 2.
                        if (sc.data == null || sc.data!!.list == null){
                            --pageNum
                            if (pageNum < 1){
                                pageNum = 1
                            }
                            return@launch
                        }

                        if (adapterXs!!.datas.size >= sc.data!!.total) {
                            --pageNum
                            if (pageNum < 1){
                                pageNum = 1
                            }
                            return@launch
                        }
                        adapterXs?.addDatas(sc.data!!.list)
                    }
                }
                if (adapterXs != null && adapterXs!!.datas.size > 0) {
                    gone(viewBinding.linNoData1)
                    visible(viewBinding.recyclerviewXs)
                } else {
                    visible(viewBinding.linNoData1)
                    gone(viewBinding.recyclerviewXs)
                }

            }
        }
    }

    /**
     * A null bundle keeps the defaults: empty path, empty text and isTreasure false.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null){
            photoPath = parms.getString("photoPath","")
            audioText = parms.getString("audioText","")
            isTreasure = parms.getBoolean("isTreasure",false)
        }

    }
}
