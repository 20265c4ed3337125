/*
 * Row for an image from the other user. It shows a blurred preview sized to the image's
 * proportions. Tapping the preview opens the full image in PhotoViewActivity. The report icon
 * opens a report dialog for the other user.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.LayoutMessageOtherImageBinding
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.utils.dimen
import kr.pelvara.common.widget.dialog.ReportDialog

class OtherImageBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherImageBinding
) :
    BalloonHolder(
        binding.root,
        binding.imageViewProfile,
        binding.textViewStrangerName,
        textViewSentAt = binding.textViewOtherImageReceivedAt
    ) {

    override fun bind(message: Message) {
        super.bind(message)

        val media = message.mediaEntity!!
        val imageW = activity.dimen(R.dimen.message_max_width)
        // The width is fixed and the height keeps the image ratio. For example, 240 px width on a
        // 1080x1920 image gives 240*1920/1080 ≈ 426.7, stored as 426.
        val imageH = imageW * media.height / media.width

        binding.textViewOtherImageGifMark.visibility =
            if (media.isGif) View.VISIBLE else View.GONE

        binding.cardView.layoutParams.width = imageW.toInt()
        binding.cardView.layoutParams.height = imageH.toInt()

        // Clearing the old request first stops a recycled row from showing, or later receiving, a
        // previous message's image.
        Glide.with(activity)
            .clear(binding.imageViewMessageOther)

        Glide.with(activity)
            .load(media.uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 5)))
            .into(binding.imageViewMessageOther)

        binding.imageViewMessageOther.setOnClickListener {
            activity.startActivity(Intent(activity, PhotoViewActivity::class.java).apply {
                // The photo screen reads the uri from this extra key.
                putExtra("key.photo.path", message.mediaEntity!!.uri)
            })
        }

        binding.imageViewReportOtherImage.setOnClickListener {
            // The reported user comes from UserContext, not from the message.
            ReportDialog(activity, UserContext.getOtherUserId().toLong()).show()
        }

    }

}
