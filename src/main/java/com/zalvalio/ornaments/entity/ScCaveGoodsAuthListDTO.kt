/*
 * Immutable value holding one list entry: string codes, dates, status and target-user details,
 * plus loosely typed Any fields.
 */
package com.zalvalio.ornaments.entity

/**
 * Filled by Gson, which ignores the non-null types, so any property may be null when the reply leaves it out.
 */
data class ScCaveGoodsAuthListDTO(
    val acode: String,
    val authDate: String,
    val createBy: String,
    val createTime: String,
    val gcode: Any,
    val isAsc: Any,
    val orderByColumn: Any,
    val pageNum: String,
    val pageSize: String,
    val remarks: Any,
    val searchValue: Any,
    val sqlMap: Any,
    val status: String,
    val targetRealName: String,
    val targetUserCode: String,
    val targetUserHeader: String,
    val targetUserMobile: String,
    val targetUserName: String,
    val updateBy: Any,
    val updateTime: Any,
    val userCode: String
)
