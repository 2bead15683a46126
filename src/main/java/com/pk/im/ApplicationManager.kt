/*
 * Holds a process-wide Application reference that init sets and later callers read.
 */
package com.pk.im

import android.app.Application
import android.content.Context

object ApplicationManager {
    /**
     * Null until init runs; reading application before that throws IllegalStateException.
     */
    private var appInstance: Application? = null

    // 初始化
    fun init(application: Application) {
        appInstance = application
    }

    // 获取全局 Application
    val application: Application
        get() = appInstance ?: throw IllegalStateException("Application not initialized")

    // 获取全局 Context
    val applicationContext: Context
        get() = application.applicationContext
}
