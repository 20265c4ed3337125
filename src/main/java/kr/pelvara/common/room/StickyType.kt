package kr.pelvara.common.room

import androidx.annotation.Keep

/**
 * The three groups of the room list. RoomDto.sticky and RoomDto.roomStickyType switch over all of
 * them.
 */
@Keep
enum class StickyType {
    AVAILABLE, TO_REQUEST, FROM_REQUEST
}
