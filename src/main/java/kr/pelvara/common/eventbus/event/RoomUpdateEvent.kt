/*
 * Event value holding a room id, an optional message, a new-message flag and a send time.
 */
package kr.pelvara.common.eventbus.event

import java.util.Date

data class RoomUpdateEvent(
    val roomId: Long,
    val message: String?,
    val hasNewMessage: Boolean,
    val sentAt: Date
)
