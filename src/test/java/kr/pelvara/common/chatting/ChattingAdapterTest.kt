/*
 * Binds every chat message type through ChattingAdapter inside a real ChattingActivity, then
 * checks the resulting balloons and what tapping them does. The bind helper adds messages, asks
 * the adapter for a holder of each message's view type and binds it at that message's position, so
 * tests see holders just as the list would create them. The tests cover the balloon class for each
 * type, profile display for consecutive messages from the other user, status icons, copying on
 * long press, media viewers, reporting, talk invitations behind permission checks, links and
 * typing previews.
 */
package kr.pelvara.common.chatting

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.audio.AudioPlayDialog
import kr.pelvara.common.chatting.Message.MessageType
import kr.pelvara.common.chatting.balloon.BalloonHolder
import kr.pelvara.common.chatting.balloon.DisconnectBalloon
import kr.pelvara.common.chatting.balloon.LinkBalloon
import kr.pelvara.common.chatting.balloon.MeAudioBalloon
import kr.pelvara.common.chatting.balloon.MeFaceTalkBalloon
import kr.pelvara.common.chatting.balloon.MeImageBalloon
import kr.pelvara.common.chatting.balloon.MeTextBalloon
import kr.pelvara.common.chatting.balloon.MeVideoBalloon
import kr.pelvara.common.chatting.balloon.MeVoiceTalkBalloon
import kr.pelvara.common.chatting.balloon.NativeAdBalloon
import kr.pelvara.common.chatting.balloon.OtherAudioBalloon
import kr.pelvara.common.chatting.balloon.OtherFaceTalkBalloon
import kr.pelvara.common.chatting.balloon.OtherImageBalloon
import kr.pelvara.common.chatting.balloon.OtherTextBalloon
import kr.pelvara.common.chatting.balloon.OtherVideoBalloon
import kr.pelvara.common.chatting.balloon.OtherVoiceTalkBalloon
import kr.pelvara.common.chatting.balloon.SystemBalloon
import kr.pelvara.common.chatting.balloon.TypingBalloon
import kr.pelvara.common.chatting.balloon.UnknownBalloon
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.LayoutMessageLinkBinding
import kr.pelvara.common.databinding.LayoutMessageMeTextBinding
import kr.pelvara.common.databinding.LayoutMessageMeVideoBinding
import kr.pelvara.common.databinding.LayoutMessageOtherAudioBinding
import kr.pelvara.common.databinding.LayoutMessageOtherFaceTalkBinding
import kr.pelvara.common.databinding.LayoutMessageOtherImageBinding
import kr.pelvara.common.databinding.LayoutMessageOtherTextBinding
import kr.pelvara.common.databinding.LayoutMessageOtherTypingBinding
import kr.pelvara.common.databinding.LayoutMessageOtherVoiceTalkBinding
import kr.pelvara.common.databinding.RowBaseMenuListBinding
import kr.pelvara.common.permission.PermissionRequestDialog
import kr.pelvara.common.photo.MediaEntity
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.twilio.TwilioFaceTalkDescriptionDialog
import kr.pelvara.common.twilio.TwilioVoiceTalkDescriptionDialog
import kr.pelvara.common.video.VideoViewActivity
import kr.pelvara.common.widget.dialog.BaseBottomSheetMenuDialog
import kr.pelvara.common.widget.dialog.ReportDialog
import kr.pelvara.common.widget.dialog.UserProfileDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class ChattingAdapterTest : ServerTest() {

    private lateinit var activity: ChattingActivity
    private lateinit var adapter: ChattingAdapter

    /**
     * One 400 by 300 image entity is shared by every message, so viewer intents can be checked
     * against its uri.
     */
    private val photo = MediaEntity(1, Uri.parse("file:///photo.jpg"), "/photo.jpg", 0, null, null, MediaEntity.Type.IMAGE, width = 400, height = 300)

    @Before
    fun open() {
        // The other user's id on the test server, nickname and gender are set before the activity
        // opens, so balloons can show that profile.
        UserContext.setOtherUserId(server.user("other-key").id)
        UserContext.setOtherNickName("Mina")
        UserContext.setOtherGender("FEMALE")
        activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        adapter = activity.binding.layoutChattingView.listViewChat.adapter as ChattingAdapter
    }

    /**
     * Every message carries a media entity, a room name, a link url and a native ad, so any type
     * can be bound with what it needs; only the type and content vary.
     */
    private fun message(type: MessageType, content: String? = "hello") =
        Message(type, content, photo, Date(), twilioRoomName = "room1", url = "https://example.com/event", nativeAd = NativeAd(headline = "Sea Chat"))

    /** A holder of the adapter's own making for each message, bound as the list binds it. */
    private fun bind(vararg messages: Message): List<BalloonHolder> {
        // Positions are looked up in dataList after adding, not taken from argument order, so each
        // holder is bound to its own message wherever the adapter placed it.
        adapter.addAll(messages.toList())
        return messages.map { message ->
            val position = adapter.dataList.indexOf(message)
            adapter.createViewHolder(activity.binding.layoutChattingView.listViewChat, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }
        }
    }

    @Test
    fun everyTypeShowsInItsOwnBalloon() {
        // One message per MessageType, in declaration order; the expected list pairs each type
        // with its balloon class by index, so a new type needs a new entry there.
        val holders = bind(*MessageType.values().map { message(it) }.toTypedArray())
        assertEquals(
            listOf(
                MeTextBalloon::class, MeImageBalloon::class, MeAudioBalloon::class, MeVideoBalloon::class,
                MeFaceTalkBalloon::class, MeVoiceTalkBalloon::class, OtherTextBalloon::class, OtherImageBalloon::class,
                OtherAudioBalloon::class, OtherVideoBalloon::class, OtherFaceTalkBalloon::class, OtherVoiceTalkBalloon::class,
                SystemBalloon::class, LinkBalloon::class, DisconnectBalloon::class, UnknownBalloon::class,
                TypingBalloon::class, NativeAdBalloon::class,
            ),
            holders.map { it::class },
        )
        // Index 12 is the SystemBalloon, and its system text view must show the content.
        assertEquals("hello", holders[12].itemView.findViewById<TextView>(R.id.textViewMessageSystem)!!.text.toString())
    }

    @Test
    fun aRunOfTheOthersMessagesShowsTheProfileOnceAndItOpensTheProfile() {
        val first = message(MessageType.OTHER_TEXT)
        // second points back to first through prevMessage, so it continues first's run and must
        // hide the profile; first must show the profile and the other user's nickname.
        val second = message(MessageType.OTHER_TEXT).apply { prevMessage = first }
        val (later, earlier) = bind(second, first).map { LayoutMessageOtherTextBinding.bind(it.itemView) }
        assertEquals(View.GONE, later.imageViewProfile.visibility)
        assertEquals(View.VISIBLE, earlier.imageViewProfile.visibility)
        assertEquals("Mina", earlier.textViewStrangerName.text.toString())

        earlier.imageViewProfile.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is UserProfileDialog)
    }

    @Test
    fun statusIconFollowsProgressSentReadAndError() {
        // The status starts in progress; each step below changes one flag and rebinds the same
        // holder.
        val message = message(MessageType.ME_TEXT).apply { progress = true }
        val holder = bind(message).single()
        val binding = LayoutMessageMeTextBinding.bind(holder.itemView)
        // Rebinds the holder and returns the status drawable's resource id, or 0 when the status
        // icon is hidden.
        fun icon(): Int {
            adapter.bindViewHolder(holder, 0)
            return if (binding.imageViewStatus.visibility == View.VISIBLE) shadowOf(binding.imageViewStatus.drawable).createdFromResId else 0
        }
        assertEquals(R.drawable.baseline_query_builder_14, icon())
        message.progress = false
        message.isSent = true
        assertEquals(R.drawable.baseline_done_14, icon())
        message.isRead = true
        assertEquals(R.drawable.baseline_done_all_14, icon())
        // An error hides the status icon and shows the error view instead, even with sent and read
        // both set.
        message.error = true
        assertEquals(0, icon())
        assertEquals(View.VISIBLE, binding.imageViewError.visibility)
    }

    @Test
    fun longPressOnATextCopiesIt() {
        val holder = bind(message(MessageType.OTHER_TEXT)).single()
        LayoutMessageOtherTextBinding.bind(holder.itemView).textViewMessageOther.performLongClick()
        val menu = ShadowDialog.getLatestDialog() as BaseBottomSheetMenuDialog
        // Idling lets the bottom sheet's list lay out so its first row holder exists; tapping that
        // first row does the copy.
        ShadowLooper.idleMainLooper()
        RowBaseMenuListBinding.bind(menu.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView).root.performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The toast text is the copy_complete string formatted with the copied text.
        assertEquals(activity.getString(R.string.copy_complete, "hello"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mediaOpensItsViewer() {
        // The image opens PhotoViewActivity and the video opens VideoViewActivity, each given the
        // entity's uri; the audio opens an AudioPlayDialog in place.
        val (image, video, audio) = bind(message(MessageType.OTHER_IMAGE), message(MessageType.ME_VIDEO), message(MessageType.OTHER_AUDIO))
        LayoutMessageOtherImageBinding.bind(image.itemView).imageViewMessageOther.performClick()
        val photoIntent = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, photoIntent.component!!.className)
        assertEquals(photo.uri, photoIntent.getParcelableExtra<Uri>("key.photo.path"))

        LayoutMessageMeVideoBinding.bind(video.itemView).imageViewThumbnailMessageMe.performClick()
        val videoIntent = shadowOf(activity).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, videoIntent.component!!.className)
        assertEquals(photo.uri, videoIntent.getParcelableExtra<Uri>(VideoViewActivity.KEY_VIDEO_URL))

        LayoutMessageOtherAudioBinding.bind(audio.itemView).textViewAudioMessageOther.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is AudioPlayDialog)
    }

    @Test
    fun reportButtonReportsTheOtherUser() {
        val image = bind(message(MessageType.OTHER_IMAGE)).single()
        LayoutMessageOtherImageBinding.bind(image.itemView).imageViewReportOtherImage.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ReportDialog
        // Choosing a reason and submitting sends the report; the test waits for the dialog to
        // close before reading the server's reports.
        dialog.binding.radioButtonObscene.performClick()
        dialog.binding.buttonReport.performClick()
        waitUntil { !dialog.isShowing }
        // The server must hold exactly one report, filed against the other user's id.
        assertEquals(listOf(UserContext.getOtherUserId()), server.accounts.reports.map { it.otherUserId })
    }

    @Test
    fun talkInvitesAskForPermissionsThenOpenTheirDescriptionAsReceiver() {
        val (face, voice) = bind(message(MessageType.OTHER_FACE_TALK), message(MessageType.OTHER_VOICE_TALK))
        val faceButton = LayoutMessageOtherFaceTalkBinding.bind(face.itemView).textViewFaceTalkOther
        faceButton.performClick()
        // Without RECORD_AUDIO and CAMERA granted, the first tap asks for permission instead of
        // opening the invitation.
        assertTrue(ShadowDialog.getLatestDialog() is PermissionRequestDialog)

        // Once both are granted, the same tap opens the face talk description as receiver for the
        // message's room, room1.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        faceButton.performClick()
        val faceTalk = ShadowDialog.getLatestDialog() as TwilioFaceTalkDescriptionDialog
        assertEquals(true to "room1", faceTalk.isReceiver to faceTalk.roomName)
        // The voice talk tap comes after the grant, so it goes straight to its description dialog,
        // also as receiver for room1.
        LayoutMessageOtherVoiceTalkBinding.bind(voice.itemView).textViewVoiceTalkOther.performClick()
        val voiceTalk = ShadowDialog.getLatestDialog() as TwilioVoiceTalkDescriptionDialog
        assertEquals(true to "room1", voiceTalk.isReceiver to voiceTalk.roomName)
    }

    @Test
    fun linkOpensItsUrl() {
        val holder = bind(message(MessageType.LINK)).single()
        // The link balloon starts an ACTION_VIEW intent for the message's url.
        LayoutMessageLinkBinding.bind(holder.itemView).textViewMessageLink.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/event", intent.action to intent.dataString)
    }

    @Test
    fun typingShowsThePreviewOrTheDots() {
        // Typing with content shows that text as a preview; typing with null content hides the
        // preview and shows the dots view.
        val (preview, dots) = bind(message(MessageType.TYPING, "hel"), message(MessageType.TYPING, null))
            .map { LayoutMessageOtherTypingBinding.bind(it.itemView) }
        assertEquals(View.VISIBLE to "hel", preview.layoutMessageTypingMessage.visibility to preview.textViewMessageTypingMessage.text.toString())
        assertEquals(View.GONE to View.VISIBLE, dots.layoutMessageTypingMessage.visibility to dots.textViewMessageOtherTyping.visibility)
    }
}
