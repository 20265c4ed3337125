/*
 * Checks the chat send helpers against the test server. Each helper runs in the activity's
 * lifecycle scope through send, which blocks the test thread until the helper calls its completion
 * callback. The test then reads what the server recorded and, for media, downloads the uploaded
 * URLs to compare their bytes. The recipient is written into UserContext before each
 * ChattingActivity is built. The last two tests drive the activity's input bar and error icon, and
 * read the first row through its view binding.
 */
package kr.pelvara.common.chatting

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import kr.pelvara.common.ServerTest
import kr.pelvara.common.chatting.Message.MessageType
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.LayoutMessageMeTextBinding
import kr.pelvara.common.photo.MediaEntity
import kr.pelvara.common.utils.launchOnLifecycle
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class MessageUtilsTest : ServerTest() {

    /**
     * A getter, so every read asks the server again for the "other-key" user instead of keeping
     * one captured when the test instance is built.
     */
    private val other get() = server.user("other-key")
    private lateinit var activity: ChattingActivity
    private lateinit var adapter: ChattingAdapter

    @Before
    fun open() {
        // The recipient must be set before the activity exists; every send test expects its
        // recorded message to be addressed to other.
        UserContext.setOtherUserId(other.id)
        UserContext.setOtherToken("fcm-other")
        UserContext.setOtherClientType("pelvara")
        activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        // Kept so tests can seed rows with add and watch firstItem change.
        adapter = activity.binding.layoutChattingView.listViewChat.adapter as ChattingAdapter
    }

    /**
     * The helper gets the activity, the message and an onDone callback. The same message object is
     * returned so the test can check the isSent, error and progress flags the helper set on it.
     */
    private fun send(message: Message, send: suspend (AppCompatActivity, Message, () -> Unit) -> Unit): Message {
        var done = false
        // The callback only flips the flag, and waitUntil on the test thread polls it.
        activity.launchOnLifecycle { send(activity, message) { done = true } }
        waitUntil { done }
        return message
    }

    /** A media entity of a new file holding the text, with the thumbnail file if given. */
    private fun media(name: String, text: String, thumb: String? = null) = File(activity.cacheDir, name).let {
        // The file's text is its whole content, so a later download of the uploaded URL can be
        // compared with it directly.
        it.writeText(text)
        // Width 400 and height 300 are what the image test expects in the sent content, and height
        // 300 is the thumbHeight the video test expects.
        MediaEntity(1, Uri.fromFile(it), it.path, 0, null, null, MediaEntity.Type.IMAGE, width = 400, height = 300, thumbPath = thumb)
    }

    /** What the server serves at the URL. */
    private fun download(url: Any?) =
        OkHttpClient().newCall(Request.Builder().url(url as String).build()).execute().body!!.string()

    /**
     * Row 0 has no view holder until the list lays out the adapter change, hence the wait; the row
     * is bound as the "me text" layout, so this fits only ME_TEXT rows.
     */
    private fun bindFirst(): LayoutMessageMeTextBinding {
        val list = activity.binding.layoutChattingView.listViewChat
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        return LayoutMessageMeTextBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    @Test
    fun imageAndAudioAreUploadedThenSentWithTheirUrl() {
        // Image first, then audio, each finished before the next starts; the destructuring below
        // depends on that order.
        val image = send(Message(MessageType.ME_IMAGE, mediaEntity = media("photo.jpg", "jpeg bytes")), MessageUtils::sendImageMessage)
        val audio = send(Message(MessageType.ME_AUDIO, mediaEntity = media("voice.m4a", "m4a bytes")), MessageUtils::sendAudioMessage)
        assertTrue(image.isSent && audio.isSent)
        // A finished send leaves neither the error flag nor the progress flag set.
        assertFalse(image.error || image.progress)

        // Takes the first two recorded messages in the order the server received them.
        val (sentImage, sentAudio) = server.chat.messages
        assertEquals(listOf("IMAGE_MESSAGE" to other, "AUDIO_MESSAGE" to other), server.chat.messages.map { it.type to it.to })
        assertEquals(400 to 300, sentImage.content["width"] to sentImage.content["height"])
        // Matching bytes show the URL placed in the message serves the uploaded file.
        assertEquals("jpeg bytes", download(sentImage.content["imageUrl"]))
        assertEquals("m4a bytes", download(sentAudio.content["audioUrl"]))
    }

    @Test
    fun videoUploadsItsThumbnailToo() {
        // Its path becomes the media's thumbPath, which the video helper uploads as a second file.
        val thumb = File(activity.cacheDir, "thumb.jpg").apply { writeText("thumb bytes") }
        send(Message(MessageType.ME_VIDEO, mediaEntity = media("clip.mp4", "mp4 bytes", thumb.path)), MessageUtils::sendVideoMessage)

        val sent = server.chat.messages.single()
        // thumbHeight 300 is the media's height, not its width of 400.
        assertEquals("VIDEO_MESSAGE" to 300, sent.type to sent.content["thumbHeight"])
        assertEquals("mp4 bytes", download(sent.content["videoUrl"]))
        assertEquals("thumb bytes", download(sent.content["videoThumbUrl"]))
    }

    @Test
    fun aTalkInviteCarriesItsRoomName() {
        // A face-talk message carries no media, only the room name.
        send(Message(MessageType.ME_FACE_TALK, twilioRoomName = "room1"), MessageUtils::sendFaceTalkMessage)
        assertEquals(listOf("FACETALK_MESSAGE" to "room1"), server.chat.messages.map { it.type to it.content["twilioRoomName"] })
    }

    @Test
    fun aTextToAnUnknownUserFailsWithTheErrorIcon() {
        // 999 is a user the server does not know, so the send is expected to fail.
        UserContext.setOtherUserId(999)
        activity.binding.layoutChattingView.layoutInputBar.editTextMessage.setText("hi")
        // Goes through the activity's send button rather than calling MessageUtils directly.
        activity.binding.layoutChattingView.layoutInputBar.buttonSend.performClick()
        waitUntil { adapter.firstItem?.error == true }

        assertEquals(View.VISIBLE, bindFirst().imageViewError.visibility)
        // A failed send leaves nothing on the server.
        assertTrue(server.chat.messages.isEmpty())
    }

    @Test
    fun theErrorIconSendsAgain() {
        // Seeded with error = true so its row shows the error icon; tapping that icon must resend
        // the same message.
        val message = adapter.add(Message(MessageType.ME_TEXT, "hi", sentAt = java.util.Date()).apply { error = true })
        bindFirst().imageViewError.performClick()
        waitUntil { message.isSent }

        assertEquals("hi", server.chat.messages.single().content["message"])
        // Once the resend succeeds, the error icon is hidden again.
        assertEquals(View.GONE, bindFirst().imageViewError.visibility)
    }
}
