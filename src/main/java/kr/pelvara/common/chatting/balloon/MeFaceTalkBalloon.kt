/*
 * Holder for face-talk messages sent by this user. The error icon retries through
 * sendFaceTalkMessage, using the same state reset and two row refreshes as the audio balloon.
 * Tapping the message first asks for the injected permissions. Only if they are granted does it
 * open a TwilioFaceTalkDescriptionDialog for the room named in the message.
 */
package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import java.util.Date

import kotlinx.coroutines.launch

import kr.pelvara.common.R
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.databinding.LayoutMessageMeFaceTalkBinding
import kr.pelvara.common.twilio.TwilioFaceTalkDescriptionDialog
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.showToast

class MeFaceTalkBalloon(
    val activity: AppCompatActivity,
    val adapter: ChattingAdapter,
    private val binding: LayoutMessageMeFaceTalkBinding,
    private val permissions: Permissions
) : BalloonHolder(
    binding.root,
    imageViewStatus = binding.imageViewStatus,
    textViewSentAt = binding.textViewSentAt,
    imageViewError = binding.imageViewError
) {
    override fun bind(message: Message) {
        super.bind(message)
        // Tapping the error icon retries sending the message
        binding.imageViewError.setOnClickListener {
            message.progress = true
            message.error = false
            // A fresh timestamp makes the time label show when the retry started rather than the
            // failed attempt.
            message.sentAt = Date()
            adapter.notifyItemChanged(message)
            activity.lifecycleScope.launch {
                MessageUtils.sendFaceTalkMessage(activity, message) {
                    adapter.notifyItemChanged(message)
                }
            }
        }

        binding.textViewFaceTalkMe.setOnClickListener {
            // The callback gets a single boolean. True opens the dialog; false shows a toast from
            // a string resource and opens nothing.
            permissions.request { granted ->
                if (granted) {
                    // The dialog is configured inside apply before show. twilioRoomName must be
                    // non-null for this message.
                    TwilioFaceTalkDescriptionDialog(activity).apply {
                        isReceiver = true
                        roomName = message.twilioRoomName!!
                    }.show()
                } else {
                    activity.showToast(R.string.need_ad_permission)
                }
            }

        }


    }

}
