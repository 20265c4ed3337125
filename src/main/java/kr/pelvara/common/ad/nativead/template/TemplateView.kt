/*
 * A FrameLayout that inflates one of several native ad layouts chosen by an XML attribute, wraps
 * it in a TemplateViewBinding and fills it from a NativeAd. Construction reads gnt_template_type,
 * inflates the matching layout into this view and registers the headline, call-to-action and media
 * views on the NativeAdView. setNativeAd then copies the ad's text, rating, icon and body into the
 * views, registers the ones it fills, hides views according to the mediation adapter and media
 * presence, binds the ad and calls adjustUI. The held ad is destroyed when the hosting
 * ComponentActivity is destroyed or when destroyNativeAd is called.
 */
package kr.pelvara.common.ad.nativead.template

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.core.content.res.getResourceIdOrThrow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.nativead.NativeAd

import kr.pelvara.common.R
import kr.pelvara.common.ad.nativead.hasMediaContent
import kr.pelvara.common.databinding.GntAlertDialogTemplateViewBinding
import kr.pelvara.common.databinding.GntBalloonTemplateViewBinding
import kr.pelvara.common.databinding.GntDrawerTemplateViewBinding
import kr.pelvara.common.databinding.GntLargeTemplateViewBinding
import kr.pelvara.common.databinding.GntMediumTemplateViewBinding
import kr.pelvara.common.databinding.GntSettingTemplateViewBinding
import kr.pelvara.common.databinding.GntUserRowTemplateBinding

