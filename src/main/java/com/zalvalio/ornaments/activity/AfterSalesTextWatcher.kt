/*
 * Keeps the after-sales popup's counter in step with its description, e.g. "hello" shows "5/200".
 */
package com.zalvalio.ornaments.activity

import android.text.Editable
import android.text.TextWatcher
import com.zalvalio.ornaments.popup.AfterSalesPopup

class AfterSalesTextWatcher(private val popup: AfterSalesPopup) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        popup.tv_size.text = "${s.toString().length}/200"
    }

    override fun afterTextChanged(s: Editable?) {}
}
