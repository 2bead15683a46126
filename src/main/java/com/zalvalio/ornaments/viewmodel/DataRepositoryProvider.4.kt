/*
 * Supplies the application-wide DataRepository, reading MyApplication.instance only when invoked.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

internal val dataRepositoryProvider: () -> DataRepository =
    { MyApplication.instance.dataRepository }
