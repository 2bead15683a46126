/*
 * Immutable value of string fields, where only caveCode may be null.
 */
package com.zalvalio.ornaments.entity

data class ScCaveSaveBody(
    val areaCode:String,
    val caveAddress:String,
    val caveGpsx:String,
    val caveGpsy:String,
    val caveName:String,
    val isDefault:String,
    val caveCode:String?
)
