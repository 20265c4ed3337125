/*
 * Exposes the user row template's generated binding through TemplateViewBinding. It hands on the
 * native ad view, primary and secondary text, rating bar, icon and call-to-action button, and
 * reports null for tertiary text, rating score and media view.
 */
package kr.pelvara.common.ad.nativead.template

import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import kr.pelvara.common.databinding.GntUserRowTemplateBinding

/**
 * User row template: no body, rating text or media, so a star rating shows only on the bar.
 */
internal class GntRowOtherUserBinding(binding: GntUserRowTemplateBinding) : TemplateViewBinding {
    override val nativeAdView: NativeAdView = binding.nativeAdView
    override val primaryView: TextView = binding.primary
    override val tertiaryView: TextView? = null
    override val secondaryView: TextView = binding.secondary
    override val ratingScore: TextView? = null
    override val ratingBar: RatingBar = binding.ratingBar
    override val iconView: ImageView = binding.icon
    override val mediaView: MediaView? = null
    override val callToActionView: Button = binding.cta
}
