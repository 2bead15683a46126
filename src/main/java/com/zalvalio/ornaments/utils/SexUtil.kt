/*
 * Shows a user's sex and age in a list row the way the Mine page does: with an age, the frame
 * fl_sex holds the sex icon (ic_nan for sex "0", ic_nv otherwise; a neutral shape when the sex is
 * empty) and the age in blue, pink or grey; without an age but with a sex, only the standalone
 * icon img_sex1 shows; with neither, the frame shows empty.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.R

object SexUtil {
    fun setSex(
        mContext: Context?,
        tvAge: TextView,
        age: String,
        sex: String,
        img_sex: ImageView,
        fl_sex: FrameLayout,
        img_sex1: ImageView
    ) {
        tvAge.text = if (TextUtils.isEmpty(age)) "0" else age
        val color: Int
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        if (TextUtils.isEmpty(sex)) {
            img_sex.setImageResource(R.drawable.shape_f2f2f2_r20)
            color = cn.pk.mylibrary.R.color._333333
            params.gravity = Gravity.CENTER
            tvAge.setPadding(0, 0, 0, 0)
        } else {
            img_sex.setImageResource(if ("0" == sex) R.drawable.ic_nan else R.drawable.ic_nv)
            color = if ("0" == sex) cn.pk.mylibrary.R.color._55BEF8 else cn.pk.mylibrary.R.color._FF76D0
            params.gravity = Gravity.CENTER_VERTICAL
            tvAge.setPadding(Utils.dpToPx(20f), 0, 0, 0)
        }
        if (mContext != null) tvAge.setTextColor(ContextCompat.getColor(mContext, color))
        tvAge.layoutParams = params
        img_sex.visibility = View.VISIBLE
        fl_sex.visibility = View.VISIBLE
        img_sex1.visibility = View.GONE

        if (TextUtils.isEmpty(age)) {
            tvAge.visibility = View.GONE
            if (!TextUtils.isEmpty(sex)) {
                img_sex1.visibility = View.VISIBLE
                fl_sex.visibility = View.GONE
                img_sex1.setImageResource(if ("0" == sex) R.drawable.ic_nan_n else R.drawable.ic_nv_n)
            } else {
                img_sex.visibility = View.GONE
            }
        } else {
            tvAge.visibility = View.VISIBLE
        }
    }
}
