package kr.pelvara.common.chatting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.ActivityChattingBinding
import kr.pelvara.common.utils.Permissions

/**
 * The chat with UserContext's other user, titled with their nickname: the newest message at the
 * bottom, what is typed in the input bar sent as a text message, and the other user's messages
 * outside rooms shown as they are pushed.
 */
class ChattingActivity : BaseActivity<ActivityChattingBinding>(ActivityChattingBinding::inflate) {

    private lateinit var adapter: ChattingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set first, before anything else in this onCreate.
        locationPermission = Permissions.location(this)
        binding.layoutActionBar.textViewTitle.text = UserContext.getOtherNickName()

        adapter = ChattingAdapter(this)
        // Reversed, so position 0 is at the bottom and adding at the top of the data shows the
        // newest message last.
        binding.layoutChattingView.listViewChat.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.layoutChattingView.listViewChat.adapter = adapter

        binding.layoutChattingView.layoutInputBar.buttonSend.setOnClickListener {
            MessageUtils.sendInputText(this, adapter, binding.layoutChattingView.layoutInputBar.editTextMessage)
        }

        // Only pushes from the current other user that carry no room id are shown here.
        MessageUtils.receivePushedMessages(this, adapter) { otherUserId, roomId ->
            otherUserId == UserContext.getOtherUserId() && roomId == null
        }
    }

    companion object {
        /**
         * Replaced on every onCreate, so it points at the most recently created activity.
         */
        lateinit var locationPermission: Permissions
    }
}
