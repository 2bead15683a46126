/*
 * Shows the user's shopping cart as a list, keeps each line's check state and quantity on the list
 * entities, and displays a running total of the checked lines. doBusiness wires the views and
 * creates an adapter over an empty list, and every onResume reloads the cart through the view
 * model and reapplies the shared isallcheck flag to all lines. A quantity change from the minus or
 * plus buttons or from typed text is written to the entity first, sent to the server by
 * shoppingcarteditCart, and then folded into the total by setAllPrice, which also recomputes
 * isallcheck. Checkout turns the checked lines into JSON and passes it to OrderSubmitAct.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.google.gson.Gson
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActShoppingCartBinding
import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.ShoppingcarteditCartBody
import com.zalvalio.ornaments.entity.ShoppingcartDeleteCartBody
import com.zalvalio.ornaments.entity.ShoppingcartlistEntity
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.viewmodel.ShoppingCartViewModel

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShoppingCartAct : BaseFullscreenVMActivity<ShoppingCartViewModel, ActShoppingCartBinding>() {

    /**
     * Stays null until setAdapter runs in doBusiness; its datas list holds the check and quantity
     * state that checkout and setAllPrice read.
     */
    var adapter: CommonAdapter<ShoppingcartlistEntity.DataDTO.ListDTO>? = null
    /**
     * True when every line is checked. setAllPrice recomputes it, the select-all button toggles
     * it, and a reload copies it onto every line.
     */
    var isallcheck = true
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Handles the back button and the checkout button, whose listeners are registered in
     * doBusiness.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.image_sure->{
                if(adapter == null){
                    toasterr("请选择商品")
                    return
                }
                // An empty cart also stops here, because all() on an empty list is true.
                if(adapter!!.datas.all { !it.isCheck }){
                    toasterr("请选择商品")
                    return
                }
                // This tests only checked lines, so a checked line whose text was cleared to 0
                // blocks checkout.
                if(adapter!!.datas.any { it.isCheck && it.gOrderCount < 1 }){
                    toasterr("请输入购买数量")
                    return
                }
                // Only checked lines go into the body, with price and count sent as strings.
                val body = AddorderBody()
                body.orderFrom = "1"
                val listbody = ArrayList<AddorderBody.OrderDetailHLParamsListDTO>()
                adapter!!.datas.forEach {
                    if(it.isCheck){
                        val entity = AddorderBody.OrderDetailHLParamsListDTO()
                        entity.gcode = it.gCode.toString()
                        entity.detailCode = it.detailCode
                        entity.setgCode(it.gCode.toString())
                        entity.gorderCount = it.gOrderCount.toString()
                        entity.gimg = it.gimg
                        entity.gname = it.gname
                        entity.price = it.gOrderPrice.toString()
                        // The line's detailCode also serves as its shoppingcartId.
                        entity.shoppingcartId = getEmptyString(it.detailCode)
                        listbody.add(entity)
                    }
                }
                body.orderDetailHLParamsList = listbody
                val bundle = Bundle()
                // The order travels as a JSON string under the key "orderJson", so the receiver
                // must parse it with the same AddorderBody shape.
                bundle.putString("orderJson", Gson().toJson(body))
                startActivity(OrderSubmitAct::class.java,bundle)
            }
        }
    }


    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "购物车"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        // Toggles the shared flag, applies it to every line and redraws, then setAllPrice updates
        // the total and recomputes the flag from the lines it just set.
        viewBinding.imageAllStatus.setOnClickListener {
            isallcheck = !isallcheck
            if(isallcheck){
                viewBinding.imageAllStatus.setImageResource(R.drawable.ic_sel)
            }else{
                viewBinding.imageAllStatus.setImageResource(R.drawable.ic_nor1)
            }
            adapter?.datas?.forEach {
                it.isCheck = isallcheck
            }
            adapter?.notifyDataSetChanged()
            setAllPrice()
        }
        // The adapter is created once over an empty list, so it exists before onResume fills it.
        setAdapter(ArrayList())
    }

    /**
     * The cart reloads on every resume, so edits made on another screen show up when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        shoppingcartlist()
    }

    fun shoppingcartlist() {
        viewModel.viewModelScope.launch {
            showProgress()
            // Only page 1 with a size of 100 is requested.
            val result = viewModel.shoppingcartlist(1, 100)
            dismissProgress()
            // When the request fails, the old data stays, but the check-state block below still
            // runs.
            if (checkHttpCode(result.code,result.msg)) {
                result.data?.list?.let {
                    adapter?.setDatas(it)
                    setAllPrice()
                }
            }
            // An empty cart leaves the select-all icon unchecked.
            if(adapter == null || adapter!!.datas.size < 1){
                isallcheck = false
                if(isallcheck){
                    viewBinding.imageAllStatus.setImageResource(R.drawable.ic_sel)
                }else{
                    viewBinding.imageAllStatus.setImageResource(R.drawable.ic_nor1)
                }
            }else{
                if(isallcheck){
                    viewBinding.imageAllStatus.setImageResource(R.drawable.ic_sel)
                }else{
                    viewBinding.imageAllStatus.setImageResource(R.drawable.ic_nor1)
                }
                // Copies the flag, as setAllPrice left it for the new data, onto every line; the
                // total shown is the one computed at the setAllPrice call above.
                adapter?.datas?.forEach {
                    it.isCheck = isallcheck
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun setAdapter(list: List<ShoppingcartlistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<ShoppingcartlistEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_shopping_cart,
            list
        ) {
            // Runs for every bound row. Each listener captures this row's entity t and its
            // EditText, so the listeners are attached again on each bind.
            override fun convert(holder: ViewHolder, t: ShoppingcartlistEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext!!,getEmptyString(t.gimg),holder.getView(R.id.image) as ImageView?)
                holder.setText(R.id.tv_name,getEmptyString(t.gname))
                holder.setText(R.id.tv_money, Utils.Decimal1(t.gOrderPrice.toString()))
                if(t.isCheck){
                    (holder.getView(R.id.image_state) as ImageView).setImageResource(R.drawable.ic_sel)
                }else{
                    (holder.getView(R.id.image_state) as ImageView).setImageResource(R.drawable.ic_nor1)
                }
                (holder.getView(R.id.image_state) as ImageView).setOnClickListener {
                    // setAllPrice updates the total and the select-all icon, and
                    // notifyDataSetChanged redraws this row's check icon.
                    t.isCheck = !t.isCheck
                    setAllPrice()
                    notifyDataSetChanged()
                }
                //输入框设置初始值
                val edit =  holder.getView(R.id.ed_number) as EditText
                // The watcher is attached only while the field has focus, so setting the stored
                // count here during binding sends no edit request. A watcher left from an earlier
                // bind of this field is removed first.
                (edit.getTag(R.id.ed_number) as? TextWatcher)?.let { edit.removeTextChangedListener(it) }
                edit.setText("${t.gOrderCount}")
                //减号
                (holder.getView(R.id.tv_price_left) as TextView).setOnClickListener {
                    // Empty or unparsable text counts as 0, so minus then clamps to 1. For
                    // example, "" gives 0, which becomes -1 and is then set to 1.
                    var count = 0
                    try {
                        count = edit.text.toString().toInt()
                    }catch (e:Exception){ }
                    count -- //减法
                    if(count < 1){
                        toast("数量至少为1哦~")
                        count = 1
                    }
                    // Each click updates the entity, then the field, then the server, then the
                    // total.
                    t.gOrderCount = count
                    edit.setText("$count")
                    edit.clearFocus()
                    val body = ShoppingcarteditCartBody()
                    body.shopNum = count
                    body.detailCode = t.detailCode
                    shoppingcarteditCart(body)
                    setAllPrice()
                }
                //加号
                (holder.getView(R.id.tv_price_right) as TextView).setOnClickListener {
                    var count = 0
                    try {
                        count = edit.text.toString().toInt()
                    }catch (e:Exception){ }
                    // For example, 999 becomes 1000 and is clamped back to 999, while empty text
                    // becomes 1.
                    count ++ //加法
                    if(count > 999){
                        count = 999
                    }
                    t.gOrderCount = count
                    edit.setText("$count")
                    edit.clearFocus()
                    val body = ShoppingcarteditCartBody()
                    body.shopNum = count
                    body.detailCode = t.detailCode
                    shoppingcarteditCart(body)
                    setAllPrice()
                }
                // Stores the typed value on the entity. A value of 0 or unparsable text is stored
                // as 0 but not sent to the server, and that 0 is what the checkout quantity check
                // rejects.
                val contentWatcher = object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                    override fun afterTextChanged(s: Editable?) {
                        val numstring = s.toString()
                        var count = 0
                        try {
                            count = numstring.toInt()
                        }catch (e:Exception){ }
                        t.gOrderCount = count
                        if (count > 0 ){
                            t.gOrderCount = count
                            val body = ShoppingcarteditCartBody()
                            body.shopNum = count
                            body.detailCode = t.detailCode
                            shoppingcarteditCart(body)
                        }
                        setAllPrice()
                    }
                }
                // The watcher is attached only while the field is focused, so server updates come
                // from the user's typing and not from text set during binding.
                edit.onFocusChangeListener = View.OnFocusChangeListener{ _, hasFoucs ->
                    if (hasFoucs) {
                        //获得焦点 注册内容改变监听
                        edit.addTextChangedListener(contentWatcher)
                    } else {
                        //失去焦点 移除内容改变监听
                        edit.removeTextChangedListener(contentWatcher)
                    }
                }
                edit.setTag(R.id.ed_number, contentWatcher)
                if (edit.hasFocus()) edit.addTextChangedListener(contentWatcher)
                //删除
                (holder.getView(R.id.tv_del) as TextView).setOnClickListener {
                    // Deletion first asks for confirmation in a popup; the delete request runs
                    // only from its sure callback.
                    val popup = Tips2Popup(mContext)
                    popup.popupGravity = Gravity.CENTER
                    popup.showPopupWindow()
                    popup.setRightTitle("确定")
                    popup.settitle("提示")
                    popup.setcount("确认从购物车中删除该商品吗？")
                    popup.setOnSure(object : Tips2Popup.OnSure {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val body = ShoppingcartDeleteCartBody()
                                body.detailCode = t.detailCode
                                val result = viewModel.shoppingcartdelete(body)
                                dismissProgress()
                                // If the request fails, both the row and the popup stay.
                                if (!checkHttpCode(result.code, result.msg)) return@launch
                                toast("删除成功")
                                // A short pause follows the toast before the row is removed.
                                delay(200)
                                // The position is read after the request returns, so it reflects
                                // where the row is now; the row is removed locally and the cart is
                                // not reloaded.
                                adapter?.remove(holder.adapterPosition)
                                setAllPrice()
                                popup.dismiss()
                            }
                        }
                    })
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * 设置总价格
     */
    fun setAllPrice() {
        // Does nothing before setAdapter has run.
        if(adapter == null) return
        // Starts true for a non-empty list and is cleared by any unchecked line, so an empty list
        // leaves it false.
        isallcheck = adapter!!.datas.isNotEmpty()
        val pricelist = ArrayList<BigDecimal>()
        adapter!!.datas.forEach {
            if(it.isCheck){
                val allprice =Utils.Decimal1(it.gOrderPrice.toString())
                // Lines whose formatted price is zero are skipped. For example, a price of 12.5
                // with a count of 3 adds 37.5.
                if(allprice.toDouble() > 0 && it.gOrderCount >= 0){
                    val bigPrice = BigDecimal(it.gOrderPrice.toString())
                    val bigcount = BigDecimal(it.gOrderCount.toString())
                    val bigdec = bigPrice.multiply(bigcount)
                    pricelist.add(bigdec)
                }
            }else{
                isallcheck = false
            }
        }
        if(pricelist.size > 0){
            // The sum is done in BigDecimal, then shown through Decimal1 after converting to
            // double. For example, 37.5 + 10 is shown from 47.5.
            val pricedec = pricelist.stream().reduce(BigDecimal.ZERO) { sum, p -> sum + p }
            viewBinding.tvAllPrice.text = "¥${Utils.Decimal1(pricedec.toDouble().toString())}"
        }else{
            viewBinding.tvAllPrice.text = "¥0.00"
        }

        if(isallcheck){
            viewBinding.imageAllStatus.setImageResource(R.drawable.ic_sel)
        }else{
            viewBinding.imageAllStatus.setImageResource(R.drawable.ic_nor1)
        }
    }

    /**
     * Sends one update per quantity change and nothing waits for it. The local count has already
     * changed, so a failure only shows the server's message.
     */
    fun shoppingcarteditCart(body :ShoppingcarteditCartBody) {
        viewModel.viewModelScope.launch {
            val result = viewModel.shoppingcarteditCart(body)
            dismissProgress()
            if (!checkHttpCode(result.code, result.msg)) {
                toasterr(result.msg)
            }
        }
    }
}
