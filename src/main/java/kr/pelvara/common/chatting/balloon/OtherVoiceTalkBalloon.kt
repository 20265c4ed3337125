/*
 * Shows a received voice talk invitation that, when tapped, asks for permissions and then opens
 * the voice talk dialog on the receiving side. The dialog opens only if the permission callback
 * reports success.
 */
package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageOtherVoiceTalkBinding
import kr.pelvara.common.twilio.TwilioVoiceTalkDescriptionDialog
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.showToast

class OtherVoiceTalkBalloon(
    val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherVoiceTalkBinding,
    private val permissions: Permissions
) :
    BalloonHolder(
        binding.root,
        binding.imageViewProfile,
        binding.textViewStrangerName,
        null,
        binding.textViewOtherVoiceTalkReceivedAt
    ) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.textViewVoiceTalkOther.setOnClickListener {
            // The callback gets whether the request was granted. On denial it shows a toast and
            // returns without opening anything.
            permissions.request {
                if (!it) {
                    activity.showToast(R.string.need_ad_permission)

                    return@request
                }

                TwilioVoiceTalkDescriptionDialog(activity).apply {
                    isReceiver = true
                    // The message must carry a room name; `!!` throws when it is null.
                    roomName = message.twilioRoomName!!
                }.show()
            }
        }
    }
}
