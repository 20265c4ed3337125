/*
 * Abstract holder of a native ad that starts loading and reports whether it is loaded.
 */
package kr.pelvara.common.ad.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdWrapper {

    public abstract NativeAd getAd();

    public abstract boolean isLoad();

    public abstract void load();

}
