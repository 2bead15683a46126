/*
 * Resolves the shared DataRepository from the application instance on every call.
 */
package com.zalvalio.ornaments.viewmodel

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.repositories.DataRepository

internal val repository:()-> DataRepository = {
    MyApplication.instance.dataRepository
}
