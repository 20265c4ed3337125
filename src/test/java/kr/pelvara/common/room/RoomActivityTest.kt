/*
 * Drives RoomActivity against the fake server from ServerTest. Each test builds a room between me
 * and the user "other-key" and seeds messages on the server. It then opens the activity with a
 * RoomDto extra and waits for the ChattingAdapter to fill. The tests cover history loaded newest
 * first, the older page fetched on scrolling to the end, and a STOMP push reaching only the room's
 * list. The controller field lets the @After step destroy the activity, which clears UserContext's
 * room, and disconnect STOMP before the next test.
 */
package kr.pelvara.common.room

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import chatserver.Chat
import java.io.ByteArrayOutputStream
import java.util.Date
import kr.pelvara.common.ServerTest
import kr.pelvara.common.chatting.ChattingActivity
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message.MessageType
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.LayoutMessageOtherImageBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.stomp.StompManager
import kr.pelvara.common.utils.serverUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

class RoomActivityTest : ServerTest() {

    /**
     * A getter, so each access asks the server for that user again instead of holding one value.
     */
    private val other get() = server.user("other-key")

    private lateinit var controller: ActivityController<RoomActivity>

    /** Leaving the room clears UserContext's room, which later sends would go to. */
    @After
    fun leave() {
        // The isDestroyed check is needed because the history test destroys the activity itself,
        // and destroying twice is avoided.
        if (!controller.get().isDestroyed) controller.destroy()
        StompManager.disconnect()
    }

    /**
     * Builds and sets up the activity for the given room, with a RoomDto naming the other user,
     * and records the controller for cleanup.
     */
    private fun open(room: Chat.Room) = Robolectric.buildActivity(
        RoomActivity::class.java,
        Intent(Common.application, RoomActivity::class.java).putExtra(
            RoomActivity.KEY_ROOM,
            RoomDto(room.id, other.id, Gender.FEMALE, "Mina", "fcm-other", "pelvara", false, true, Date(), stickyType = null),
        ),
    ).setup().also { controller = it }

    /**
     * Casts the list's adapter to ChattingAdapter; any other adapter type makes the cast throw.
     */
    private val RoomActivity.adapter get() = binding.listViewChat.adapter as ChattingAdapter

    @Test
    fun opensTheRoomWithItsHistoryAndItsUploadedImage() {
        val room = server.chat.room(me, other)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Stored under "1.png" so the image message's URL below resolves to real PNG bytes that
        // the image row can load.
        server.chat.media["1.png"] = Chat.Upload("image/png", png.toByteArray())
        server.chat.store(other, me, room.id, "MESSAGE", mapOf("message" to "hi"))
        // Marking this message read is checked later through dataList[1].isRead.
        server.chat.store(me, other, room.id, "MESSAGE", mapOf("message" to "hello")).read = true
        server.chat.store(other, me, room.id, "IMAGE_MESSAGE", mapOf("imageUrl" to "$serverUrl/api/v2/s3/media/1.png", "width" to 400, "height" to 300))
        // This message has no room, so it must not be shown: of the 4 stored messages, the wait
        // below expects exactly 3.
        server.chat.store(other, me, null, "MESSAGE", mapOf("message" to "outside the room"))
        val activity = open(room).get()
        waitUntil { activity.adapter.itemCount == 3 }

        // Newest first: the image, my reply, then the first greeting.
        assertEquals(listOf(MessageType.OTHER_IMAGE, MessageType.ME_TEXT, MessageType.OTHER_TEXT), activity.adapter.dataList.map { it.type })
        assertTrue(activity.adapter.dataList[1].isRead)
        assertEquals("Mina" to other.id, UserContext.getOtherNickName() to UserContext.getOtherUserId())
        assertEquals("Mina", activity.title)
        waitUntil { activity.binding.listViewChat.findViewHolderForAdapterPosition(0) != null }
        val image = LayoutMessageOtherImageBinding.bind(activity.binding.listViewChat.findViewHolderForAdapterPosition(0)!!.itemView).imageViewMessageOther
        // The view holds a TransitionDrawable whose second layer becomes a BitmapDrawable once the
        // download is in place.
        waitUntil { (image.drawable as? TransitionDrawable)?.getDrawable(1) is BitmapDrawable }

        // Destroying the activity is what clears UserContext's room id.
        controller.destroy()
        assertNull(UserContext.getRoomId())
    }

    @Test
    fun scrollingToTheOldestMessageLoadsTheOlderPage() {
        val room = server.chat.room(me, other)
        // With 105 messages, m0 oldest, the first page holds 100 newest first, m104 down to m5, so
        // the last row is m5.
        repeat(105) { server.chat.store(other, me, room.id, "MESSAGE", mapOf("message" to "m$it")) }
        val activity = open(room).get()
        waitUntil { activity.adapter.itemCount == 100 }
        assertEquals("m5", activity.adapter.lastItem!!.content)

        // Reaching position 99, the last row, fetches the next page, which appends m4 down to m0
        // at positions 100 to 104.
        activity.binding.listViewChat.scrollToPosition(99)
        waitUntil { activity.adapter.itemCount == 105 }
        assertEquals(listOf("m5", "m4", "m0"), listOf(99, 100, 104).map { activity.adapter.dataList[it].content })
        // The last row of page one links to the first row of the appended page through
        // prevMessage, so the pages join in order.
        assertEquals(activity.adapter.dataList[100], activity.adapter.dataList[99].prevMessage)
    }

    @Test
    fun aMessagePushedToTheRoomShowsInTheRoomOnly() {
        val room = server.chat.room(me, other)
        UserContext.setOtherUserId(other.id)
        // A ChattingActivity stays open alongside the room, so the final assertion can show the
        // push reached the room's list and not this one.
        val chat = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        val activity = open(room).get()
        StompManager.init()
        // Pushing before the server records my subscription could lose the message, so both
        // conditions are awaited.
        waitUntil { StompManager.isConnected() && server.stomp.isSubscribed(me) }

        // The payload carries the room id, and the test expects that id to route it to
        // RoomActivity.
        server.stomp.send(other, "message", """{"otherUserId":${me.id},"roomId":${room.id},"message":"in the room"}""")
        waitUntil { activity.adapter.itemCount == 1 }
        assertEquals(MessageType.OTHER_TEXT to "in the room", activity.adapter.firstItem!!.let { it.type to it.content })
        assertEquals(0, (chat.binding.layoutChattingView.listViewChat.adapter as ChattingAdapter).itemCount)
    }
}
