/*
 * Holds shared constants: a base web address and a fixed key string.
 */
package cn.pk.mylibrary.util

object ConstantS {
    const val NET_HOST = "https://app.example/web/"
    const val iflytekAikit = "cariflytekAikit"

    /**
     * The one setting that points the app at another server for runs and tests: the system
     * property "app.host" (for example http://127.0.0.1:8080) takes the place of the scheme and
     * host of a given URL, ws:// for a WebSocket one. Unset, the URL stays as given.
     */
    @JvmStatic
    fun host(url: String): String {
        val host = System.getProperty("app.host")?.trimEnd('/') ?: return url
        val target = if (url.startsWith("ws")) host.replaceFirst("http", "ws") else host
        return url.replaceFirst(Regex("^[a-z]+://[^/]+"), target)
    }
}
