package kr.pelvara.common.room

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.ActivityRoomBinding
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.serverApi

/**
 * The chat of the room passed as KEY_ROOM, titled with the room's nickname. While open, its other
 * user is UserContext's room user; the room's history is loaded newest at the bottom, a page at a
 * time as the list is scrolled to its oldest message, what is typed in the input bar is sent to the
 * room as a text message, and messages pushed to the room are shown as they arrive.
 */
class RoomActivity : BaseActivity<ActivityRoomBinding>(ActivityRoomBinding::inflate) {

    private lateinit var adapter: ChattingAdapter

    /** The id of the oldest message shown; the next older page is the one before it. */
    private var oldestMessageId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned first, so the companion property is initialized before anything else in
        // onCreate runs.
        locationPermission = Permissions.location(this)

        // KEY_ROOM is required; starting without it throws here.
        val room = intent.getParcelableExtra<RoomDto>(KEY_ROOM)!!
        title = room.nickname
        // Each value set here stays until onDestroy clears it.
        UserContext.setRoomId(room.roomId)
        UserContext.setOtherRoomUserId(room.userId)
        UserContext.setOtherRoomToken(room.otherFcmToken)
        UserContext.setOtherRoomNickName(room.nickname)
        UserContext.setOtherRoomGender(room.gender.name)
        UserContext.setOtherRoomAvatarLink(room.avatarLink)
        UserContext.setOtherRoomClientType(room.otherClientType)

        adapter = ChattingAdapter(this)
        // reverseLayout puts position 0 at the bottom, so the newest message sits there and older
        // pages extend upward.
        binding.listViewChat.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.listViewChat.adapter = adapter

        binding.layoutInputBar.buttonSend.setOnClickListener {
            MessageUtils.sendInputText(this, adapter, binding.layoutInputBar.editTextMessage)
        }

        // Only pushed messages whose roomId matches this room pass the filter.
        MessageUtils.receivePushedMessages(this, adapter) { _, roomId -> roomId == room.roomId }

        binding.listViewChat.onLoadMore = { loadOlderMessages(room.roomId) }
        // oldestMessageId is still null, so this first call gets the newest page.
        loadOlderMessages(room.roomId)
    }

    /**
     * Adds the page of messages before the oldest one shown at the old end of the list; the first
     * page is the newest.
     */
    private fun loadOlderMessages(roomId: Long) = launchOnLifecycle {
        // A failed or empty response adds nothing and leaves the cursor unchanged.
        val page = serverApi.getRoomMessages(roomId, oldestMessageId).body().orEmpty()
        // Pages come newest first, so the last entry is the oldest and becomes the cursor.
        page.lastOrNull()?.let { oldestMessageId = it.id }
        val messages = page.map { MessageUtils.toMessage(RoomMessageDto.of(it)) }
        // Newest first, so each message follows the one after it on the list.
        (listOfNotNull(adapter.lastItem) + messages).zipWithNext { message, previous -> message.prevMessage = previous }
        adapter.addAll(messages)
    }

    /**
     * The room's user stops being UserContext's other user once the room is left.
     */
    override fun onDestroy() {
        // Everything set in onCreate is cleared, so no room stays in UserContext after the screen
        // is gone.
        UserContext.setRoomId(null)
        UserContext.setOtherRoomUserId(null)
        UserContext.setOtherRoomToken(null)
        UserContext.setOtherRoomNickName(null)
        UserContext.setOtherRoomGender(null)
        UserContext.setOtherRoomAvatarLink(null)
        UserContext.setOtherRoomClientType(null)
        super.onDestroy()
    }

    companion object {
        const val KEY_ROOM = "key.room"

        /**
         * Replaced on every onCreate, so it points at the most recently created activity.
         */
        lateinit var locationPermission: Permissions
    }
}
