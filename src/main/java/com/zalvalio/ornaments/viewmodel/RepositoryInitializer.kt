/*
 * Returns the DataRepository held by MyApplication on each call, for use as a () -> DataRepository
 * factory.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

object RepositoryInitializer : () -> DataRepository{
    override fun invoke(): DataRepository {
        return MyApplication.getInstance().dataRepository
    }
}
