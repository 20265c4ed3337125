package kr.pelvara.common.chatting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kr.pelvara.common.chatting.http.ChatForm
import kr.pelvara.common.chatting.http.FaceTalkForm
import kr.pelvara.common.chatting.http.VoiceTalkForm
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.photo.MediaEntity
import kr.pelvara.common.room.Content
import kr.pelvara.common.room.MessageType
import kr.pelvara.common.room.RoomMessageDto
import kr.pelvara.common.room.RoomMessageResponse
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.serverApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Maps room history and pushed messages to the chat list's messages, and sends this user's
 * messages to UserContext's other user, in UserContext's room when there is one.
 * Each send marks the message in progress, then sent or failed (error), and calls onDone so the
 * caller can redraw it. Media is first uploaded to a presigned URL, which the send call passes on.
 */
object MessageUtils {

    /**
     * content must be set: a null throws out of send, which catches only IOException.
     */
    suspend fun sendTextMessage(activity: AppCompatActivity, message: Message, onDone: () -> Unit) =
        send(message, onDone) {
            serverApi.sendTextMessage(
                ChatForm(
                    UserContext.getOtherUserId(), UserContext.getOtherToken(), message.content!!,
                    UserContext.getOtherClientType(), UserContext.getRoomId(), false, false
                )
            )
        }

    suspend fun sendImageMessage(activity: AppCompatActivity, message: Message, onDone: () -> Unit) =
        send(message, onDone) {
            val media = message.mediaEntity!!
            // A failed upload ends the call with null, which send counts as failed.
            val url = upload(activity, "image", media.path, media.uri) ?: return@send null
            serverApi.sendImageMessage(
                UserContext.getOtherUserId(), text(UserContext.getOtherToken()), media.width, media.height,
                text(UserContext.getOtherClientType()), UserContext.getRoomId(), text(url)
            )
        }

    suspend fun sendAudioMessage(activity: AppCompatActivity, message: Message, onDone: () -> Unit) =
        send(message, onDone) {
            val media = message.mediaEntity!!
            val url = upload(activity, "audio", media.path, media.uri) ?: return@send null
            serverApi.sendAudioMessage(
                UserContext.getOtherUserId(), text(UserContext.getOtherToken()), text(url),
                text(UserContext.getOtherClientType()), UserContext.getRoomId()
            )
        }

    /**
     * The media entity's thumbPath is the file of the video's thumbnail; width and height are the
     * thumbnail's.
     */
    suspend fun sendVideoMessage(activity: AppCompatActivity, message: Message, onDone: () -> Unit) =
        send(message, onDone) {
            val media = message.mediaEntity!!
            val videoUrl = upload(activity, "video", media.path, media.uri) ?: return@send null
            // The video is uploaded before its thumbnail; if the thumbnail fails, nothing is sent.
            val thumbUrl = upload(activity, "image", media.thumbPath!!, Uri.fromFile(File(media.thumbPath))) ?: return@send null
            serverApi.sendVideoMessage(
                UserContext.getOtherUserId(), text(UserContext.getOtherToken()), media.width, media.height,
                text(UserContext.getOtherClientType()), UserContext.getRoomId(), text(videoUrl), text(thumbUrl)
            )
        }

    suspend fun sendFaceTalkMessage(activity: AppCompatActivity, message: Message, onDone: () -> Unit) =
        send(message, onDone) {
            serverApi.sendFaceTalkMessage(
                FaceTalkForm(
                    UserContext.getOtherUserId(), UserContext.getOtherToken(), message.twilioRoomName!!,
                    UserContext.getOtherClientType(), UserContext.getRoomId()
                )
            )
        }

    suspend fun sendVoiceTalkMessage(activity: AppCompatActivity, message: Message, onDone: () -> Unit) =
        send(message, onDone) {
            serverApi.sendVoiceTalkMessage(
                VoiceTalkForm(
                    UserContext.getOtherUserId(), UserContext.getOtherToken(), message.twilioRoomName!!,
                    UserContext.getOtherClientType(), UserContext.getRoomId()
                )
            )
        }

    /**
     * Sends the input's text as a text message: the input is cleared and the message added to the
     * top of the chat, then redrawn once sent or failed. Blank input sends nothing.
     */
    fun sendInputText(activity: AppCompatActivity, adapter: ChattingAdapter, input: EditText) {
        // A null text counts as empty.
        val text = input.text?.toString().orEmpty()
        if (text.isBlank()) return
        input.text = null
        // Marked in progress before the coroutine starts, so the balloon shows it at once.
        val message = adapter.add(Message(Message.MessageType.ME_TEXT, text, sentAt = Date()).apply { progress = true })
        activity.launchOnLifecycle {
            sendTextMessage(activity, message) { adapter.notifyItemChanged(message) }
        }
    }

