/*
 * Binds a native ad carried by the message into a template view, and hides the whole template when
 * the ad is destroyed. When the ad has media, the media view keeps its layout width and gets a
 * height derived from the media aspect ratio, with a floor of 120 dp. An ad without media hides
 * the media view instead.
 */
package kr.pelvara.common.chatting.balloon

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.max
import kr.pelvara.common.ad.nativead.hasMediaContent
import kr.pelvara.common.ad.nativead.isDestroyed
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.GntBalloonTemplateViewBinding
import kr.pelvara.common.databinding.LayoutMessageNativeAdBinding
import kr.pelvara.common.utils.dpToPx

class NativeAdBalloon(
    private val activity: AppCompatActivity,
    private val binding: LayoutMessageNativeAdBinding
) :
    BalloonHolder(
        binding.root,
        binding.imageViewProfile,
        binding.textViewStrangerName
    ) {

    override fun bind(message: Message) {
        super.bind(message)

        try {
            val nativeAd = message.nativeAd
            // A destroyed ad is skipped and the view is hidden, so a reused row shows no older ad.
            if (!nativeAd.isDestroyed()) {
                binding.templateAdBalloonView.visibility = View.VISIBLE
                binding.templateAdBalloonView.setNativeAd(nativeAd!!)

                if (nativeAd.hasMediaContent()) {
                    // The template root is bound again only to reach its media view.
                    GntBalloonTemplateViewBinding.bind(binding.templateAdBalloonView).apply {
                        mediaView.visibility = View.VISIBLE
                        val mediaW = mediaView.layoutParams.width.toFloat()
                        // Example: a width of 600 px with aspect ratio 1.5 gives 400 px. A ratio
                        // of 10 gives 60 px, which is then raised to 120 dp converted to pixels.
                        val mediaH = mediaW / nativeAd.mediaContent!!.aspectRatio
                        mediaView.layoutParams.height = max(mediaH.toInt(), 120.dpToPx())
                    }
                } else {
                    GntBalloonTemplateViewBinding.bind(binding.templateAdBalloonView).apply {
                        // Setting GONE explicitly matters because rows are reused; a visible media
                        // view from an earlier ad would otherwise stay.
                        mediaView.visibility = View.GONE
                    }
                }
            } else {
                binding.templateAdBalloonView.visibility = View.GONE
            }
        } catch (exception: Exception) {
            // failures while binding the ad are ignored
        }
    }

}
