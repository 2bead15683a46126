/*
 * Turns the entered points text into a points pin-to-top request for one entity. It launches that
 * request in the view model's coroutine scope.
 */
package com.zalvalio.ornaments.fragment

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import kotlinx.coroutines.launch

/**
 * 积分输入回调
 */
internal class PointsInputCallback(
    private val entity: CollectInfoEntity,
    private val fragment: TreasureFragment
) : (String) -> Unit {
    override fun invoke(num: String) {
        // Parses through Double, so "12.9" gives 12; text that fails to parse becomes 0 and is
        // still sent.
        val points = try { num.toDouble().toInt() } catch (e: Exception) { 0 }
        val body = SaveGoodsPublicBody().apply {
            gcode = entity.gcode
            jifenNums = points.toString()
        }
        // If the fragment's view model is null, nothing is launched.
        fragment.viewModel?.viewModelScope?.launch {
            fragment.requestSaveGoodsTopFromPoints(body)
        }
    }
}
