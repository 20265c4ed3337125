package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.databinding.LayoutMessageUnknownBinding

/**
 * Row for a message of the other user that this version cannot show; the layout's text says so,
 * under the other user's profile and the time it came.
 */
class UnknownBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageUnknownBinding
) : BalloonHolder(
    binding.root,
    binding.imageViewProfile,
    binding.textViewStrangerName,
    textViewSentAt = binding.textViewUnknownReceivedAt
)
