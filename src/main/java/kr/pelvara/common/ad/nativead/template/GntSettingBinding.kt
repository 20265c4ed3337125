/*
 * Adapts the generated setting-template binding to TemplateViewBinding so TemplateView can fill it
 * with headline, secondary text, rating score text, icon and call-to-action views.
 */
package kr.pelvara.common.ad.nativead.template

import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import kr.pelvara.common.databinding.GntSettingTemplateViewBinding

internal class GntSettingBinding(binding: GntSettingTemplateViewBinding) : TemplateViewBinding {
    override val nativeAdView: NativeAdView = binding.nativeAdView
    override val primaryView: TextView = binding.primary
    /**
     * This layout has no body text, rating bar or media view, so these stay null and
     * TemplateView's ?. calls pass over them.
     */
    override val tertiaryView: TextView? = null
    override val secondaryView: TextView = binding.secondary
    override val ratingScore: TextView = binding.ratingScore
    override val ratingBar: RatingBar? = null
    override val iconView: ImageView = binding.icon
    override val mediaView: MediaView? = null
    override val callToActionView: Button = binding.cta
}
