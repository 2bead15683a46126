/*
 * An object that can be called like a function and returns the DataRepository held by
 * MyApplication.instance.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

/**
 * 仓库获取
 */
private object DataRepositoryProvider : () -> DataRepository {
    override operator fun invoke(): DataRepository {
        return MyApplication.instance.dataRepository
    }
}