class TemplateView
    : FrameLayout {

    // Assigned once in initView, which either sets it or throws, so later methods can read it
    // without a check.
    private lateinit var binding: TemplateViewBinding

    // The ad from the latest setNativeAd call, kept so destroyNativeAd can destroy it.
    private var nativeAd: NativeAd? = null

    // The only constructor, so the view can be built only with an AttributeSet that supplies
    // gnt_template_type.
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(
        context: Context,
        attributeSet: AttributeSet,
    ) {
        val attributes =
            context.theme
                .obtainStyledAttributes(
                    attributeSet,
                    R.styleable.TemplateView,
                    0,
                    0,
                )
        // getResourceIdOrThrow throws IllegalArgumentException when gnt_template_type is missing;
        // finally recycles the TypedArray in both cases.
        val layoutResId =
            try {
                attributes.getResourceIdOrThrow(
                    R.styleable.TemplateView_gnt_template_type,
                )
            } finally {
                attributes.recycle()
            }

        // Each known layout is inflated into this view and wrapped in the adapter that maps its
        // views onto TemplateViewBinding.
        val templateBinding =
            when (layoutResId) {
                R.layout.gnt_large_template_view -> {
                    LargeTemplateViewBinding(
                        GntLargeTemplateViewBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                R.layout.gnt_drawer_template_view -> {
                    GntDrawerBinding(
                        GntDrawerTemplateViewBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                R.layout.gnt_alert_dialog_template_view -> {
                    GntAlertDialogBinding(
                        GntAlertDialogTemplateViewBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                R.layout.gnt_setting_template_view -> {
                    GntSettingBinding(
                        GntSettingTemplateViewBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                R.layout.gnt_balloon_template_view -> {
                    GntBalloonBinding(
                        GntBalloonTemplateViewBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                R.layout.gnt_medium_template_view -> {
                    GntMediumBinding(
                        GntMediumTemplateViewBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                R.layout.gnt_user_row_template -> {
                    GntRowOtherUserBinding(
                        GntUserRowTemplateBinding.inflate(LayoutInflater.from(context), this),
                    )
                }

                else -> {
                    // Any other resource id fails construction, so a new layout needs its own
                    // branch here.
                    throw IllegalArgumentException("TemplateView 에서 layout 정의 필요함")
                }
            }

        // Disabled so the bar only displays the ad's rating and does not take touches.
        templateBinding.ratingBar?.isEnabled = false
        // These three are registered once here because they do not depend on the ad; the other
        // asset views are registered in setNativeAd only when the ad fills them.
        templateBinding.nativeAdView.callToActionView = templateBinding.callToActionView
        templateBinding.nativeAdView.headlineView = templateBinding.primaryView

        templateBinding.nativeAdView.mediaView = templateBinding.mediaView

        binding = templateBinding

        // Only a context that is itself a ComponentActivity gets an observer; any other context
        // leaves destroying the ad to callers of destroyNativeAd.
        val componentActivity: ComponentActivity? =
            if (context is ComponentActivity) {
                context
            } else {
                null
            }

        componentActivity?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Destroys whichever ad was set last, once the activity is destroyed.
                    destroyNativeAd()
                }
            },
        )
    }

    // The steps below must run in order: views are filled and registered first, then hidden per
    // adapter, then the ad is bound and adjustUI runs.
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd

        var store: String? = nativeAd.store
        val advertiser = nativeAd.advertiser
        val headline = nativeAd.headline
        val body = nativeAd.body
        val cta = nativeAd.callToAction
        val starRating = nativeAd.starRating
        val icon: NativeAd.Image? = nativeAd.icon

        // Picks the secondary text: store when only the store is non-blank, else a non-empty
        // advertiser, else an empty string. With store null and advertiser "  ", the advertiser
        // branch runs and the blank text then hides the view.
        if (adHasOnlyStore(nativeAd)) {
            binding.nativeAdView.storeView = binding.secondaryView
        } else if (!TextUtils.isEmpty(advertiser)) {
            binding.nativeAdView.advertiserView = binding.secondaryView
            store = advertiser
        } else {
            store = ""
        }

        binding.primaryView.text = headline
        binding.callToActionView.text = cta

        //  Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            // A rating above zero replaces the secondary text: 4.5 sets the bar to 4.5 and the
            // score text to "4.5★".
            binding.secondaryView.visibility = View.GONE
            binding.ratingBar?.visibility = View.VISIBLE
            binding.ratingBar?.rating = starRating.toFloat()
            binding.ratingScore?.text = "$starRating★"
            binding.nativeAdView.starRatingView = binding.ratingBar
        } else {
            binding.secondaryView.text = store
            // Blank or null text hides the view, so no empty line is left in the layout.
            binding.secondaryView.visibility = if (store.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.ratingBar?.visibility = View.GONE
        }

        if (icon != null) {
            // The drawable is shown as given; the view is registered as the icon asset only when
            // the ad has an icon.
            binding.iconView.setImageDrawable(icon.drawable)
            // Shown again here, as a view reused for a later ad may have hidden it before.
            binding.iconView.visibility = View.VISIBLE
            binding.nativeAdView.iconView = binding.iconView
        } else {
            binding.iconView.visibility = View.GONE
        }

        // Only layouts with a body view run this; the view is registered even when hidden for a
        // blank body.
        binding.tertiaryView?.let {
            it.text = body
            it.visibility = if (body.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.nativeAdView.bodyView = it
        }

        val responseInfo = nativeAd.responseInfo
        val mediationAdapterClassName = responseInfo?.mediationAdapterClassName

        // Runs after the rating and icon steps so a Pangle ad's rating bar and icon stay hidden;
        // any other adapter leaves the views as set.
        when (mediationAdapterClassName) {
            AdMobAdapter::class.java.name -> {
                // No-op
            }

            PangleMediationAdapter::class.java.name -> {
                binding.ratingBar?.visibility = View.GONE
                binding.iconView.visibility = View.GONE
            }
        }

        // Shown or hidden again on every call, so a view reused for a later ad follows that ad's
        // media.
        if (!nativeAd.hasMediaContent()) {
            binding.mediaView?.visibility = View.GONE
        } else {
            binding.mediaView?.visibility = View.VISIBLE
        }

        // Bound after every asset view above is registered; adjustUI comes after binding.
        binding.nativeAdView.setNativeAd(nativeAd)
        binding.adjustUI(nativeAd)
    }

    // True only when the store is non-blank and the advertiser is null or blank.
    private fun adHasOnlyStore(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !store.isNullOrBlank() && (advertiser.isNullOrBlank())
    }

    // Does nothing when no ad has been set.
    fun destroyNativeAd() {
        nativeAd?.destroy()
    }
}
