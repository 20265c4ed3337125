/*
 * Adapts the generated large-template binding to TemplateViewBinding, taking every view slot from
 * the layout except the rating score text.
 */
package kr.pelvara.common.ad.nativead.template

import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import kr.pelvara.common.databinding.GntLargeTemplateViewBinding

internal class LargeTemplateViewBinding(
    binding: GntLargeTemplateViewBinding,
) : TemplateViewBinding {
    override val nativeAdView: NativeAdView = binding.nativeAdView
    override val primaryView: TextView = binding.primary
    override val secondaryView: TextView = binding.secondary
    /**
     * Null here, so in this layout a star rating shows only in the rating bar, without the score
     * text.
     */
    override val ratingScore: TextView? = null
    override val ratingBar: RatingBar = binding.ratingBar
    override val tertiaryView: TextView = binding.body
    override val iconView: ImageView = binding.icon
    /**
     * Non-null here, so adjustUI can resize it and TemplateView shows or hides it by media
     * presence.
     */
    override val mediaView: MediaView = binding.mediaView
    override val callToActionView: Button = binding.cta
}
