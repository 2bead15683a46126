/*
 * Defers reading MyApplication.instance.dataRepository until the lambda is invoked.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication

internal val dataRepositoryProvider = { MyApplication.instance.dataRepository }
