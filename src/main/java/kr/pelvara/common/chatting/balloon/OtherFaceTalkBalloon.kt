/*
 * Row for a face-talk invite from the other user. A tap requests access through `permissions`. A
 * denial shows a toast and stops; a grant opens the face-talk dialog as receiver for the message's
 * room name.
 */
package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageOtherFaceTalkBinding
import kr.pelvara.common.twilio.TwilioFaceTalkDescriptionDialog
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.showToast

class OtherFaceTalkBalloon(
    val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherFaceTalkBinding,
    private val permissions: Permissions
) :
    BalloonHolder(
        binding.root,
        binding.imageViewProfile,
        binding.textViewStrangerName,
        textViewSentAt = binding.textViewOtherFaceTalkReceivedAt
    ) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.textViewFaceTalkOther.setOnClickListener {

            permissions.request {
                if (!it) {
                    activity.showToast(R.string.need_ad_permission)
                    return@request
                }
                TwilioFaceTalkDescriptionDialog(activity).apply {
                    isReceiver = true
                    // This throws if the message carries no room name.
                    roomName = message.twilioRoomName!!
                    show()
                }

            }
        }
    }

}
