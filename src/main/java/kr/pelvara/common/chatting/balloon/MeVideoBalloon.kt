/*
 * Renders an outgoing video message in a recycled chat row. The card keeps the video's aspect
 * ratio at a fixed width, and Glide shows the thumbnail from thumbPath. The error icon resends
 * through MessageUtils.sendVideoMessage, with adapter redraws before and after. Tapping the
 * thumbnail opens VideoViewActivity with the uri, width and height, and while sending, a progress
 * overlay replaces the play icon.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import java.util.Date
import kr.pelvara.common.R
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.databinding.LayoutMessageMeVideoBinding
import kr.pelvara.common.utils.dimen
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.video.VideoViewActivity

class MeVideoBalloon(
    val activity: AppCompatActivity,
    val adapter: ChattingAdapter,
    private val binding: LayoutMessageMeVideoBinding
) : BalloonHolder(
    root = binding.root, imageViewError = binding.imageViewError,
    imageViewStatus = binding.imageViewStatus,
    textViewSentAt = binding.textViewSentAt
) {


    override fun bind(message: Message) {
        super.bind(message)

        message.mediaEntity!!.let { mediaEntity ->
            val imageWidth = activity.dimen(R.dimen.message_max_width)
            // Keeps the aspect ratio: a 720x1280 video at width 240 gets a height of 426 once it
            // is converted to an Int below.
            val imageHeight = (mediaEntity.height * imageWidth) / mediaEntity.width
            binding.cardView.layoutParams.apply {
                width = imageWidth.toInt()
                height = imageHeight.toInt()
            }
            // Cancels the recycled view's earlier load so that a stale thumbnail cannot replace
            // this one.
            Glide.with(activity).clear(binding.imageViewThumbnailMessageMe)
            Glide.with(activity).load(mediaEntity.thumbPath).into(binding.imageViewThumbnailMessageMe)
            // Resend marks the message pending with a new timestamp and redraws the row, then
            // sends via launchOnLifecycle; the callback redraws the row with the result.
            binding.imageViewError.setOnClickListener {
                message.progress = true
                message.error = false
                message.sentAt = Date()
                adapter.notifyItemChanged(message)
                activity.launchOnLifecycle {
                    MessageUtils.sendVideoMessage(activity, message) {
                        adapter.notifyItemChanged(message)
                    }
                }
            }
            binding.imageViewThumbnailMessageMe.setOnClickListener {
                // Reads mediaEntity from the message at tap time rather than using the value
                // captured at bind time.
                message.mediaEntity!!.let { mediaEntity->
                    activity.startActivity(
                        Intent(activity, VideoViewActivity::class.java)
                            .putExtra(VideoViewActivity.KEY_VIDEO_URL, mediaEntity.uri)
                            .putExtra(VideoViewActivity.KEY_VIDEO_WIDTH, mediaEntity.width)
                            .putExtra(VideoViewActivity.KEY_VIDEO_HEIGHT, mediaEntity.height)
                    )
                }
            }
            binding.layoutProgressVideo.isVisible = message.progress
            // The play icon and the progress overlay are never shown together; message.progress
            // decides which one is visible.
            binding.imageViewPlayVideo.isVisible = !message.progress
            binding.textViewVideoProgress.isInvisible = message.progressPercent >= 100
            binding.progressIndicatorVideo.progress = 0.0f
            // At 100 percent or more the bar turns indeterminate and the number is hidden; at 63
            // both the bar and the text show 63.
            if (message.progressPercent >= 100) {
                binding.progressIndicatorVideo.indeterminateMode = true
            } else {
                binding.progressIndicatorVideo.indeterminateMode = false
                binding.progressIndicatorVideo.progress = message.progressPercent.toFloat()
            }
            binding.textViewVideoProgress.text = "${message.progressPercent}"

        }

    }
}
