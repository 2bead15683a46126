/*
 * Shows the user's wallet: four balance figures at the top and, below, a list that two tabs switch
 * between income and expense details and withdrawal records. onResume reloads the figures, runs a
 * one-off withdrawal status check while acCode holds a code, and reloads the list for the current
 * tab. pagelist fetches the list for the current type and rebuilds the shared adapter with one of
 * two row layouts. In the withdrawal-record list, the confirm button on a row stores acCode and
 * acMoney, queries the withdrawal's status and, when allowed, sends the returned transfer details
 * to WeChat.
 */
package com.zalvalio.ornaments.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.tabs.TabLayout
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyWalletBinding
import com.zalvalio.ornaments.entity.BalanceEntity
import com.zalvalio.ornaments.entity.FundListEntity
import com.zalvalio.ornaments.viewmodel.MyWalletViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.net.URLEncoder

import kotlinx.coroutines.launch

/**
 * 我的钱包
 */
class MyWalletAct : BaseFullscreenVMActivity<MyWalletViewModel, ActMyWalletBinding>() {
    /**
     * Replaced on every successful list load, so it holds the rows of the tab loaded last; it
     * stays null until the first successful response.
     */
    private var adapter: CommonAdapter<FundListEntity.DataDTO.ListDTO>? = null
    var api: IWXAPI? = null
    var istrue = false
    private var state = 0
    var cCode = "1207682167250583552"
    /**
     * Request type for fundlist: "2" for the first tab (details) and "1" for the second
     * (withdrawal records). It starts as "2" to match the first tab, which is added first.
     */
    var type="2"
    /**
     * acCode and acMoney carry a withdrawal from a row's confirm tap to the status checks; an
     * empty acCode means extractStatus does nothing.
     */
    var acCode = ""
    var acMoney = ""
    override fun initParms(parms: Bundle?) {}
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                val bundle = Bundle()
                bundle.putInt("pay_state", 2)
                // pay_state 2 goes to WithdrawalAct; extractStatus passes 1 with its success
                // screen.
                startActivity(WithdrawalAct::class.java,bundle)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的余额"
        changeStatusBarTextImgColor(true)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        regToWx()



        // Both tabs are added before the listener is registered, so the first tab's automatic
        // selection triggers no load and the first list comes from onResume.
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("收支明细"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("提现记录"))
        viewBinding.tablayout.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 maps to "2" and any other position to "1"; tapping the second tab
                // sets "1", so pagelist draws item_tx_record rows.
                type=if (tab.position==0){
                    "2"
                }else{
                    "1"
                }
                pagelist()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun regToWx(){
        // The WeChat API object is created only once and reused on later calls.
        if (api == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        }
        // A missing WeChat client only shows a toast; api stays set and the rest of the screen
        // works as usual.
        val isSupport = api!!.isWXAppInstalled
        if (! isSupport){
            toast("您的设备未安装微信客户端")
        }

    }

    fun pagelist(){
     // Page 1 with size 500 is the whole fetch; no further pages are requested.
     viewModel.viewModelScope.launch {
         val reqType = type
         val getClist = viewModel.fundlist(1, 500, reqType)
         if (reqType != type) return@launch
         // The old rows are cleared before the result is checked, so a failed request leaves an
         // empty adapter and the EMPTY state is shown.
         adapter?.clearDatas()
         if(getClist.code==0){
             if("1"==type){
                 setTxAapter(getClist.data?.list as java.util.ArrayList<FundListEntity.DataDTO.ListDTO>)
             }else{
                 setAapter(getClist.data?.list as java.util.ArrayList<FundListEntity.DataDTO.ListDTO>)
             }

         }else{
             toasterr(getClist.msg)
         }
         // EMPTY when no adapter exists yet or it has no rows, otherwise CONTENT.
         if(adapter==null||adapter!!.datas.size==0){
             viewBinding?.multistateview?.setViewState(MultiStateView.ViewState.EMPTY)
         }else{
             viewBinding?.multistateview?.setViewState(MultiStateView.ViewState.CONTENT)
         }
     }


    }

