/*
 * Checks the natural ordering of RoomDto through sorted(). Rooms flagged allow come first, then
 * rooms with neither flag, then rooms flagged master. Within each group the newest lastSentAt
 * comes first, and rooms with no message come last.
 */
package kr.pelvara.common.room

import kr.pelvara.common.gender.Gender
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class RoomDtoTest {

    /**
     * Only the two flags and lastSentAt vary; every other field is fixed.
     */
    private fun room(id: Long, master: Boolean, allow: Boolean, lastSentAt: Long?) =
        RoomDto(id, id, Gender.FEMALE, "n$id", "", "", master, allow, Date(0), lastSentAt = lastSentAt?.let { Date(it) }, stickyType = null)

    @Test
    fun allowedRoomsThenRequestsToMeThenMineNewestFirstWithRoomsWithoutMessagesLast() {
        val rooms = listOf(
            room(1, true, false, 5), room(2, false, true, null), room(3, false, false, 1),
            room(4, true, false, null), room(5, false, true, 9), room(6, false, false, 7),
        )
        // Allow: 5 (sent 9) before 2 (none). Neither flag: 6 (7) before 3 (1). Master: 1 (5)
        // before 4 (none).
        assertEquals(listOf(5L, 2, 6, 3, 1, 4), rooms.sorted().map { it.roomId })
    }
}
