/*
 * Null-tolerant string checks, exposed as static methods for Java callers.
 */
package kr.pelvara.common.utils

object StringUtils {

    @JvmStatic
    fun isEquals(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str.isNullOrEmpty()
}
