/*
 * Shows the screen that appears after an item is stored: it loads the item's details, lists
 * similar items, and lets the user switch the item between public and private. The gcode read in
 * initParms is sent by every request here. The detail load, setOpenOrClose and the toggle click
 * all share isPublish ("0" or "1"). setData holds the paging state in pageNum and Refresh and adds
 * each page to the adapter created in doBusiness.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAddCollectSuccessBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.AddCollectViewModel

import kotlinx.coroutines.launch

/*
*
* 入库成功 （公开，不公开）
*/
class AddCollectSuccessAct : BaseFullscreenVMActivity<AddCollectViewModel, ActAddCollectSuccessBinding>(){

    // gcode
    var gcode:String = ""
    // 是否是公开；“0”私密；“1”公开
    var isPublish:String = "1"
    // 当前页
    var pageNum = 1
    // 每页条数
    var pageSize = 100
    /**
     * Holds the mode of the most recent setData call. The coroutine reads this field, not the
     * parameter, so a later call changes how an earlier response that is still pending gets
     * handled.
     */
    var Refresh = true
    /**
     * Created in doBusiness before any request starts. The load-more path dereferences it with !!.
     */
    private var adapter: CommonAdapter<CollectInfoEntity>? = null

    /**
     * Every listener is this activity, so all clicks go to widgetClick. The adapter starts with an
     * empty list so that the first page has somewhere to land.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "入库成功"
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setImageResource(R.drawable.icon_fx)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageLeft.setOnClickListener(this)
        viewBinding.imageRight.setOnClickListener(this)
        viewBinding.linCollectInfo.setOnClickListener(this)
        viewBinding.layoutStatus.flOpenOrClose.setOnClickListener(this)
        viewBinding.layoutStatus.layoutGk.setOnClickListener(this)
        viewBinding.layoutStatus.layoutBgk.setOnClickListener(this)
        // 相似收藏
        val list: ArrayList<CollectInfoEntity> = ArrayList()
        // The !! throws if the base class supplies a null context.
        adapter = AdapterUtil.setSimilarCollect(mContext!!, viewBinding.recyclerview, list)

        scCaveGoodsview()
        // Loads the first page: pageNum is reset to 1 and the list is replaced.
        setData(true)
    }

    // 仓库—入库成功-藏品信息
    fun scCaveGoodsview() {
        // The progress dialog covers only this request. When code is 0 but data is null, nothing
        // on screen changes.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.scCaveGoodsview(gcode)
            dismissProgress()

            if (result.code == 0) {
                if (result.data != null) {
                    val item: CollectInfoEntity = result.data
                    GlideUtils.load(mContext, getEmptyString(item.gCoverImg), viewBinding.ivGCoverImg)
                    viewBinding.tvGname.text = getEmptyString(item.gname)
                    // A missing cave leaves only stoAddress after the label.
                    val caveName = if(item.cave!=null){
                        getEmptyString(item.cave!!.caveName)
                    }else ""
                    viewBinding.tvStoAddress.text = "当前位置："+caveName+getEmptyString(item.stoAddress)
                    viewBinding.tvCName.text = "分类："+ Utils.getEmptyString(item.getcName())
                    viewBinding.tvCName.
                    visibility = if (!TextUtils.isEmpty(item.getcName())) View.VISIBLE else View.GONE
                    viewBinding.tvTime.text = Utils.getTime2(getEmptyString(item.createTime))+" 收藏"
                    // The server value drives the toggle. setOpenOrClose then shows the layout
                    // that matches it.
                    isPublish = getEmptyString(item.isPublish)
                    setOpenOrClose()
                }
            }else{
                toasterr(result.msg)
            }
        }
    }

    //公开或私密修改   0私密，1公开
    fun setOpenOrClose(){
        // Any value other than "1", including an empty string, shows the private layout.
        if("1"==isPublish){
            visible(viewBinding.layoutStatus.layoutGk)
            gone(viewBinding.layoutStatus.layoutBgk)
        }else{
            gone(viewBinding.layoutStatus.layoutGk)
            visible(viewBinding.layoutStatus.layoutBgk)
        }
    }

    /**
     * Refresh sets pageNum to 1; load-more increments it. For example, at pageNum 1 a load-more
     * asks for page 2. If that request fails or returns nothing to add, pageNum goes back to 1.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else pageNum++
        Refresh = refresh

        viewModel.viewModelScope.launch {
            val result = viewModel?.sameList(
                pageNum, pageSize, gcode
            )
            result?.let {
                if (0 == it.code) {
                    if (!Refresh) {
                        if (it.data != null && it.data.list != null) { // 跟下一页
                            // The total count is compared with the number of items already shown.
                            // For example, with 100 items held and a total of 100, the page number
                            // is rolled back and nothing is added.
                            if (adapter!!.datas.size >= it.data.total) {
                                pageNum--
                                if (pageNum < 1) pageNum = 1
                                return@launch
                            }
                            adapter?.addDatas(it.data.list)
                        } else {
                            // No list came back, so the page number is undone and kept at 1 or
                            // above.
                            pageNum--
                            if (pageNum < 1) pageNum = 1
                        }
                    } else {
                        if (it.data != null && it.data.list != null) { // 刷新
                            adapter?.setDatas(it.data.list)
                        } else {
                            // An empty refresh clears the items that were shown before.
                            adapter?.datas?.clear()
                        }
                    }
                }
            }
        }
    }

    /**
     * Back closes the screen, the item area opens the full details, and the three status views all
     * run the toggle.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left,R.id.image_left->{
                finish()
            }
            R.id.image_right,R.id.lin_collect_info->{
                val bundle = Bundle()
                bundle.putString("gcode",gcode)
                startActivity(CollectInfoAct::class.java, bundle)
            }

            // Identity status is checked only when going from private to public. Only applyStatus
            // "1" allows the change. Any other value shows the auth popup, and so does an empty
            // status left by a failed request. In that popup, the right button opens AuthStatusAct
            // for "2" and AuthenticationAct for anything else.
            R.id.fl_open_or_close,R.id.layout_gk,R.id.layout_bgk->{ // 公开或私密
                viewModel.viewModelScope.launch {
                    showProgress()
                    if("0"==isPublish){ // 是要改成公开才认证
                        var status = ""
                        val result = viewModel!!.frameUserApplyview()
                        if (result.code == 0){
                            val item = result.data as ViewagentEntity.DataDTO?
                            if(item!=null){
                                status = getEmptyString(item.applyStatus)
                            }
                        }
                        if("1"!=status){
                            dismissProgress()
                            PopupUtil.auth(mContext!!,object : OnTipsClickListener {
                                override fun leftClick() {

                                }
                                override fun rightClick() {
                                    if("2"==status){
                                        _startActivity(AuthStatusAct::class.java)
                                    }else{
                                        _startActivity(AuthenticationAct::class.java)
                                    }
                                }
                            })
                            return@launch
                        }
                    }

                    val gcodeBody = GcodeBody()
                    gcodeBody.gcode = gcode
                    // Only gcode is sent, with no target state. On success the local flag is
                    // flipped rather than reloaded from the server.
                    val result = viewModel.saveGoodsPublic(gcodeBody)
                    dismissProgress()
                    if(result.code == 0){
                        isPublish = if("1" != isPublish){
                            "1"
                        }else "0"
                        setOpenOrClose()
                    }else{
                        toasterr(result.msg)
                    }
                }
            }

        }
    }

    /**
     * If the key is missing, gcode stays an empty string and is still sent by every request.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            gcode = it.getString("gcode","")
        }
    }

}
