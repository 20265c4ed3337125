/*
 * Holds optional message payload fields, all defaulting to null, so a caller sets only the text,
 * image, audio, video or thumbnail parts it uses.
 */
package kr.pelvara.common.room

import androidx.annotation.Keep

@Keep
data class Content(
    val message: String? = null,
    val imageUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val audioUrl: String? = null,
    val twilioRoomName: String? = null,
    val videoUrl: String? = null,
    val videoThumbUrl: String? = null,
    val thumbWidth: Int? = null,
    val thumbHeight: Int? = null
)
