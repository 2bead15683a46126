/*
 * Full-screen picture viewer: swipes through the URLs or paths in the "preview_pic" extra, starting
 * at "position" (an Int index from the list screens, the String "1" from the one-picture screens;
 * kept inside the list), each page a zoomable PhotoView loaded with Glide. tv_num shows
 * "current/total"; a tap on the picture closes the viewer.
 */
package com.pk.im.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.pk.im.R
import com.pk.im.databinding.ItemBannerImageBinding

class PreViewAct : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_preview)
        val pics: ArrayList<String> = intent.getStringArrayListExtra("preview_pic") ?: arrayListOf()
        val start = when (val p = intent.extras?.get("position")) {
            is Int -> p
            is String -> p.toIntOrNull() ?: 0
            else -> 0
        }.coerceIn(0, maxOf(pics.size - 1, 0))

        val tvNum = findViewById<TextView>(R.id.tv_num)!!
        val pager = findViewById<ViewPager2>(R.id.viewPager)!!
        pager.adapter = object : RecyclerView.Adapter<PageHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                PageHolder(ItemBannerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: PageHolder, position: Int) {
                Glide.with(this@PreViewAct).load(pics[position]).into(holder.binding.previewBannerImage)
                holder.binding.previewBannerImage.setOnClickListener { finish() }
            }

            override fun getItemCount() = pics.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tvNum.text = "${position + 1}/${pics.size}"
            }
        })
        pager.setCurrentItem(start, false)
    }

    class PageHolder(val binding: ItemBannerImageBinding) : RecyclerView.ViewHolder(binding.root)
}
