/*
 * Package name and integrity token sent to the server for verification.
 */
package kr.pelvara.common.playintegrity

import androidx.annotation.Keep

@Keep
data class PlayIntegrityVerifyRequest(
    val packageName: String,
    val token: String
)
