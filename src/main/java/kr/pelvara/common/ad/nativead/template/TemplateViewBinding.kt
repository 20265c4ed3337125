/*
 * Declares the view slots each native ad template exposes to TemplateView, with nullable slots for
 * views a layout can lack, plus a default adjustUI step that runs after the ad is bound.
 */
package kr.pelvara.common.ad.nativead.template

import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

internal interface TemplateViewBinding {
    val nativeAdView: NativeAdView
    val primaryView: TextView
    val tertiaryView: TextView?
    val secondaryView: TextView
    val ratingScore: TextView?
    val ratingBar: RatingBar?
    val iconView: ImageView
    val mediaView: MediaView?
    val callToActionView: Button

    /**
     * Sets the media view's width from its fixed height and the content's aspect ratio: a height
     * of 300 px with ratio 1.5 gives width 450. Heights of zero or less, such as MATCH_PARENT
     * (-1), and ads or layouts without media are left unchanged.
     */
    fun adjustUI(nativeAd: NativeAd) {
        val mediaContent: MediaContent? = nativeAd.mediaContent
        mediaContent?.let { content ->
            mediaView?.let { view ->
                // media content 비율에 맞춰 너비를 코드로 세팅한다.
                if (view.layoutParams.height > 0) {
                    val mediaContentAspectRatio = content.aspectRatio
                    view.layoutParams.width =
                        (view.layoutParams.height * mediaContentAspectRatio).toInt()
                }
            }
        }
    }
}
