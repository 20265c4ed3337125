package kr.pelvara.common.chatting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonParser
import java.util.Date
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.ActivityChattingBinding
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.utils.Permissions

/**
 * The chat with UserContext's other user: the newest message at the bottom, what is typed in the
 * input bar sent as a text message, and the other user's text messages shown as they are pushed.
 */
class ChattingActivity : BaseActivity<ActivityChattingBinding>(ActivityChattingBinding::inflate) {

    private lateinit var adapter: ChattingAdapter

    /**
     * Pushed text messages come as FcmType.MESSAGE broadcasts; only the other user's are shown.
     */
    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val json = JsonParser.parseString(intent.getStringExtra("json")).asJsonObject
            if (json["otherUserId"]?.asLong != UserContext.getOtherUserId()) return
            val message = Message(Message.MessageType.OTHER_TEXT, json["message"].asString, sentAt = Date(), isSent = true)
            message.prevMessage = adapter.dataList.firstOrNull { it.type != Message.MessageType.TYPING }
            adapter.add(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationPermission = Permissions.location(this)

        adapter = ChattingAdapter(this)
        binding.layoutChattingView.listViewChat.layoutManager = LinearLayoutManager(this).apply { reverseLayout = true }
        binding.layoutChattingView.listViewChat.adapter = adapter

        binding.layoutChattingView.layoutInputBar.buttonSend.setOnClickListener {
            MessageUtils.sendInputText(this, adapter, binding.layoutChattingView.layoutInputBar.editTextMessage)
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, IntentFilter(FcmType.MESSAGE.name))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
        super.onDestroy()
    }

    companion object {
        /**
         * Replaced on every onCreate, so it points at the most recently created activity.
         */
        lateinit var locationPermission: Permissions
    }
}
