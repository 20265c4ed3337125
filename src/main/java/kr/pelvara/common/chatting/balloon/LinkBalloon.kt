/*
 * Holder for link messages: shows the message content underlined and, when the message has a url,
 * opens it with an ACTION_VIEW intent on tap. Only the root goes to the base class, so its shared
 * views are all skipped.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.appcompat.app.AppCompatActivity

import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageLinkBinding

class LinkBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageLinkBinding
) :
    BalloonHolder(binding.root) {
        override fun bind(message: Message) {
            super.bind(message)
            val text = SpannableString(message.content)
            // The span covers the whole text, from 0 to its length, with no flags.
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            binding.textViewMessageLink.text = text
            // When url is null the listener is cleared, so a reused holder cannot keep opening a
            // previous message's link.
            message.url?.let {
                binding.textViewMessageLink.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(message.url)
                    activity.startActivity(intent)
                }
            } ?: binding.textViewMessageLink.setOnClickListener(null)
        }

    }
