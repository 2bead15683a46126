/*
 * Supplies a new, empty MutableLiveData for an address-list entity each time it is invoked as a
 * factory.
 */
package com.zalvalio.ornaments.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalvalio.ornaments.entity.AddrlistEntity

internal object AddrlistEntityLiveDataInit : Function0<MutableLiveData<AddrlistEntity>> {
    override fun invoke(): MutableLiveData<AddrlistEntity> {
        return MutableLiveData()
    }
}
