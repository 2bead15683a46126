/*
 * Shows the user's caves in a RecyclerView, fed by AddressListViewModel, and reloads them on every
 * onResume so changes made in MyCaveAddressAct appear on return. Each row can be made the default,
 * opened for editing, or removed. The default and remove actions first ask for confirmation in a
 * Tips2Popup, then call the view model inside viewModelScope, and on success wait briefly and
 * reload the list. The adapter is built once in doBusiness with an empty list, and scCavelist
 * swaps in its data. The MultiStateView switches between content and empty depending on how many
 * items the adapter holds.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActCaveAddressListBinding
import com.zalvalio.ornaments.entity.CaveCodeBody
import com.zalvalio.ornaments.entity.ScCaveSaveBody
import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.FastClickUtil
import com.zalvalio.ornaments.viewmodel.AddressListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaveAddressListAct : BaseFullscreenVMActivity<AddressListViewModel, ActCaveAddressListBinding>(){
    private var adapter: CommonAdapter<ScCavelistEntity.DataDTO.ListDTO>? = null
    /**
     * One dp converted to pixels in doBusiness; the default row's bottom bar uses it as its left,
     * right and bottom margin.
     */
    var px_1=0
    /**
     * Read from the launch bundle in initParms, defaulting to 0; the local val of the same name in
     * scCavelist hides it there.
     */
    var state:Int=0
    private var type: Int = 0
    /**
     * Set to the code of the cave last confirmed as default and sent as the last argument of the
     * save body.
     */
    var caveCode=""
    private var addr_sort = ""


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Opens MyCaveAddressAct with state 0, while the edit button passes 1; it returns
            // early when FastClickUtil reports a fast click, so repeated taps don't start the
            // screen twice.
            R.id.view_add ->{
                if (FastClickUtil.isFastClick()) {
                    return
                }

                val bundle = Bundle()
                bundle.putInt("state",0)
                startActivity(MyCaveAddressAct::class.java,bundle)

            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="我的宝库"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.viewAdd.setOnClickListener(this)
        // Computed before setAapter, so rows already have a margin value when they bind.
        px_1= Utils.dpToPx(1F)
        setAapter(ArrayList())
    }

    override fun onResume() {
        super.onResume()
        scCavelist()

    }
    /**
     * Requests page 1 with 200 items. On a nonzero code it shows the message and keeps the current
     * rows; a success with a null list also keeps them. The view state is set whatever the
     * outcome, so a failed first load shows the empty state.
     */
    fun scCavelist(){
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().scCavelist(1,200)
            dismissProgress()
            if (result.code != 0) {
                toasterr(result.msg)
            } else {
                result.data?.let {
                    if (it.list != null && adapter != null) {
                        adapter!!.datas = it.list!!
                    }
                }
            }
            // For example, an adapter still holding 3 items after a failed refresh stays in
            // CONTENT.
            viewBinding.multiStateView.viewState = if (adapter != null && adapter!!.datas.size > 0) {
                MultiStateView.ViewState.CONTENT
            } else {
                MultiStateView.ViewState.EMPTY
            }
        }
    }
    /**
     * Replaces any earlier adapter and binds it to the RecyclerView; list is only the initial
     * data.
     */
    fun setAapter(list: ArrayList<ScCavelistEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<ScCavelistEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_address,
                list
            ) {
            override fun convert(holder: ViewHolder?, info: ScCavelistEntity.DataDTO.ListDTO?) {
                val lin_bottom = holder?.getView<LinearLayout>(R.id.lin_bottom)

                // info!! throws if a null item is ever bound.
                Log.i("test88",getEmptyString(info!!.caveName))
                holder?.setText(R.id.tv_name, getEmptyString(info.caveName))
                // The address line is areaNames followed by caveAddress, with a null caveAddress
                // replaced through getEmptyString.
                holder?.setText(R.id.tv_address, info.areaNames+getEmptyString(info.caveAddress))
                // Both branches set the bottom margin, so a recycled view never keeps the previous
                // row's highlight margin.
                if (info.isDefault == 1){
                    holder?.getView<ImageView>(R.id.img)?.setImageResource(R.drawable.ic_sel1)
                    holder?.getView<LinearLayout>(R.id.lin)?.setBackgroundResource(R.drawable.shape_142fdd_ffffff_r_15)
                    // Gives the default row's bottom bar a px_1 margin on the left, right and
                    // bottom, for example 1dp on each side.
                    var linearParams =lin_bottom?.layoutParams as LinearLayout.LayoutParams
                    linearParams.setMargins(px_1,0,px_1, px_1) // 单位是px,左上右下
                    lin_bottom?.layoutParams = linearParams
                }else{
                    holder?.getView<ImageView>(R.id.img)?.setImageResource(R.drawable.ic_nor1)
                    holder?.getView<LinearLayout>(R.id.lin)?.setBackgroundResource(R.drawable.shape_white_r_15)
                    var linearParams =lin_bottom?.layoutParams as LinearLayout.LayoutParams
                    linearParams.setMargins(0,0,0, 0) // 单位是px,左上右下
                    lin_bottom?.layoutParams = linearParams
                }
                // After confirmation, the save body is rebuilt from the row's own fields, with
                // nulls turned into strings by getEmptyString, plus the literal "1" and the row's
                // caveCode.
                holder?.getView<ConstraintLayout>(R.id.constraint_set)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        var popup = Tips2Popup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.settitle("提示")
                        popup.setcount("确认设置默认宝库吗?")
                        popup.setLetfTitle("取消")
                        popup.setRightTitle("确定")
                        popup.setOnSure(object : Tips2Popup.OnSure {
                            override fun sure() {
                                caveCode = info.caveCode
                                popup.dismiss()
                                val body = ScCaveSaveBody(getEmptyString(info.areaCode),getEmptyString(info.caveAddress),
                                    getEmptyString(info.caveGpsx),getEmptyString(info.caveGpsy),getEmptyString(info.caveName),
                                    "1",caveCode
                                )
                                getViewModel().viewModelScope.launch {
                                    showProgress()
                                    val result = getViewModel().scCavesave(body)
                                    dismissProgress()
                                    if (result.code != 0) {
                                        toasterr(result.msg)
                                    } else {
                                        // Waits 200 ms before reloading; scCavelist then shows its
                                        // own progress indicator.
                                        delay(200)
                                        scCavelist()
                                    }
                                }
                            }
                        })
                    }

                })
                // The listener does nothing, but registering it makes lin clickable, so taps on it
                // are consumed there.
                holder?.getView<LinearLayout>(R.id.lin)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                })
                // Opens the editor with state 1 and the whole row item as a Serializable under
                // "info".
                holder?.getView<ConstraintLayout>(R.id.constraint_edit)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (FastClickUtil.isFastClick()) {
                            return
                        }

                        val bundle = Bundle()
                        bundle.putInt("state",1)
                        bundle.putSerializable("info",info)
                        startActivity(MyCaveAddressAct::class.java,bundle)

                    }

                })
                // Asks for confirmation, then removes the cave by sending only its code and
                // reloads the list on success.
                holder?.getView<ConstraintLayout>(R.id.constraint_del)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        var popup = Tips2Popup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.settitle("提示")
                        popup.setcount("确认删除该宝库吗?")
                        popup.setLetfTitle("取消")
                        popup.setRightTitle("确定")
                        popup.setOnSure(object : Tips2Popup.OnSure {
                            override fun sure() {
                                popup.dismiss()
                                getViewModel().viewModelScope.launch {
                                    showProgress()
                                   // On failure the list is not reloaded, so the row stays
                                   // visible.
                                   val body = CaveCodeBody(getEmptyString(info.caveCode))
                                    val result = getViewModel().scCaveremove(body)
                                    dismissProgress()
                                    if (result.code != 0) {
                                        toasterr(result.msg)
                                    } else {
                                        delay(200)
                                        scCavelist()
                                    }
                                }
                            }
                        })
                    }

                })
            }
        }
        // A vertical LinearLayoutManager is required before the adapter can lay out rows.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * parms!! means the activity must be started with a bundle; type and state fall back to 0 when
     * their keys are absent.
     */
    override fun initParms(parms: Bundle?) {
        type = parms!!.getInt("type", 0)
        state = parms.getInt("state", 0)
    }

}
