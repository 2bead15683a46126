/*
 * Shows one article, identified by tCode from the launch bundle, with a paged comment list and a
 * box for posting comments. cmsViewText loads the article and the user's avatar. On success it
 * triggers the refresh layout, whose onRefresh calls setData(true) to load comment page 1.
 * Load-more calls setData(false) for the following pages. Posting a comment with cmsDicussadd
 * triggers the same refresh, so the list reloads from page 1.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActArticleInfoBinding
import com.zalvalio.ornaments.entity.CmsDicussaddBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.entity.cmsDicussListEntity
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.viewmodel.ArticleViewModel

import kotlinx.coroutines.launch

/**
 * 文章详情
 */
class ArticleInfoAct : BaseFullscreenVMActivity<ArticleViewModel, ActArticleInfoBinding>(){
    /**
     * Set once in initParms and used for the detail request, the comment list, the adapter and new
     * comment bodies; it is "" when the bundle has no value.
     */
    var tCode:String=""
    var pageSize = 20 // 条数
    /**
     * Reset to 1 on pull and incremented on load-more, so after pages 1 and 2 the next load-more
     * asks for page 3.
     */
    var pageNum: Int = 1 // 页数
    var adapter: CommonAdapter<cmsDicussListEntity.DataDTO.ListDTO>? = null

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left ->{
                finish()
            }

            R.id.tv_send ->{
                val s=viewBinding!!.edContent.text.toString()
                if (TextUtils.isEmpty(s)){
                    toasterr("请输入评论内容")
                    return
                }
                viewBinding!!.edContent.setText("")
                Hidekeyboard()
                cmsDicussadd(s)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {

        viewBinding!!.top.title.text="文章详情"

        viewBinding!!.top.linLeft.setOnClickListener(this)
        viewBinding!!.tvSend.setOnClickListener(this)

        viewBinding?.let {

                it.smartRefresh.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        setData(true)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        setData(false)
                    }

                })

        }

        var datas1= arrayListOf<cmsDicussListEntity.DataDTO.ListDTO>()
        // The callback hides the keyboard, then autoRefresh(100) fires onRefresh after a 100 ms
        // delay, which reloads page 1.
        adapter= AdapterUtil.setEvaluate1Adapter(mContext!!,viewBinding!!.recyclerview,datas1,tCode){
            Hidekeyboard()
            viewBinding!!.smartRefresh.autoRefresh(100)
        }
        cmsViewText()
    }

    /**
     * 获取文章详情
     */
    fun cmsViewText(){
        // The two requests run one after the other inside the coroutine, and the progress dialog
        // stays up until both have returned.
        viewModel.viewModelScope.launch {
            showProgress()
            val article=viewModel.cmsViewText(tCode)

            val personal=viewModel.personalInfo()

            dismissProgress()

            // A failed profile request is skipped silently; only the article result shows an error
            // toast.
            if(personal.code==0){
                personal.data?.let {
                    GlideUtils.load(mContext,it.userHeader,viewBinding!!.image)
                }

            }

            if (article.code==0){
                article.data?.let {
                    viewBinding!!.tvTSource.text="来源："+it.tSource.getEmptyString()
                    viewBinding!!.top.title.text=it.tTitle.getEmptyString()
                    viewBinding!!.tvTitle.text=it.tTitle.getEmptyString()
                    viewBinding!!.tvTime.text="时间："+Utils.getTime1(it.createTime)
                    viewBinding!!.tvMsg.text=Html.fromHtml(Utils.getEmptyString(it.tMsg))
                    // The first comment load starts only here, so comments load only after the
                    // article data has arrived.
                    viewBinding!!.smartRefresh.autoRefresh(100)
                }
            }else{
                toasterr(article.msg)
            }

        }
    }

    fun setData(isPull: Boolean){

        if (isPull) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.cmsDicussList(pageNum, pageSize,tCode)
            // Both finish calls run whichever gesture started the load, which stops the one that
            // is active.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (isPull) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // With total 45, a list holding 40 items gets the new page appended; once it
                    // holds 45, the coroutine returns before the visibility update below.
                    if (adapter!!.datas.size < result.data!!.total) {
                        adapter?.addDatas(result.data?.list)
                    } else {
                        return@launch
                    }
                }

            } else {
                if (isPull) {
                    // A failed pull empties the list, so the check below shows the no-data view.
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            // Shows the list when the adapter holds at least one item, and the no-data layout
            // otherwise.
            if (adapter != null && adapter?.getDatas()?.size!! > 0) {
                visible(viewBinding!!.recyclerview)
                gone(viewBinding!!.linNoData)

            } else {
                gone(viewBinding!!.recyclerview)
                visible(viewBinding!!.linNoData)
            }

        }

    }

    /**
     * 发起评论
     */
    fun cmsDicussadd(disMsg:String){
        viewModel.viewModelScope.launch {
            showProgress()
            var body= CmsDicussaddBody()
            body.textCode=tCode
            // Both fields carry the same article code.
            body.settCode(tCode)
            body.disMsg=disMsg
            val result=viewModel.cmsDicussadd(body)
            dismissProgress()
            if (result.code==0){
                // Reloading from page 1 replaces the whole list instead of appending to it.
                viewBinding!!.smartRefresh.autoRefresh(100)
            }else{
                toasterr(result.msg)
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // Falls back to "" when the key is absent.
            tCode=it.getString("tCode","")
        }
    }
}