    /**
     * Builds the withdrawal-record rows, whose status label and confirm button depend on ptCode.
     */
    fun setTxAapter(list:java.util.ArrayList<FundListEntity.DataDTO.ListDTO>){
        adapter=object :
            CommonAdapter<FundListEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_tx_record,
                list) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, t: FundListEntity.DataDTO.ListDTO) {
                holder.setText(R.id.tv_title,t.cname)
                holder.setText(R.id.tv_time,t.createTime)
                holder.setText(R.id.tv_price,"¥"+ Utils.Decimal1(t.acMoney.toString()))
                holder.setVisible(R.id.tv_status, true)
                holder.setVisible(R.id.tv_sure, false)
                // Only the third listed code shows the confirm button; any code not listed hides
                // the status label entirely.
                when (t.ptCode) {
                    "1202763496896155648" -> {
                        holder.setText(R.id.tv_status, "待审核")
                    }
                    "1205414939127541760" -> {
                        holder.setText(R.id.tv_status, "已到账")
                    }
                    "8209ccb10e0811f0a56000163e3a3869" -> {
                        holder.setText(R.id.tv_status, "待确认")
                        holder.setVisible(R.id.tv_sure, true)

                    }else->{
                        holder.setVisible(R.id.tv_status, false)
                    }
                }
                //tv_sure
                val tvSure = holder.getView(R.id.tv_sure) as TextView
                // Visibility is reset on every bind, so a recycled row shows tv_sure only while
                // its current item has that pending code.
                tvSure.setOnClickListener {
                    if(TextUtils.isEmpty(t.acCode)){
                        toasterr("acCode为空")
                    }else{
                        // The amount is kept so that extractStatus can pass it to the success
                        // screen.
                        acMoney=t.acMoney.toString()
                        acCode=getEmptyString(t.acCode)
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val getResult = viewModel.extractStatus(acCode)
                            dismissProgress()
                            if(getResult.code==0){
                                getResult.data?.let {
                                    // Status "0" or "3" ends here with the server's message and
                                    // sends nothing to WeChat. acCode stays set, so onResume's
                                    // extractStatus checks the transfer after WeChat returns.
                                    if("0"==it.status||"3"==it.status){
                                        toasterr(it.message)
                                        return@launch
                                    }else{
                                        if(TextUtils.isEmpty(it.package_info)){
                                            toasterr("package_info信息为空")
                                            return@launch
                                        }

                                        // A requestMerchantTransfer request whose query carries
                                        // mchId, appId and the package value, URL-encoded as UTF-8
                                        // so characters such as & or = in it can't split the
                                        // query.
                                        val req = WXOpenBusinessView.Req()
                                        req.businessType = "requestMerchantTransfer"
                                        val encodedPkg = URLEncoder.encode(it.package_info, "UTF-8")
                                        val query =
                                            "mchId=" + it.mch_id + "&appId=" + it.appid + "&package=" + encodedPkg

                                        Log.i("test66","query="+query)
                                        req.query = query
                                        api!!.sendReq(req)
                                    }
                                }
                            }else{
                                toasterr(getResult.msg)
                            }
                        }
                    }
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }



    /**
     * Builds the income and expense rows with signed amounts.
     */
    fun setAapter(list:java.util.ArrayList<FundListEntity.DataDTO.ListDTO>){
        adapter=object :
            CommonAdapter<FundListEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_mx,
                list) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, t: FundListEntity.DataDTO.ListDTO) {
                holder.setText(R.id.tv_title,t.cname)
                holder.setText(R.id.tv_time,t.createTime)
                // A negative amount has its minus sign stripped from the formatted figure and
                // placed before the currency sign, so it reads "-¥" followed by the absolute
                // value; zero and positive amounts get a plain "¥".
                holder.setText(R.id.tv_price,if(t.acMoney>=0) "¥"+  Utils.Decimal1(t.acMoney.toString()) else "-¥"+  Utils.Decimal1(t.acMoney.toString()).replace("-",""))
            }

        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
    fun balance(){
        viewModel.viewModelScope.launch {
            val getResult = viewModel.balance()
            if(getResult.code==0){
                val data: BalanceEntity? = getResult.data
            }
        }
    }


    fun getUserBalanceInfo(){
        viewModel.viewModelScope.launch {
            val getResult = viewModel.getUserBalanceInfo()
            if(getResult.code==0){
                 getResult.data?.let {
                     // All four figures pass through Decimal1. On a non-zero code the fields keep
                     // their previous text.
                     viewBinding.tvCountMoney.text=  Utils.Decimal1(it.total)
                     viewBinding.tvMayExtractMoney.text= Utils.Decimal1(it.balance)
                     viewBinding.tvAlreadyExtractMoney.text= Utils.Decimal1(it.withdraw)
                     viewBinding.tvOnArrivalMoney.text= Utils.Decimal1(it.toCheck)

                 }
            }
        }
    }

    /**
     * Runs on first display and on every return from another screen, such as WithdrawalAct or
     * WeChat; the three loads are launched independently, so they may finish in any order.
     */
    override fun onResume() {
        super.onResume()
        getUserBalanceInfo()
        extractStatus()

        pagelist()
    }
    fun extractStatus(){
        // State "3" opens WithdrawalSuccessAct with pay_state 1 and the stored acMoney; any other
        // state only shows the server's message when it is non-empty.
        if(!TextUtils.isEmpty(acCode)){
            viewModel.viewModelScope.launch {
                val getResult = viewModel.extractStatus(acCode)
                if(getResult.code==0){
                    getResult.data?.let {
                        if("3"==it.state){
                            //提现成功
                            val bundle = Bundle()
                            bundle.putInt("pay_state", 1)
                            bundle.putString("price", acMoney)
                            startActivity(WithdrawalSuccessAct::class.java,bundle)
                        }else{
                            if(!TextUtils.isEmpty(it.message)){
                                Toast.makeText(this@MyWalletAct,it.message, Toast.LENGTH_SHORT).show()

                            }
                        }
                    }
                }else{
                    toasterr(getResult.msg)
                }
                // Cleared after any response, so each stored code is checked at most once.
                acCode=""
            }
        }
    }
}
