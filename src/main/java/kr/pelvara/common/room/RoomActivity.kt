package kr.pelvara.common.room

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.ActivityRoomBinding
import kr.pelvara.common.photo.MediaEntity
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.serverApi

/**
 * The chat of the room passed as KEY_ROOM. While open, its other user is UserContext's room user;
 * the room's history is loaded newest at the bottom, and what is typed in the input bar is sent to
 * the room as a text message.
 */
class RoomActivity : BaseActivity<ActivityRoomBinding>(ActivityRoomBinding::inflate) {

    private lateinit var adapter: ChattingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationPermission = Permissions.location(this)

        val room = intent.getParcelableExtra<RoomDto>(KEY_ROOM)!!
        UserContext.setRoomId(room.roomId)
        UserContext.setOtherRoomUserId(room.userId)
        UserContext.setOtherRoomToken(room.otherFcmToken)
        UserContext.setOtherRoomNickName(room.nickname)
        UserContext.setOtherRoomGender(room.gender.name)
        UserContext.setOtherRoomAvatarLink(room.avatarLink)
        UserContext.setOtherRoomClientType(room.otherClientType)

        adapter = ChattingAdapter(this)
        binding.listViewChat.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.listViewChat.adapter = adapter

        binding.layoutInputBar.buttonSend.setOnClickListener {
            MessageUtils.sendInputText(this, adapter, binding.layoutInputBar.editTextMessage)
        }

        launchOnLifecycle {
            val messages = serverApi.getRoomMessages(room.roomId).body().orEmpty()
                .map { toMessage(RoomMessageDto.of(it)) }
            // Newest first, so each message follows the one after it on the list.
            messages.zipWithNext { message, previous -> message.prevMessage = previous }
            adapter.addAll(messages)
        }
    }

    /**
     * The room's user stops being UserContext's other user once the room is left.
     */
    override fun onDestroy() {
        UserContext.setRoomId(null)
        UserContext.setOtherRoomUserId(null)
        UserContext.setOtherRoomToken(null)
        UserContext.setOtherRoomNickName(null)
        UserContext.setOtherRoomGender(null)
        UserContext.setOtherRoomAvatarLink(null)
        UserContext.setOtherRoomClientType(null)
        super.onDestroy()
    }

    /**
     * A message with no media URL gets no media entity; a video's entity holds its thumbnail.
     */
    private fun toMessage(dto: RoomMessageDto) = Message(
        dto.type,
        dto.message,
        dto.media?.takeIf { it.path.isNotEmpty() }?.let {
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

    companion object {
        const val KEY_ROOM = "key.room"

        /**
         * Replaced on every onCreate, so it points at the most recently created activity.
         */
        lateinit var locationPermission: Permissions
    }
}
