package kr.pelvara.common.room

import android.content.Intent
import java.util.Date
import kr.pelvara.common.ServerTest
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message.MessageType
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.gender.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class RoomActivityTest : ServerTest() {

    @Test
    fun opensTheRoomWithItsHistoryAndSendsToIt() {
        val other = server.user("other-key")
        val room = server.chat.room(me, other)
        server.chat.store(other, me, room.id, "MESSAGE", mapOf("message" to "hi"))
        server.chat.store(me, other, room.id, "MESSAGE", mapOf("message" to "hello")).read = true
        server.chat.store(other, me, room.id, "IMAGE_MESSAGE", mapOf("imageUrl" to "https://example.com/1.jpg", "width" to 400, "height" to 300))
        server.chat.store(other, me, null, "MESSAGE", mapOf("message" to "outside the room"))
        val dto = RoomDto(room.id, other.id, Gender.FEMALE, "Mina", "fcm-other", "pelvara", false, true, Date(), stickyType = null)
        val controller = Robolectric.buildActivity(
            RoomActivity::class.java,
            Intent(Common.application, RoomActivity::class.java).putExtra(RoomActivity.KEY_ROOM, dto),
        ).setup()
        val activity = controller.get()
        val adapter = activity.binding.listViewChat.adapter as ChattingAdapter
        waitUntil { adapter.itemCount == 3 }

        assertEquals(listOf(MessageType.OTHER_IMAGE, MessageType.ME_TEXT, MessageType.OTHER_TEXT), adapter.dataList.map { it.type })
        assertEquals(400, adapter.dataList[0].mediaEntity!!.width)
        assertTrue(adapter.dataList[1].isRead)
        assertEquals("Mina" to other.id, UserContext.getOtherNickName() to UserContext.getOtherUserId())

        activity.binding.layoutInputBar.editTextMessage.setText("again")
        activity.binding.layoutInputBar.buttonSend.performClick()
        waitUntil { adapter.firstItem?.isSent == true }
        assertEquals(room.id to "again", server.chat.messages.last().let { it.roomId to it.content["message"] })

        controller.destroy()
        assertNull(UserContext.getRoomId())
    }
}
