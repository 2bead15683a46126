/*
 * Shows the user's services in a paged pull-to-refresh list and lets them open the order screens
 * or add, edit and delete services. doBusiness wires the click and refresh callbacks, installs an
 * empty adapter and starts the first refresh. setData then loads a page through the view model and
 * either replaces or appends the adapter's rows. It then switches the multi-state view between
 * content and empty. The into flag marks a trip to the add/edit screen, so onResume reloads the
 * list once on return. A successful delete also triggers a fresh reload from page one.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyServiceBinding
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.MylistServiceEntity
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.MyServiceViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyServiceAct : BaseFullscreenVMActivity<MyServiceViewModel, ActMyServiceBinding>() {

    /**
     * Stays null until setAapter runs, and setData dereferences it with !!, so the adapter must be
     * installed before any refresh fires.
     */
    private var adapter: CommonAdapter<MylistServiceEntity.DataDTO.ListDTO>? = null
    /**
     * Set just before opening the add or edit screen; onResume consumes it so the list reloads
     * only after those screens, not after the order screens.
     */
    var into = false
    var key = ""
    var pageSize = 50
    /**
     * Page numbers start at 1; a refresh resets to 1 and a load-more increments before the request
     * is sent.
     */
    var pageNum = 1
    private var loadJob: Job? = null


    override fun widgetClick(v: View?) {

        when (v?.id) {

            R.id.lin_left -> {
                finish()
            }

            R.id.lin_my_service -> {
                _startActivity(MyServiceOrderAct::class.java)
            }

            // The icon and the row both lead to the waiting-orders screen.
            R.id.image_wait_service,
            R.id.lin_my_service_wait -> {
                _startActivity(MyServiceWaitOrderAct::class.java)
            }

            R.id.image_sure -> {
                into = true
                _startActivity(AddServiceAct::class.java)
            }


        }

    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.title.text = "我的服务"
        viewBinding.imageSure.setOnClickListener(this@MyServiceAct);
        viewBinding.top.linLeft.setOnClickListener(this@MyServiceAct)
        viewBinding.linMyService.setOnClickListener(this@MyServiceAct)
        viewBinding.linMyServiceWait.setOnClickListener(this@MyServiceAct)
        viewBinding.imageWaitService.setOnClickListener(this@MyServiceAct);

        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }
        })
        // The adapter is set up before autoRefresh because the refresh callback reaches setData,
        // which needs a non-null adapter.
        setAapter(ArrayList())
        viewBinding!!.smartRefresh.autoRefresh()

    }


    override fun onResume() {
        super.onResume()

        if (into) {
            // Cleared before reloading so that later resumes don't trigger another refresh.
            into = false
            viewBinding!!.smartRefresh.autoRefresh()
        }

    }


    /**
     * Loads one page into the list. When isRefesh is true, page 1 replaces all rows; otherwise the
     * next page is appended.
     */
    fun setData(isRefesh: Boolean) {
        //页码
        if (isRefesh) {
            pageNum = 1
        } else {
            if (loadJob?.isActive == true) {
                viewBinding!!.smartRefresh.finishLoadMore()
                return
            }
            pageNum++
        }
        loadJob?.cancel()

        // The refresh and load-more indicators are closed right away and again once the result
        // arrives.
        viewBinding!!.smartRefresh.finishRefresh()
        viewBinding!!.smartRefresh.finishLoadMore()

        loadJob = viewModel!!.viewModelScope.launch {

            val result = viewModel!!.listService(pageNum,pageSize)
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (isRefesh) {
                    adapter?.datas = result.data!!.list
                } else {
                    // Compares the rows already shown against the server total before appending.
                    // With pageSize 50 and total 120, pages 1 to 3 fill 120 rows. A fourth
                    // load-more then sees 120 >= 120 and returns early.
                    if( adapter!!.datas.size >= result.data!!.total){
                        // everything is loaded already, leave the view state untouched
                        return@launch
                    } else  {
                        adapter?.addDatas(result.data?.list)
                    }

                }
            } else {
                // On an error, a refresh empties the list, while a failed load-more keeps the rows
                // already shown.
                if (isRefesh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }

            // The empty state is shown whenever the adapter holds no rows, including after a
            // failed refresh.
            if (adapter?.datas?.size!! > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT

            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY

            }
        }
    }


    fun setAapter(list : ArrayList<MylistServiceEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<MylistServiceEntity.DataDTO.ListDTO>(mContext, R.layout.item_service_my, list) {
            // Binds one row, filling in the image, rating, name, price, HTML description, category
            // and sale count.
            override fun convert(holder: ViewHolder, t: MylistServiceEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext!!,t.gimg, holder.getView(R.id.image) )
                holder.setText(R.id.tv_serviceStar, Utils.Decimal3(t.serviceStar))
                holder.setText(R.id.tv_gname,Utils.getEmptyString(t.gname))
                holder.setText(R.id.tv_goutPrice, "¥" + Utils.Decimal1(t.goutPrice))
                (holder.getView(R.id.tv_gdes) as TextView).text = Html.fromHtml(Utils.getEmptyString(t.gdes))
                holder.setText(R.id.tv_cateName, t.cateName)
                holder.setText(R.id.tv_saleCounts, "服务次数：" + t.saleCounts + "次")
                // The category label is hidden when the category is null or empty.
                holder.setVisible(R.id.tv_cateName,!TextUtils.isEmpty(t.cateName))

                //删除
                (holder.getView(R.id.lin_del) as LinearLayout).setOnClickListener {
                    // Only the right-hand confirm button deletes; the left-hand button does
                    // nothing.
                    PopupUtil.delService(mContext!!, object : OnTipsClickListener {
                        override fun leftClick() {

                        }
                        override fun rightClick() {
                            viewModel.viewModelScope.launch {
                                // The progress dialog covers the removal request and is dismissed
                                // before the result is checked.
                                showProgress()
                                val body = GcodeBody().apply { gcode = t.gcode }
                                val result = viewModel.removeService(body)
                                dismissProgress()
                                if (result.code != 0) {
                                    toasterr(result.msg)
                                } else {
                                    // After the short pause and the toast, autoRefresh reloads
                                    // from page 1, so the deleted row disappears.
                                    delay(200)
                                    toast("删除成功")
                                    viewBinding.smartRefresh.autoRefresh(100)
                                }
                            }
                        }
                    })
                }
                //编辑
                (holder.getView(R.id.lin_edit) as LinearLayout).setOnClickListener {
                    // Marks the trip so the list reloads on return from editing; the service's
                    // gcode is passed to the editor in the bundle.
                    into = true
                    val bundle = Bundle()
                    bundle.putString("gcode", t.gcode)
                    startActivity(AddServiceAct::class.java, bundle)
                }
                holder.itemView.setOnClickListener {
                    Bundle()
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }


    override fun initParms(parms: Bundle?) {
    }

}
