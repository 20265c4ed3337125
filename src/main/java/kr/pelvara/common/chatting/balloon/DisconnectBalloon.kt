package kr.pelvara.common.chatting.balloon

import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.databinding.LayoutMessageDisconnectBinding

/**
 * Row that marks the end of the chat; its text comes from the layout.
 */
class DisconnectBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageDisconnectBinding
) : BalloonHolder(binding.root)
