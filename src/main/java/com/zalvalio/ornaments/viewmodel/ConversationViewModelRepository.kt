/*
 * The lambda reads the DataRepository from MyApplication.instance on each call.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

val DATA_REPO_PROVIDER: () -> DataRepository = { MyApplication.instance.dataRepository }
