/*
 * View visibility shortcuts used without an import by the files of this package: visible() shows
 * the view, gone() removes it from the layout; a null view is ignored.
 */
package com.zalvalio.ornaments.activity

import android.view.View

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}
