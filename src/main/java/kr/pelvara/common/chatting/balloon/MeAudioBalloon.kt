/*
 * Holder for audio messages sent by this user. The error icon retries the send, and tapping the
 * message opens an AudioPlayDialog for the attached media. A retry resets the message state,
 * refreshes the row, then sends in the activity's lifecycle scope and refreshes again from the
 * completion callback.
 */
package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import java.util.Date

import kotlinx.coroutines.launch

import kr.pelvara.common.audio.AudioPlayDialog
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.databinding.LayoutMessageMeAudioBinding

class MeAudioBalloon(
    val activity: AppCompatActivity,
    val adapter: ChattingAdapter,
    private val binding: LayoutMessageMeAudioBinding
) :
    BalloonHolder(
        binding.root,
        imageViewStatus = binding.imageViewStatus,
        textViewSentAt = binding.textViewSentAt,
        imageViewError = binding.imageViewError,
    ) {
        override fun bind(message: Message) {
            super.bind(message)
            // Tapping the error icon retries sending the message
            binding.imageViewError.setOnClickListener {
                // The state changes before notifyItemChanged so that the rebind shows the clock
                // icon and hides the error icon.
                message.progress = true
                message.error = false
                message.sentAt = Date()
                adapter.notifyItemChanged(message)
                // lifecycleScope cancels the send coroutine if the activity is destroyed.
                activity.lifecycleScope.launch {
                    MessageUtils.sendAudioMessage(activity, message) {
                        adapter.notifyItemChanged(message)
                    }
                }
            }

            binding.textViewAudioMessageMe.setOnClickListener {
                // Plays the message's media uri; mediaEntity must be non-null for this tap.
                AudioPlayDialog(activity, message.mediaEntity!!.uri).show()
            }
        }
    }
