/*
 * Gives the pay-result screen a suspend call that stores an IdentityEntity through the app-wide
 * DataRepository, running the write on the IO dispatcher.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayResultViewModel(application: Application) : BaseViewModel(application)  {

    /**
     * Fetched from MyApplication.instance on first use, so the application instance must exist by
     * then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }

    /**
     * 添加本地数据
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        // The caller suspends until the repository write finishes off its own thread.
        withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }
}
