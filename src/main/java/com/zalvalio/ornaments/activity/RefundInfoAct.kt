/*
 * Shows the after-sale refund details for one order. initParms reads the order code and an
 * optional title from the launch bundle, and doBusiness sets up the header, the click listeners
 * and an empty log list. onResume fetches the refund record through the view model each time the
 * screen comes back to the front. The result sets the status text and icon from refundState, fills
 * the cause and message fields, builds a three-column image grid and fills the log list. Tapping
 * an image opens PreViewAct, and previewPics is the shared list that is refilled before each
 * preview launch.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActRefundInfoBinding
import com.zalvalio.ornaments.entity.OrderaftersaleviewEntity
import com.zalvalio.ornaments.viewmodel.RefundInfoViewModel

import kotlinx.coroutines.launch

class RefundInfoAct : BaseFullscreenVMActivity<RefundInfoViewModel, ActRefundInfoBinding>() {
    var identityId:Int = 0
    var orderPrice = 0.0
    var state = 0
    /**
     * The key passed to orderRefundview. It is filled from the bundle in initParms and stays empty
     * if the bundle has no "orderCode".
     */
    var orderCode = ""
    var refundCode:String = ""
    var status = ""
    var title:String = ""

    /**
     * One buffer for every preview launch. It is cleared and refilled on each tap, so it only ever
     * holds the images of the most recent tap.
     */
    var previewPics = ArrayList<String>()
    /**
     * Only the header back button has a branch. tvLeft and tvRight are registered as listeners but
     * fall through the when with no action.
     */
    override fun widgetClick(v: View?) {
        var id = v?.id
        when(id){
            R.id.lin_left ->{
                finish()
            }

        }
    }

    override fun doBusiness(mContext: Context?) {

        // This is the default heading. It is replaced only when title is non-empty, which happens
        // only if initParms has already read a title from the bundle.
        viewBinding.top.title.text = "售后详情"
        if(!TextUtils.isEmpty(title)){
            viewBinding.top.title.text = title
        }
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLeft.setOnClickListener(this)
        viewBinding.tvRight.setOnClickListener(this)

        // Binds recyclerview1 with an empty list so the log list has an adapter before any data
        // arrives.
        setAdapter1(arrayListOf())
    }



    /**
     * The record is refetched on every resume, so the status is current again after returning from
     * another screen such as the image preview.
     */
    override fun onResume() {
        super.onResume()
        orderaftersaleview()
    }
    fun orderaftersaleview(){
        viewModel.viewModelScope.launch {
            showProgress()
            var result = viewModel.orderRefundview(orderCode)
            dismissProgress()
            // Code 0 means success, and data is then dereferenced with !!. Any other code only
            // shows result.msg as a toast and leaves every view as it was.
            if(result.code==0){
                refundCode = result.data!!.refundCode
                viewBinding.tvRefuseCause.text = getEmptyString(result.data!!.refuseCause)
                // The refusal panel shows only when refuseCause has text. Null or "" hides it.
                viewBinding.linError.visibility = if(TextUtils.isEmpty(result.data!!.refuseCause))View.GONE else View.VISIBLE
                orderPrice = result.data!!.orderMoney
                result.data?.let{
                    // refundState is matched as the strings "0", "1" and "2". Any other value
                    // leaves the previous status text and icon in place.
                    when (it.refundState) {
                        "0" -> {

                            viewBinding.tvDes.text = "处理中\n请耐心等待"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_clz)
                        }

                        "1" -> {
                            //refund money

                            viewBinding.tvDes.text = "已协商\n同意退款"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_success)
                        }

                        "2" -> {
                            //refund error

                            viewBinding.tvDes.text = "协商失败\n退款不成功"
                            viewBinding.imageStatus.setImageResource(R.drawable.ic_error)
                        }

                    }
                    viewBinding.tvAfterSaleCause.text = getEmptyString(it.afterSaleCauseStr)
                    viewBinding.tvAfterSaleMsg.text = getEmptyString(it.afterSaleMsg)
                    // A null or empty refundImg is passed as "", so setImage builds an empty grid.
                    // layoutImg is hidden in the same case.
                    setImage(viewBinding.recyclerview,if(TextUtils.isEmpty(it.refundImg))""else it.refundImg)
                    if(!TextUtils.isEmpty(it.refundImg)){
                        visible(viewBinding.layoutImg)
                    }else{
                        gone(viewBinding.layoutImg)
                    }
                    adapter1?.setDatas(it.scEcomOrdersRefundLogList)

                }

            }else{
                toasterr(result.msg)
            }
        }
    }
    /**
     * Builds a new adapter on every call from a comma-separated URL string. For example,
     * "a.jpg,b.jpg" gives two cells.
     */
    fun setImage(recyclerView:MaxRecyclerView,contImg:String){
        // The empty check must come first because "".split(",") returns [""], a one-element list
        // that would draw one blank cell.
        var list = if(!TextUtils.isEmpty(contImg)) contImg.split(",") else arrayListOf()
        val adapter = object : CommonAdapter<String>(mContext, R.layout.item_image, list) {
            override fun convert(holder: ViewHolder?, t: String) {
                val imageView = holder!!.getView<ImageView>(R.id.image)
                GlideUtils.load(mContext!!, t, imageView)

                imageView.setOnClickListener {
                    // The whole list is copied so the preview can page through every image,
                    // opening at the tapped cell's adapterPosition.
                    previewPics.clear()
                    for (img in list) {

                        previewPics.add(img)
                    }

                    var intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", previewPics)
                    intent.putExtra("position", holder!!.adapterPosition)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }

            }
        }
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        // Without this guard, each refresh on resume would stack another spacing decoration and
        // widen the gaps.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(3, Utils.dpToPx(10f), false))

        }
        recyclerView.adapter = adapter
    }
    var adapter1: CommonAdapter<OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO>? = null
    /**
     * Shows one row per refund log entry. Time and lgNameStr are always set, and lgName picks the
     * label and whether the detail block shows.
     */
    fun setAdapter1(list:ArrayList<OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO>){
        adapter1 = object : CommonAdapter<OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO>(mContext, R.layout.item_gc, list) {
            override fun convert(
                holder: ViewHolder,
                t: OrderaftersaleviewEntity.DataDTO.ScEcomOrdersRefundLogListDTO
            ) {
                holder.setText(R.id.tv_time,t.createTime)
                holder.setText(R.id.tv_lgName2,t.lgNameStr)
                // "1" shows the detail block with the after-sale cause label. "2" hides it and
                // uses the refund details label. Any other value, null included, hides it and uses
                // the refusal reason label.
                when(t.lgName){

                    "2"->{
                        holder.setVisible(R.id.layout_detail,false)
                        holder.setText(R.id.tv_des,"退款详情")
                    }

                    "1"->{
                        holder.setVisible(R.id.layout_detail,true)

                        holder.setText(R.id.tv_des,"售后原因")
                    }
                    else->{
                        holder.setVisible(R.id.layout_detail,false)

                        holder.setText(R.id.tv_des,"拒绝理由")
                    }
                }
                holder.setText(R.id.tv_lgMsg,getEmptyString(t.lgMsg))
                holder.setText(R.id.tv_lgDetail,getEmptyString(t.lgDetail))

                Log.i("test55","t.lgImg="+t.lgImg)
                // Rows are recycled, so the else branch is needed to hide an image area left
                // visible by an earlier row that had images.
                if (!TextUtils.isEmpty(t.lgImg)) {
                    visible(holder.getView(R.id.layout_img))
                    val list: List<String> = t.lgImg.split(",")
                    setPic(list, holder.getView(R.id.recyclerview))
                }
                else{
                    gone(holder.getView(R.id.layout_img))
                    Log.i("test55","gone")

                }



            }
        }

        viewBinding.recyclerview1.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview1.adapter = adapter1
    }
    /**
     * Unlike setImage, a tap here previews only the tapped image, at position 0, and no spacing
     * decoration is added.
     */
    fun setPic(list: List<String>, recyclerView: MaxRecyclerView) {

        var mAdapter = object : CommonAdapter<String>(mContext, R.layout.item_image1, list) {

            override fun convert(holder: ViewHolder, t: String) {
                GlideUtils.load(mContext!!, t, holder.getView<View>(R.id.image) as ImageView)
               holder.itemView.setOnClickListener {

                   previewPics.clear()
                   previewPics.add(t)

                  var intent = Intent(mContext, PreViewAct::class.java)
                   intent.putStringArrayListExtra("preview_pic", previewPics)
                   intent.putExtra("position", 0)
                   intent.putExtra("columnNum", "")
                   startActivity(intent)
                }
            }

        }
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        recyclerView.adapter = mAdapter
    }

    /**
     * A missing key falls back to "" for strings or 0 for state. A null bundle leaves every field
     * at its initial value.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            orderCode = getString("orderCode","")
            status = getString("status","")
            title = getString("title","")
            state = getInt("state",0)
        }
    }
}
