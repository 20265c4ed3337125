/*
 * Opens ChattingActivity against the test chat server, with the other user set, and checks
 * messages in both directions. Typed text must reach the server addressed from me to the other
 * user with no room id, and appear as the newest ME_TEXT item. An image pushed over STOMP while
 * the screen is open must be listed as OTHER_IMAGE with its URL and size.
 */
package kr.pelvara.common.chatting

import kr.pelvara.common.ServerTest
import kr.pelvara.common.chatting.Message.MessageType
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.stomp.StompManager
import kr.pelvara.common.utils.serverUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class ChattingActivityTest : ServerTest() {

    private val other get() = server.user("other-key")

    @Before
    fun chatWithOther() {
        // The other user's id, token, client type and nickname are set before the activity opens;
        // the nickname becomes the action bar title.
        UserContext.setOtherUserId(other.id)
        UserContext.setOtherToken("fcm-other")
        UserContext.setOtherClientType("pelvara")
        UserContext.setOtherNickName("Mina")
    }

    /**
     * Disconnecting after each test keeps one test's STOMP connection from carrying into the next.
     */
    @After
    fun disconnect() = StompManager.disconnect()

    private fun open() = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()

    private val ChattingActivity.adapter get() = binding.layoutChattingView.listViewChat.adapter as ChattingAdapter

    @Test
    fun typedTextIsSentToTheOtherUserAndShown() {
        val activity = open()
        val inputBar = activity.binding.layoutChattingView.layoutInputBar
        inputBar.editTextMessage.setText("hi there")
        inputBar.buttonSend.performClick()
        waitUntil { activity.adapter.firstItem?.isSent == true }

        assertEquals("Mina", activity.binding.layoutActionBar.textViewTitle.text.toString())
        assertEquals("", inputBar.editTextMessage.text.toString())
        assertEquals(MessageType.ME_TEXT to "hi there", activity.adapter.firstItem!!.let { it.type to it.content })
        val sent = server.chat.messages.single()
        assertEquals(listOf(me, other, null, "hi there"), listOf(sent.from, sent.to, sent.roomId, sent.content["message"]))
    }

    @Test
    fun theOtherUsersPushedImageShowsWhileOpen() {
        StompManager.init()
        // The push is sent only once the client is connected and subscribed, so it cannot arrive
        // before anyone listens.
        waitUntil { StompManager.isConnected() && server.stomp.isSubscribed(me) }
        val activity = open()

        server.stomp.push(me, mapOf("type" to "IMAGE_MESSAGE", "otherUserId" to other.id, "imageUrl" to "$serverUrl/api/v2/s3/media/1.png", "width" to 40, "height" to 30))
        waitUntil { activity.adapter.itemCount == 1 }
        val media = activity.adapter.firstItem!!.let { assertEquals(MessageType.OTHER_IMAGE, it.type); it.mediaEntity!! }
        assertEquals(listOf("$serverUrl/api/v2/s3/media/1.png", 40, 30), listOf(media.path, media.width, media.height))
    }
}
