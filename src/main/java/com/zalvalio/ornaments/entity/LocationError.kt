package com.zalvalio.ornaments.entity

/**
 * Location failure codes: 1001 to 1004 for specific causes, and 1999 for any other failure.
 */
object LocationError {
    const val PERMISSION_DENIED = 1001 // 权限被拒绝
    const val LOCATION_DISABLED = 1002 // 设备定位服务已关闭
    const val TIMEOUT = 1003 // 定位超时
    const val PROVIDER_UNAVAILABLE = 1004 // 定位提供者不可用
    const val UNKNOWN = 1999 // 未知错误
}
