/*
 * Supplies empty AddrlistEntity LiveData holders as a function object.
 */
package com.zalvalio.ornaments.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalvalio.ornaments.entity.AddrlistEntity

object AddrlistEntityLiveDataInitializer : () -> MutableLiveData<AddrlistEntity> {
    override fun invoke(): MutableLiveData<AddrlistEntity> {
        // Each call returns a new holder with no value set.
        return MutableLiveData<AddrlistEntity>()
    }
}