    /**
     * A null response, a refused one or a network failure leaves the message in error.
     */
    private suspend fun send(message: Message, onDone: () -> Unit, call: suspend () -> Response<Unit>?) {
        // Set again for callers that did not mark it already.
        message.progress = true
        val sent = try {
            // A null response or a non-2xx one counts as failed; exceptions other than IOException
            // propagate.
            call()?.isSuccessful == true
        } catch (e: IOException) {
            false
        }
        // Flags are final before onDone, so the redraw sees them; isSent and error end opposite.
        message.progress = false
        message.isSent = sent
        message.error = !sent
        onDone()
    }

    /**
     * Puts the file at uri to a presigned URL for the media type and the path's extension, and
     * gives that URL; null when the server hands out none or refuses the upload.
     */
    private suspend fun upload(activity: AppCompatActivity, mediaType: String, path: String, uri: Uri): String? {
        // "clip.mp4" gives "mp4" and content type "video/mp4"; a path with no dot gives the whole
        // path.
        val ext = path.substringAfterLast('.')
        val url = serverApi.getPresignedUrl(mediaType, ext).body()?.url ?: return null
        val bytes = withContext(Dispatchers.IO) {
            // Read whole into memory on the IO dispatcher; a null stream throws.
            activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
        val contentType = "$mediaType/$ext"
        // The header repeats the body's content type.
        val uploaded = serverApi.uploadPresignedUrl(url, bytes.toRequestBody(contentType.toMediaType()), mapOf("Content-Type" to contentType))
        // The presigned URL itself is what the send call passes on.
        return if (uploaded.isSuccessful) url else null
    }

    /**
     * A room history message as the chat list shows it. A message with no media URL gets no media
     * entity; a video's entity holds its thumbnail.
     */
    fun toMessage(dto: RoomMessageDto) = Message(
        dto.type,
        dto.message,
        dto.media?.takeIf { it.path.isNotEmpty() }?.let {
            // Only videos get VIDEO; every other message with media, audio too, gets IMAGE.
            val video = dto.type == Message.MessageType.ME_VIDEO || dto.type == Message.MessageType.OTHER_VIDEO
            MediaEntity(
                0, Uri.parse(it.path), it.path, dto.sendAt.time, null, null,
                if (video) MediaEntity.Type.VIDEO else MediaEntity.Type.IMAGE,
                width = it.width ?: 0, height = it.height ?: 0, thumbPath = it.thumbPath
            )
        },
        dto.sendAt,
        isSent = true,
        isRead = dto.read,
        twilioRoomName = dto.twilioRoomName,
    )

    /**
     * While the activity lives, each message the other user's pushes broadcast (FcmType's message
     * kinds, with the content's fields beside type) that accept takes, by its sender and room, is
     * added to the top of the chat as the room history maps it.
     */
    fun receivePushedMessages(activity: AppCompatActivity, adapter: ChattingAdapter, accept: (otherUserId: Long?, roomId: Long?) -> Boolean) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing or non-object "json" extra throws.
                val json = JsonParser.parseString(intent.getStringExtra("json")).asJsonObject
                // An absent or JSON null field gives null, e.g. roomId for a message outside a
                // room.
                fun long(name: String) = json[name]?.takeUnless { it.isJsonNull }?.asLong
                if (!accept(long("otherUserId"), long("roomId"))) return
                // Content is read from the whole push, as its fields sit beside type; read is
                // false and the time is that of receipt.
                val response = RoomMessageResponse(0, Gson().fromJson(json, Content::class.java), false,
                    MessageType.valueOf(json["type"].asString), false, Date())
                val message = toMessage(RoomMessageDto.of(response))
                // Taken before the new message is added, skipping the typing indicator.
                message.prevMessage = adapter.dataList.firstOrNull { it.type != Message.MessageType.TYPING }
                adapter.add(message)
            }
        }
        val manager = LocalBroadcastManager.getInstance(activity)
        // One receiver for all six message actions, registered once per call.
        listOf(FcmType.MESSAGE, FcmType.IMAGE_MESSAGE, FcmType.VIDEO_MESSAGE, FcmType.AUDIO_MESSAGE,
            FcmType.FACETALK_MESSAGE, FcmType.VOICETALK_MESSAGE).forEach { manager.registerReceiver(receiver, IntentFilter(it.name)) }
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Unregistered on destroy, so the receiver stops holding the activity and adapter.
            override fun onDestroy(owner: LifecycleOwner) = manager.unregisterReceiver(receiver)
        })
    }

    /**
     * Plain-text parts for the multipart send calls.
     */
    private fun text(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())
}
