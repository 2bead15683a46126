/*
 * Each time it is invoked as a function value, it supplies the DataRepository held by the
 * MyApplication instance.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

internal object DataRepositoryProvider : () -> DataRepository {
    override fun invoke(): DataRepository {
        return MyApplication.instance.dataRepository
    }
}
