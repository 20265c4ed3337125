package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageSystemBinding

/**
 * Row for a notice from the server, shown as plain text without profile or time.
 */
class SystemBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageSystemBinding
) : BalloonHolder(binding.root) {

    override fun bind(message: Message) {
        // Base bind runs first; BalloonHolder gets only the root view here, so no profile, name or
        // time is filled.
        super.bind(message)
        binding.textViewMessageSystem.text = message.content
    }
}
