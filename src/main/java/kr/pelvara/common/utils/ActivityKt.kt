/*
 * Helpers that show an alert dialog or a dialog fragment from an activity, infer the app's store
 * from its package name, and size a full-width adaptive banner ad. showAlertDialog uses
 * CommonAlertDialog when an activity is present and a toast otherwise.
 */
package kr.pelvara.common.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdSize
import kr.pelvara.common.R
import kr.pelvara.common.common.Common
import kr.pelvara.common.widget.dialog.CommonAlertDialog

/**
 * With a null activity no dialog appears, and only the message is shown as a long toast; a null
 * message becomes "unknown error" in both cases, and a null positive label uses the shared confirm
 * string.
 */
inline fun showAlertDialog(
    activity: FragmentActivity?,
    title: String? = null,
    contents: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    noinline positiveCallback: (() -> Unit)? = null,
    noinline negativeCallback: (() -> Unit)? = null
) = activity?.let {
    // The negative callback is wired as the dismiss callback, so it runs after either button, and
    // the negative button itself carries no action.
    CommonAlertDialog(
        context = activity,
        titleStr = title,
        messageStr = contents ?: "unknown error",
        confirmStr = (positiveText ?: Common.application.getString(R.string.confirm)) to positiveCallback,
        cancelStr = negativeText to null,
        onDismissListener = negativeCallback
    ).show()
} ?: Common.application.showToast(contents ?: "unknown error", Toast.LENGTH_LONG)

fun FragmentActivity.showDialogFragment(dialog: DialogFragment, name: String) {
    // commitAllowingStateLoss lets this run after the activity has saved its state, at the cost
    // that the dialog may not be restored afterwards.
    supportFragmentManager.beginTransaction()
        .add(dialog, name)
        .commitAllowingStateLoss()
}

/**
 * Any package name containing neither "onestore" nor "galaxy" counts as Google Play.
 */
val Context.isGooglePlay: Boolean
    get() = isOneStore.not() && isGalaxyStore.not()

val Context.isOneStore: Boolean
    get() = packageName.contains("onestore")

val Context.isGalaxyStore: Boolean
    get() = packageName.contains("galaxy")

fun Context.getFullWidthAdaptiveBannerSize(): AdSize {
    val density = resources.displayMetrics.density
    val widthPixels = screenWidth(this).toFloat()
    // The adaptive size API takes a width in dp, so pixels are divided by density; for example,
    // 1080 px at density 3.0 gives 360 dp.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (widthPixels / density).toInt())
}

fun Activity.isFinishOrDestroyed(): Boolean = isFinishing || isDestroyed
