/*
 * Renders an outgoing image message in a recycled chat row. The card is sized to a fixed width
 * with the media's aspect ratio, Glide loads the picture, and upload progress is shown over it.
 * The error icon resends through MessageUtils, and the row is redrawn through the adapter before
 * and after the send.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Date
import kotlinx.coroutines.launch
import kr.pelvara.common.R
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.databinding.LayoutMessageMeImageBinding
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.utils.dimen

class MeImageBalloon(
    val activity: AppCompatActivity,
    val adapter: ChattingAdapter,
    private val binding: LayoutMessageMeImageBinding
) : BalloonHolder(
    root = binding.root, imageViewError = binding.imageViewError,
    imageViewStatus = binding.imageViewStatus,
    textViewSentAt = binding.textViewSentAt
) {

    /**
     * Listeners are set on each bind so that they capture the current message.
     */
    override fun bind(message: Message) {
        super.bind(message)
        message.mediaEntity!!.let { mediaEntity ->
            val imageWidth = activity.dimen(R.dimen.message_max_width)
            // Height scales with the width to keep the aspect ratio: a 1000x500 image in a
            // 240-wide slot gets a height of 120.
            val imageHeight = (mediaEntity.height * imageWidth) / mediaEntity.width
            binding.cardView.layoutParams.apply {
                width = imageWidth.toInt()
                height = imageHeight.toInt()
            }
            binding.textViewGifMark.isVisible = mediaEntity.isGif
            // Clears any pending load first, because the holder is recycled and an older request
            // could otherwise finish into this view.
            Glide.with(activity).clear(binding.imageViewMessageMe)
            Glide.with(activity).load(mediaEntity.uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageViewMessageMe)
            // Resend marks the message as in progress with a new timestamp and redraws the row so
            // the spinner shows. It then sends in the activity's lifecycle scope, and the callback
            // redraws the row with the outcome.
            binding.imageViewError.setOnClickListener {
                message.progress = true
                message.error = false
                message.sentAt = Date()
                adapter.notifyItemChanged(message)
                activity.lifecycleScope.launch {
                    MessageUtils.sendImageMessage(activity, message) {
                        adapter.notifyItemChanged(message)
                    }
                }
            }
            binding.imageViewMessageMe.setOnClickListener {
                activity.startActivity(Intent(activity, PhotoViewActivity::class.java).putExtra("key.photo.path", message.mediaEntity!!.uri))
            }
            binding.layoutProgress.isVisible = message.progress
            // At 100 or more the bar goes indeterminate and the number is hidden but keeps its
            // space; at 42 both the bar and the text show 42.
            binding.textViewProgress.isInvisible = message.progressPercent >= 100
            binding.progressIndicator.progress = 0.0f
            if (message.progressPercent >= 100) {
                binding.progressIndicator.indeterminateMode = true
            } else {
                binding.progressIndicator.indeterminateMode = false
                binding.progressIndicator.progress = message.progressPercent.toFloat()
            }

            binding.textViewProgress.text = "${message.progressPercent}"

        }

    }
}
