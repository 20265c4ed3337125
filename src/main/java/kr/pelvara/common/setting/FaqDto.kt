/*
 * Holds one FAQ entry's title and answer text from the server.
 */
package kr.pelvara.common.setting

import androidx.annotation.Keep

@Keep
data class FaqDto(val title: String, val content: String)
