/*
 * Renders each of the seven native ad template layouts through TemplateView, choosing the layout
 * through the gnt_template_type attribute. It checks how ad fields map to views: headline, call to
 * action, the secondary slot (store, advertiser or rating), icon, body and media. It also checks
 * that each view is registered on the NativeAdView, that a reused view shows a later ad fully, and
 * that Pangle-served ads hide the icon and rating.
 */
package kr.pelvara.common.ad.nativead.template

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kr.pelvara.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Every template is checked the same way; the ?. and ?: fallbacks below let templates without
     * a body, media or rating view pass.
     */
    private val templates = listOf(
        "gnt_large_template_view", "gnt_drawer_template_view", "gnt_alert_dialog_template_view",
        "gnt_setting_template_view", "gnt_balloon_template_view", "gnt_medium_template_view", "gnt_user_row_template",
    )

    /**
     * Each call inflates a fresh TemplateView whose layout comes from the attribute, then binds
     * the ad.
     */
    private fun show(template: String, ad: NativeAd) = TemplateView(
        activity,
        Robolectric.buildAttributeSet().addAttribute(R.attr.gnt_template_type, "@layout/$template").build(),
    ).apply { setNativeAd(ad) }

    /**
     * Gives the text only when the TextView exists and is visible, so a hidden or absent view
     * yields null rather than leftover text.
     */
    private fun TemplateView.text(id: Int) = findViewById<TextView>(id)?.let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    private fun TemplateView.visibility(id: Int) = findViewById<View>(id)?.visibility

    @Test
    fun everyTemplateShowsHeadlineCtaStoreIconBodyAndMedia() {
        val icon = ColorDrawable()
        val ad = NativeAd(
            headline = "Sea Chat", body = "Talk to anyone", callToAction = "Install", store = "Google Play",
            icon = NativeAd.Image(icon), mediaContent = MediaContent(1.5f),
        )
        for (template in templates) {
            val view = show(template, ad)
            val adView = view.findViewById<NativeAdView>(R.id.native_ad_view)!!
            assertEquals("Sea Chat", view.text(R.id.primary))
            assertEquals("Install", view.text(R.id.cta))
            assertEquals("Google Play", view.text(R.id.secondary))
            assertSame(view.findViewById(R.id.secondary), adView.storeView)
            assertEquals(View.GONE, view.visibility(R.id.rating_bar) ?: View.GONE)
            assertSame(icon, view.findViewById<android.widget.ImageView>(R.id.icon)!!.drawable)
            view.findViewById<TextView>(R.id.body)?.let {
                assertEquals(template, "Talk to anyone", view.text(R.id.body))
                assertSame(it, adView.bodyView)
            }
            view.findViewById<View>(R.id.media_view)?.let {
                assertEquals(View.VISIBLE, it.visibility)
                // The media width must equal its height times the 1.5 aspect ratio; for example, a
                // height of 200 gives a width of 300.
                assertEquals(template, (it.layoutParams.height * 1.5f).toInt(), it.layoutParams.width)
            }
            assertSame(ad, adView.nativeAd)
        }
    }

    @Test
    fun advertiserReplacesStoreAndARatingReplacesBoth() {
        for (template in templates) {
            // With an advertiser set, the advertiser takes the store's place. The body is a single
            // space and there is no icon or media, so all three views are expected hidden.
            val advertised = show(template, NativeAd(headline = "h", store = "Google Play", advertiser = "Acme", body = " "))
            assertEquals("Acme", advertised.text(R.id.secondary))
            assertSame(advertised.findViewById(R.id.secondary), advertised.findViewById<NativeAdView>(R.id.native_ad_view)!!.advertiserView)
            assertEquals(View.GONE, advertised.visibility(R.id.icon))
            assertEquals(View.GONE, advertised.visibility(R.id.body) ?: View.GONE)
            assertEquals(View.GONE, advertised.visibility(R.id.media_view) ?: View.GONE)

            val rated = show(template, NativeAd(headline = "h", advertiser = "Acme", starRating = 4.5))
            // With a star rating, the secondary text is hidden whether or not the template has a
            // rating bar or score text.
            assertEquals(View.GONE, rated.visibility(R.id.secondary))
            rated.findViewById<RatingBar>(R.id.rating_bar)?.let {
                assertEquals(View.VISIBLE, it.visibility)
                assertEquals(4.5f, it.rating, 0f)
            }
            rated.findViewById<TextView>(R.id.rating_score)?.let { assertEquals("4.5★", it.text.toString()) }

            // With no store, advertiser or rating, the secondary slot is hidden.
            val nothing = show(template, NativeAd(headline = "h"))
            assertEquals(View.GONE, nothing.visibility(R.id.secondary))
        }
    }

    @Test
    fun aViewReusedForALaterAdShowsItsIconAndMediaAgain() {
        for (template in templates) {
            val view = show(template, NativeAd(headline = "h"))
            // The first ad had no icon or media, so those views were hidden; binding a second ad
            // that has both must make them visible again.
            view.setNativeAd(NativeAd(headline = "h", icon = NativeAd.Image(ColorDrawable()), mediaContent = MediaContent(1.5f)))
            assertEquals(template, View.VISIBLE, view.visibility(R.id.icon))
            assertEquals(template, View.VISIBLE, view.visibility(R.id.media_view) ?: View.VISIBLE)
        }
    }

    @Test
    fun pangleAdsShowNoRatingBarOrIcon() {
        val ad = NativeAd(
            headline = "h", starRating = 4.0, icon = NativeAd.Image(ColorDrawable()),
            responseInfo = ResponseInfo(PangleMediationAdapter::class.java.name),
        )
        for (template in templates) {
            val view = show(template, ad)
            assertEquals(View.GONE, view.visibility(R.id.icon))
            assertEquals(View.GONE, view.visibility(R.id.rating_bar) ?: View.GONE)
        }
    }
}
