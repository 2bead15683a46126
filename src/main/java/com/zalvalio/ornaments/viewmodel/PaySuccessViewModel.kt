/*
 * Lets the pay-success screen read the stored IdentityEntity from the shared DataRepository, with
 * the read running on the IO dispatcher.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaySuccessViewModel(application: Application) : BaseViewModel(application)  {

    /**
     * Resolved lazily from MyApplication.instance on first access.
     */
    val repository: DataRepository by lazy { MyApplication.instance.getDataRepository() }


    /**
     * 加载userBean
     */
    suspend fun loadIdentity(): IdentityEntity {
        // Returns whatever the repository loads once the IO work completes.
        return withContext(Dispatchers.IO) {
            repository.loadIdentity()
        }
    }
}
