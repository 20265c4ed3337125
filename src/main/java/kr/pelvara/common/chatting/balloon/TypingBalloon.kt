/*
 * Shows the other user's typing state, either as a preview of the text being typed or as a plain
 * typing indicator.
 */
package kr.pelvara.common.chatting.balloon

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageOtherTypingBinding

class TypingBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherTypingBinding
) :
    BalloonHolder(
        binding.root,
        binding.imageViewProfile,
        binding.textViewStrangerName
    ) {
    override fun bind(message: Message) {
        super.bind(message)

        val typingMessage = message.content

        // Both branches set both views, so a view bound earlier in the other state is fully reset.
        // Null content shows the plain indicator.
        if (typingMessage != null) {
            binding.layoutMessageTypingMessage.visibility = View.VISIBLE
            binding.textViewMessageOtherTyping.visibility = View.GONE

            binding.textViewMessageTypingMessage.text = typingMessage

        } else {
            binding.layoutMessageTypingMessage.visibility = View.GONE
            binding.textViewMessageOtherTyping.visibility = View.VISIBLE
        }
    }
}
