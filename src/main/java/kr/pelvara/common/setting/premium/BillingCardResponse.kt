/*
 * Holds one billing card as the server sends it, and formats its number for display: 16 digits
 * become four groups of four, 15 digits become groups of 4, 6 and 5, and any other length stays
 * unchanged.
 */
package kr.pelvara.common.setting.premium

import androidx.annotation.Keep

@Keep
data class BillingCardResponse(
    val id: Long,
    val issuerName: String,
    val cardName: String?,
    val cardType: String,
    val ownerType: String,
    val number: String,
    val brandLogo: String,
    val defaultCard: Boolean,
) {
    val displayNumber: String
        get() {
            return when (number.length) {
                16 -> {
                    number.chunked(4).joinToString(" ")
                }
                // For example, "123456789012345" splits at indexes 4 and 10 into "1234 567890
                // 12345".
                15 -> {
                    val first = number.substring(0, 4)
                    val second = number.substring(4, 10)
                    val third = number.substring(10, 15)
                    "$first $second $third"
                }
                else -> number
            }
        }
}
