/*
 * Shows a centred dialog that scales in, collects text in an edit field and reports it through
 * callbacks. onViewCreated binds the views and wires cancel and save, and save passes non-empty
 * input to onSure before dismissing. showTisp fills the tips view with HTML text followed by a
 * clickable link that fires onIntoIntegral, so it needs the views bound first.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.span.MyClickSpan
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 自定义 可以添加回调
 */
class ZdPopup(context: Context) : BasePopupWindow(context) {

    var tv_tips: TextView? = null
    var tv_jifenNums: TextView? = null

    var tv_save: TextView? = null

    private var context: Context? = null

    var tv_title: TextView? = null
    var ed_content: EditText? = null;

    /**
     * The caller sets this before save is tapped; if it is null, the input is dropped but the
     * popup still dismisses.
     */
    var onSure: ((String) -> Unit)? = null
    /**
     * Invoked only from the trailing link span built in showTisp.
     */
    var onIntoIntegral: (() -> Unit)? = null

    init {
        this.context = context
    }

    init {
        setContentView(createPopupById(R.layout.popup_zd))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        tv_tips = contentView.findViewById(R.id.tv_tips)
        tv_title = contentView.findViewById(R.id.tv_title)
        tv_jifenNums = contentView.findViewById(R.id.tv_jifenNums)
        tv_save = contentView.findViewById(R.id.tv_save)
        ed_content = contentView.findViewById(R.id.ed_content)


        val btn_close = contentView.findViewById<TextView>(R.id.tv_cancel)
        btn_close?.setOnClickListener {
            dismiss()
        }

        tv_save?.setOnClickListener {

            // Empty input shows a toast and keeps the popup open; whitespace-only text has
            // non-zero length, so it passes this check.
            if (TextUtils.isEmpty(ed_content!!.text.toString())) {
                Toast.makeText(tv_save!!.context, "请输入置顶券", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            onSure?.invoke(ed_content!!.text.toString())
            dismiss()
        }
    }

    /**
     * Uses a safe call, so calling this before onViewCreated has bound the view does nothing.
     */
    fun setJifenNums(jifenNums: Int) {
        tv_jifenNums?.setText(jifenNums.toString())
    }

    fun setTitle(title: String) {
        tv_title?.setText(title)
    }

    fun showTisp(s: String) {
        val builder = SpannableStringBuilder()
        val htmlStr = Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)
        builder.append(htmlStr).append("购买置顶券")
        //当前Span不响应点击事件
        val span1 = object : MyClickSpan(context!!, ContextCompat.getColor(context!!, cn.pk.mylibrary.R.color._424242), false) {
            override fun onClick(widget: View) {

            }
        }
        val span2 = object : MyClickSpan(context!!, ContextCompat.getColor(context!!, cn.pk.mylibrary.R.color._F27F35), false) {
            override fun onClick(widget: View) {
                onIntoIntegral?.invoke()

            }
        }
        builder.setSpan(span1, 0, htmlStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second span starts where the HTML part ends and covers the five characters of the
        // appended link text. For example, an HTML part of length 12 gives 0..12 for span1 and
        // 12..17 for span2.
        builder.setSpan(span2, htmlStr.length, htmlStr.length + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight hides the tap highlight that LinkMovementMethod would otherwise
        // draw, and that movement method is what delivers taps on the text to the spans' onClick.
        tv_tips!!.highlightColor = Color.TRANSPARENT
        tv_tips!!.movementMethod = LinkMovementMethod.getInstance()
        tv_tips!!.text = builder
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }
}
