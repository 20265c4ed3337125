/*
 * Draws the user's own voice-talk message row and wires two taps on it. The error icon retries the
 * send by resetting the message's state, refreshing the row, and re-sending in the activity's
 * lifecycle scope. The message text asks `permissions` first. If access is granted, it opens the
 * voice-talk dialog as receiver for the message's room.
 */
package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.Date
import kr.pelvara.common.R
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.databinding.LayoutMessageMeVoiceTalkBinding
import kr.pelvara.common.twilio.TwilioVoiceTalkDescriptionDialog
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.showToast

class MeVoiceTalkBalloon(
    val activity: AppCompatActivity,
    val adapter: ChattingAdapter,
    private val binding: LayoutMessageMeVoiceTalkBinding,
    private val permissions: Permissions
) :
    BalloonHolder(
        binding.root,
        imageViewStatus = binding.imageViewStatus,
        textViewSentAt = binding.textViewSentAt,
        imageViewError = binding.imageViewError
    ) {

    override fun bind(message: Message) {
        super.bind(message)

        // Order matters here: the state is reset and the row refreshed before sending, so the row
        // shows progress at once. The send callback refreshes the row again with the outcome.
        binding.imageViewError.setOnClickListener {
            message.progress = true
            message.error = false
            message.sentAt = Date()
            adapter.notifyItemChanged(message)

            // Because the coroutine is launched in the activity's lifecycleScope, it is cancelled
            // if the activity is destroyed mid-send.
            activity.lifecycleScope.launch {
                MessageUtils.sendVoiceTalkMessage(activity, message) {
                    adapter.notifyItemChanged(message)
                }
            }
        }

        binding.textViewVoiceTalkMe.setOnClickListener {
            // The callback gets whether access was granted. A denial only shows a toast.
            permissions.request {
                if (!it) {
                    activity.showToast(R.string.need_ad_permission)
                    return@request
                }

                TwilioVoiceTalkDescriptionDialog(activity).apply {
                    isReceiver = true
                    // twilioRoomName must be set on this message, or the tap throws.
                    roomName = message.twilioRoomName!!
                    show()
                }
            }
        }

    }

}
