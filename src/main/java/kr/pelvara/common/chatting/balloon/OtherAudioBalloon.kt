/*
 * Row for an audio message from the other user. Tapping it opens a playback dialog for the
 * message's media uri.
 */
package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.audio.AudioPlayDialog
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageOtherAudioBinding

class OtherAudioBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherAudioBinding
) : BalloonHolder(
    binding.root,
    binding.imageViewProfile,
    binding.textViewStrangerName,
    textViewSentAt = binding.textViewOtherAudioReceivedAt
) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.textViewAudioMessageOther.setOnClickListener {
            // The uri is read at tap time, and mediaEntity must be non-null then.
            AudioPlayDialog(
                activity,
                message.mediaEntity!!.uri
            ).show()
        }
    }

}
