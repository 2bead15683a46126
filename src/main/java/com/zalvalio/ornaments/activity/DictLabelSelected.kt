/*
 * Appends a chosen label to the label input field and keeps the cursor at its end.
 */
package com.zalvalio.ornaments.activity

class DictLabelSelected(private val act: AddCollectAct) : (String) -> Unit {
    override fun invoke(labelText: String) {
        val oldLabelText = act.viewBinding.edLabel.text.toString()
        // Example: "a" plus "b" gives "a;b".
        val finalText = if (oldLabelText.isNullOrEmpty()) labelText else "$oldLabelText;$labelText"

        act.viewBinding.edLabel.setText(finalText)
        act.viewBinding.edLabel.setSelection(
            finalText.length
        )
    }
}
