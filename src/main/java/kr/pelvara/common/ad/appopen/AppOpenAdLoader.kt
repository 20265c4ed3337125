package kr.pelvara.common.ad.appopen

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

class AppOpenAdLoader {
    private lateinit var appOpenAdManager: AppOpenAdManager

    val isShowingAd: Boolean
        get() = appOpenAdManager.isShowingAd

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    fun initialize(application: Application) {
        appOpenAdManager = AppOpenAdManager()
        // The application must implement LifecycleObserver, or this cast throws.
        ProcessLifecycleOwner.get().lifecycle.addObserver(application as LifecycleObserver)
    }

    /** Shows the app open ad, except on payment screens.  */
    fun showAdIfAvailable(activity: Activity) {
        // Matches any activity whose fully qualified class name contains "payment", including its
        // package.
        if (activity::class.java.name.contains("payment"))
            return
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        appOpenAdManager.showAdIfAvailable(
            activity,
            object : OnShowAdCompleteListener {
                // Nothing needs to run after the ad here, so the completion callback is empty.
                override fun onShowAdComplete() {
                }
            })
    }
}
