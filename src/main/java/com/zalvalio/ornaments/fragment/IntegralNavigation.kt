/*
 * A no-argument callback that opens the points activity through the fragment.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.activity.IntegralAct

/**
 * 跳转积分页面
 */
internal class IntegralNavigation(private val fragment: TreasureFragment) : () -> Unit {
    override fun invoke() {
        fragment._startActivity(IntegralAct::class.java)
    }
}
