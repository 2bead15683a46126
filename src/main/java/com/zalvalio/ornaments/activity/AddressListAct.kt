/*
 * The user's shipping addresses (Mine → 收货地址, and the address pickers of OrderSubmitAct,
 * ChangeOrderSubmitAct and YhjInfoAct). The list comes from Addrlist through
 * AddrlistEntityLiveData and reloads on every onResume, so edits made in MyAddressAct show on
 * return. Each row can be made the default (Addrsave with isDefault 1), edited or deleted
 * (Addrdelete), the last two after a Tips2Popup confirmation where they change data. Started with
 * type 1, tapping a row hands its addrCode back as the "addrCode" extra with RESULT_OK; the row
 * whose code came in as seladdrCode is marked.
 */
package com.zalvalio.ornaments.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.widget.MultiStateView

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAddressListBinding
import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.AddrsaveBody
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.FastClickUtil
import com.zalvalio.ornaments.viewmodel.AddressListViewModel

/**
 * 收货地址
 */
class AddressListAct : BaseFullscreenVMActivity<AddressListViewModel, ActAddressListBinding>() {
    /**
     * Fills the address list through three LiveData observers set up in doBusiness. onResume calls
     * addrlist, which shows progress and asks the view model for the list. Each observer dismisses
     * progress. The list observer swaps the adapter's data, and a successful set-default or delete
     * calls addrlist again, so every change is followed by a fresh load. Row buttons capture their
     * row's ListBean and go through confirm before any request that changes data.
     */
    private var adapter: CommonAdapter<AddrlistEntity.DataBean.ListBean>? = null

    /** 1: picking an address for an order, so a row tap returns it. */
    private var type = 0

    /** Code of the address the caller has selected now. */
    private var seladdrCode = ""

    /**
     * With no extras, type stays 0 and seladdrCode stays empty, so rows neither return a result
     * nor show a frame.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            type = it.getInt("type", 0)
            seladdrCode = getEmptyString(it.getString("seladdrCode", ""))
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.view_add -> {
                // Repeated quick taps on add open MyAddressAct only once.
                if (FastClickUtil.isFastClick()) {
                    return
                }
                _startActivity(MyAddressAct::class.java)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "收货地址"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.viewAdd.setOnClickListener(this)
        // Installs an empty adapter so the list observer always has one to fill.
        setAdapter(ArrayList())

        viewModel.AddrlistEntityLiveData.observe(this, Observer {
            it?.let {
                dismissProgress()
                if (it.code == 0) {
                    // A success with no list clears the rows.
                    adapter?.datas = it.data?.list ?: ArrayList()
                } else {
                    toasterr(it.msg)
                }
                // The state is read from the adapter, not the response. A failed reload therefore
                // keeps any rows already shown; with two rows left from before, it stays CONTENT.
                viewBinding.multiStateView.viewState = if (adapter!!.datas.size > 0) {
                    MultiStateView.ViewState.CONTENT
                } else {
                    MultiStateView.ViewState.EMPTY
                }
            }
        })
        // Setting the default and deleting both reload the list on success.
        viewModel.AddrsaveLiveData.observe(this, Observer {
            it?.let {
                dismissProgress()
                if (it.code == 0) addrlist() else toasterr(it.msg)
            }
        })
        viewModel.AddrdeleteLiveData.observe(this, Observer {
            it?.let {
                dismissProgress()
                if (it.code == 0) addrlist() else toasterr(it.msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after the first start, so the first load comes from here, not from
        // doBusiness.
        addrlist()
    }

    fun addrlist() {
        showProgress()
        viewModel.Addrlist()
    }

    fun setAdapter(list: ArrayList<AddrlistEntity.DataBean.ListBean>) {
        adapter = object : CommonAdapter<AddrlistEntity.DataBean.ListBean>(mContext, R.layout.item_address, list) {
            override fun convert(holder: ViewHolder?, info: AddrlistEntity.DataBean.ListBean?) {
                if (holder == null || info == null) return
                holder.setText(R.id.tv_name, getEmptyString(info.userName))
                holder.setText(R.id.tv_userMobile, getEmptyString(info.userMobile))
                // Area names and street are joined with no separator.
                holder.setText(R.id.tv_address, getEmptyString(info.areaNames) + getEmptyString(info.addrAddr))
                // isDefault 1 shows the selected mark; any other value shows the plain one.
                holder.getView<ImageView>(R.id.img)?.setImageResource(if (info.isDefault == 1) R.drawable.ic_sel1 else R.drawable.ic_nor1)
                // The caller's current address is framed like CaveAddressListAct frames its default.
                holder.getView<LinearLayout>(R.id.lin)?.setBackgroundResource(
                    if (type == 1 && seladdrCode == info.addrCode) R.drawable.shape_142fdd_ffffff_r_15 else R.drawable.shape_white_r_15
                )
                // Outside picking mode (type not 1), a row tap does nothing.
                holder.getView<LinearLayout>(R.id.lin)?.setOnClickListener {
                    if (type == 1) {
                        val intent = Intent()
                        intent.putExtra("addrCode", info.addrCode)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                holder.getView<ConstraintLayout>(R.id.constraint_set)?.setOnClickListener {
                    // The default address gets no prompt and no request.
                    if (info.isDefault == 1) return@setOnClickListener
                    confirm("确认设为默认地址吗?") {
                        // Resends the row's own fields under the same addrCode, changing only
                        // isDefault to 1.
                        val body = AddrsaveBody()
                        body.addrCode = info.addrCode
                        body.userName = info.userName
                        body.userMobile = info.userMobile
                        body.areaCode = info.areaCode
                        body.addrAddr = info.addrAddr
                        body.isDefault = 1
                        showProgress()
                        viewModel.Addrsave(body)
                    }
                }
                holder.getView<ConstraintLayout>(R.id.constraint_edit)?.setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    // Every field of the row goes to MyAddressAct so its form opens filled in; the
                    // list reloads in onResume on return.
                    val bundle = Bundle()
                    bundle.putString("addrCode", info.addrCode)
                    bundle.putString("userName", info.userName)
                    bundle.putString("userMobile", info.userMobile)
                    bundle.putString("areaCode", info.areaCode)
                    bundle.putString("areaNames", info.areaNames)
                    bundle.putString("addrAddr", info.addrAddr)
                    bundle.putInt("isDefault", info.isDefault)
                    startActivity(MyAddressAct::class.java, bundle)
                }
                holder.getView<ConstraintLayout>(R.id.constraint_del)?.setOnClickListener {
                    confirm("确认删除该地址吗?") {
                        showProgress()
                        viewModel.Addrdelete(getEmptyString(info.addrCode))
                    }
                }
            }
        }
        // Each setAdapter call replaces the adapter and its list.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Shows a centred Tips2Popup whose message is count. Only the sure button runs onSure, after
     * closing the popup.
     */
    private fun confirm(count: String, onSure: () -> Unit) {
        val popup = Tips2Popup(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.settitle("提示")
        popup.setcount(count)
        popup.setLetfTitle("取消")
        popup.setRightTitle("确定")
        popup.setOnSure(object : Tips2Popup.OnSure {
            override fun sure() {
                popup.dismiss()
                onSure()
            }
        })
    }
}
