/*
 * Holds shared constants: a base web address and a fixed key string.
 */
package cn.pk.mylibrary.util

object ConstantS {
    const val NET_HOST = "https://app.example/web/"
    const val iflytekAikit = "cariflytekAikit"
}
