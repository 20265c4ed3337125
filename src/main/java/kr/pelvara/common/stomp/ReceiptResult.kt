/*
 * Wraps a receipt reply holding result, status and an optional message.
 */
package kr.pelvara.common.stomp

import androidx.annotation.Keep

@Keep
data class ReceiptResult(
    val result: String,
    val status: String,
    val message: String?
) {
    fun isSuccess(): Boolean {
        // Exact, case-sensitive match, so any other result text counts as failure.
        return result == "success"
    }

    fun hasMessage(): Boolean {
        return message != null
    }
}
