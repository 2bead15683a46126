/*
 * First-run guide, opened by StartPageAct once the user accepts the privacy terms. It pages
 * through the four guide layouts; the enter button stores a Lead row with state 1 through the view
 * model (MainTabViewModel, the one StartPageAct reads it back through), so StartPageAct goes
 * straight to the main screen on later launches, then opens MainAct and closes.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.LeadEntity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActGuideBinding
import com.zalvalio.ornaments.databinding.LayoutGuideFourBinding
import com.zalvalio.ornaments.databinding.LayoutGuideOneBinding
import com.zalvalio.ornaments.databinding.LayoutGuideThreeBinding
import com.zalvalio.ornaments.databinding.LayoutGuideTwoBinding
import com.zalvalio.ornaments.viewmodel.MainTabViewModel

import kotlinx.coroutines.launch

/**
 * 引导页
 */
class GuideAct : BaseFullscreenVMActivity<MainTabViewModel, ActGuideBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_into -> {
                viewModel.viewModelScope.launch {
                    val lead = LeadEntity()
                    lead.id = 1
                    lead.state = 1
                    viewModel.insertLead(lead)
                    _startActivity(MainAct::class.java)
                    finish()
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.tvInto.setOnClickListener(this)
        viewBinding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = 4

            override fun getItemViewType(position: Int): Int = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val page: ViewBinding = when (viewType) {
                    0 -> LayoutGuideOneBinding.inflate(inflater, parent, false)
                    1 -> LayoutGuideTwoBinding.inflate(inflater, parent, false)
                    2 -> LayoutGuideThreeBinding.inflate(inflater, parent, false)
                    else -> LayoutGuideFourBinding.inflate(inflater, parent, false)
                }
                // ViewPager2 requires every page to fill it.
                page.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                return object : RecyclerView.ViewHolder(page.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            }
        }
    }
}
