/*
 * Progress callback for cutting a video into upload slices: current slices done out of count.
 */
package com.zalvalio.ornaments.listener

interface OnProgressListener {
    fun onProgress(current: Int, count: Int)
}
