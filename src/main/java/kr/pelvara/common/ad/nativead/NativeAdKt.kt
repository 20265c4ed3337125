package kr.pelvara.common.ad.nativead

import com.google.android.gms.ads.nativead.NativeAd

/**
 * True only for media whose aspect ratio is positive, so callers can size the media view by it
 * without dividing by zero; a null ad has none.
 */
fun NativeAd?.hasMediaContent(): Boolean = (this?.mediaContent?.aspectRatio ?: 0f) > 0f

/**
 * A null ad counts as destroyed, as does one whose destroy() has already run.
 */
fun NativeAd?.isDestroyed(): Boolean = this == null || destroyed
