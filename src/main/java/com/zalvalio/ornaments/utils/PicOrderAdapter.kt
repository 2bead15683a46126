/*
 * Binds the tiles of a picture upload grid, where a PicBean with state 1 is the add tile and one
 * with state 0 is an uploaded picture loaded from its path. Tapping the add tile checks the
 * picture count and permissions, then opens a popup whose SelectClickListener sends gallery or
 * camera results to upload listeners that append to this adapter's data. Deleting a picture and
 * each finished upload both strip every add tile and append one at the end while fewer than
 * maxtotal entries remain.
 */
package com.zalvalio.ornaments.utils

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup

import android.content.Intent

/**
 * 描述: 上传图片
 */
class PicOrderAdapter(private val mContext: FragmentActivity, list: ArrayList<PicBean>, private val linHeight:Int, private val uploadTite:String?, private val maxtotal:Int, private val title:String, private val des:String, private val isExternalStorageManager:Boolean, private val listener:OnPictureListener, layoutId: Int): CommonAdapter<PicBean>(mContext, layoutId, list) {

    override fun convert(holder: ViewHolder?, t: PicBean) {
        val img: ImageView? =holder?.getView(R.id.img) as ImageView?
        val lin_del: LinearLayout? =holder?.getView(R.id.lin_del) as LinearLayout?
        val img_add: ImageView? =holder?.getView(R.id.img_add) as ImageView?
        val lp:ViewGroup.LayoutParams? = img?.getLayoutParams()
        // The picture and the add tile get the same fixed height, so both kinds of tile line up in
        // the grid.
        lp?.height=linHeight
        img?.setLayoutParams(lp)
        holder!!.setText(R.id.tv_des,uploadTite)
        val lp1:ViewGroup.LayoutParams? = img_add?.getLayoutParams()
        lp1?.height=linHeight
        img_add?.setLayoutParams(lp1)
        if (t.state==1){
            img_add?.visibility=View.VISIBLE
            img?.visibility=View.GONE
            lin_del?.visibility=View.GONE
        }else{
            GlideUtils.load(mContext,t.path,img)
            img_add?.visibility=View.GONE
            img?.visibility=View.VISIBLE
            if (t.isIs_show_del){
                lin_del?.visibility=View.VISIBLE
            }else{
                lin_del?.visibility=View.GONE
            }
        }
        holder.itemView?.setOnClickListener{
            Log.i("test88","itemView")
            // Only the add tile reacts to a tap on the whole item; picture tiles rely on the image
            // and delete listeners below.
            if (t.state==1){
                var count=0
                datas.forEach {
                    if (it.state==0){
                        count++
                    }
                }
                // count is the number of uploaded pictures at tap time; it is also passed to the
                // popup so the picker is limited to maxtotal minus count.
                if (count>maxtotal){
                    PictureSelectorUtil.toasterr(mContext,"最多上传${maxtotal}张图片")
                    return@setOnClickListener
                }
                if (PermissionUtil.cameraWriteRead(mContext,title,des,isExternalStorageManager)){
                    Log.i("test88","add22")
                    val mPopup = SelectPhoto1Popup(mContext)
                    mPopup.popupGravity = Gravity.BOTTOM
                    // this is the adapter itself, because a Kotlin lambda keeps the enclosing
                    // receiver.
                    mPopup.setOnSelectClick(SelectClickListener(mContext,maxtotal,count,listener,this))
                    mPopup.showPopupWindow()

                }
            }
        }
        lin_del?.setOnClickListener{
            this.remove(holder.adapterPosition)
            // Example with maxtotal 3: with A, B and the add tile, deleting A leaves B and the add
            // tile; the add tile is stripped, then appended again since size 1 is under 3.
            val it = datas.iterator()
            while (it.hasNext()){
                if (it.next().state==1){
                    it.remove()
                }
            }
            if (datas.size<maxtotal){
                addData(PicBean(1))
            }
            listener.delete()
        }
        img?.setOnClickListener {
            val images= ArrayList<String>()
            datas.forEach {
                if (it.state==0){
                    images.add(it.path)
                }
            }
            val intent= Intent(mContext,PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic",images)
            // The adapter position serves as the index into images, which matches only while the
            // add tile sits after every picture.
            intent.putExtra("position",holder.adapterPosition)
            intent.putExtra("columnNum", "")
            mContext.startActivity(intent)
        }
    }

}
