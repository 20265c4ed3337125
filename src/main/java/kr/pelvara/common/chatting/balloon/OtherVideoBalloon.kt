/*
 * Shows a received video message as a blurred thumbnail at the message max width, opens the video
 * player when tapped and a report dialog from its report button. bind first runs the base holder's
 * binding, then sizes the card from the media dimensions, reloads the thumbnail and attaches both
 * click listeners.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.LayoutMessageOtherVideoBinding
import kr.pelvara.common.utils.dimen
import kr.pelvara.common.video.VideoViewActivity
import kr.pelvara.common.widget.dialog.ReportDialog

class OtherVideoBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherVideoBinding
) :
    BalloonHolder(
        binding.root,
        binding.imageViewProfile,
        binding.textViewStrangerName,
        null,
        binding.textViewOtherVideoReceivedAt
    ) {

    override fun bind(message: Message) {
        super.bind(message)

        val maxWidth = activity.dimen(R.dimen.message_max_width)
        // The message must carry a media entity; if it is null, `!!` throws here before anything
        // is drawn.
        val mediaEntity = message.mediaEntity!!

        // Scale the thumbnail to the max width while keeping the video's aspect ratio
        // Keeps the aspect ratio, e.g. a 240 max width with a 1280x720 video gives 240*720/1280 =
        // 135; a zero mediaEntity.width would divide by zero.
        val height = (maxWidth * mediaEntity.height) / mediaEntity.width

        // The card is sized through its layout params, so the thumbnail box matches the video's
        // shape before the image arrives.
        binding.cardView.layoutParams.width = maxWidth.toInt()
        binding.cardView.layoutParams.height = height.toInt()

        // Clearing first cancels any load still running for a message this view showed earlier, so
        // a late image cannot replace this one.
        Glide.with(activity).clear(binding.imageViewVideoMessageOther)

        Glide.with(activity)
            .asBitmap()
            .load(mediaEntity.thumbPath)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 5)))
            .into(binding.imageViewVideoMessageOther)

        binding.imageViewVideoMessageOther.setOnClickListener {

            // The media entity is read again when the thumbnail is tapped, and the player gets its
            // URI and original width and height.
            val media = message.mediaEntity

            activity.startActivity(Intent(activity, VideoViewActivity::class.java).apply {
                putExtra(VideoViewActivity.KEY_VIDEO_URL, media!!.uri)
                putExtra(VideoViewActivity.KEY_VIDEO_WIDTH, media.width)
                putExtra(VideoViewActivity.KEY_VIDEO_HEIGHT, media.height)
            })
        }

        binding.imageViewReportOtherVideo.setOnClickListener {
            // The report names the other user from UserContext, not a sender taken from the
            // message.
            ReportDialog(activity, UserContext.getOtherUserId().toLong()).show()
        }

    }
}
