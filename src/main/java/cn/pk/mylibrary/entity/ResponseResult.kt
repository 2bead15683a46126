/*
 * The envelope every backend call returns: a status code (0 = success), a message and the payload.
 * Kotlin, because callers build it with named arguments (`msg =` in most files, `message =` in
 * ChangeViewModel) and read `.data.x` straight after a code check; `out T` lets a
 * ResponseResult<X> stand where ResponseResult<X?> is declared. All parameters have defaults, so
 * Gson gets a no-arg constructor. getCode()/getMsg()/getData() serve the few Kotlin callers that
 * use the Java getter form; their JVM names differ from the property getters.
 */
package cn.pk.mylibrary.entity

@Suppress("UNCHECKED_CAST")
class ResponseResult<out T>(val code: Int = 0, val msg: String = "", val data: T = null as T) {

    /** Error results: a code and a message, no payload. */
    constructor(code: Int, message: String) : this(code, message, null as T)

    @JvmName("codeOf")
    fun getCode(): Int = code

    @JvmName("msgOf")
    fun getMsg(): String = msg

    @JvmName("dataOf")
    fun getData(): T = data
}
