/*
 * Checks CommonAlertDialog: resource texts against string texts, and the order of the confirm
 * action, the dismiss listener and dismissal. It also covers the cancel and back listeners, the
 * native ad slot filled from NativeAdCacheHolder unless the user is premium, and `showAlertDialog`
 * falling back to a long toast when there is no activity. The ad cache and preferences keep their
 * values between steps within a test, so the ad test depends on the order of its steps.
 */
package kr.pelvara.common.widget.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kr.pelvara.common.R
import kr.pelvara.common.utils.SrPreference
import kr.pelvara.common.utils.showAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonAlertDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Shows the dialog and returns it, so construction and showing fit in one expression.
     */
    private fun show(dialog: CommonAlertDialog) = dialog.also { it.show() }

    /**
     * `!!` fails if the dialog's layout has no view with that id.
     */
    private fun CommonAlertDialog.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun confirmRunsItsActionThenTheDismissListenerThenDismisses() {
        val calls = mutableListOf<String>()
        // `lateinit` lets the lambdas below read `dialog.isShowing` once the dialog exists.
        lateinit var dialog: CommonAlertDialog
        dialog = show(CommonAlertDialog(
            activity, title = R.string.send_mail, message = R.string.consume_10p,
            confirm = R.string.confirm to { calls += "confirm showing=${dialog.isShowing}" },
            onDismissListener = { calls += "dismiss listener showing=${dialog.isShowing}" }
        ))
        assertEquals("Send mail", dialog.text(R.id.textViewTitle).text.toString())
        assertEquals(activity.getString(R.string.consume_10p), dialog.text(R.id.textViewContent).text.toString())
        // No cancel pair was given, so the cancel button is gone.
        assertEquals(View.GONE, dialog.text(R.id.buttonCancel).visibility)

        dialog.text(R.id.buttonConfirm).performClick()
        // Both callbacks run while the dialog is still showing, in this order, and dismissal comes
        // last.
        assertEquals(listOf("confirm showing=true", "dismiss listener showing=true"), calls)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun stringTextsWinAndCancelAndBackRunTheirListeners() {
        val calls = mutableListOf<String>()
        // `titleStr` is given along with the `title` resource, and the string is the one shown.
        val dialog = show(CommonAlertDialog(
            activity, title = R.string.send_mail, titleStr = "Title", messageStr = "Body",
            cancelStr = "No" to { calls += "cancel" },
            onDismissListener = { calls += "dismiss listener" }, onCancelListener = { calls += "back" }
        ))
        assertEquals("Title", dialog.text(R.id.textViewTitle).text.toString())
        assertEquals("Body", dialog.text(R.id.textViewContent).text.toString())
        assertEquals("No", dialog.text(R.id.buttonCancel).text.toString())
        dialog.text(R.id.buttonCancel).performClick()
        // A cancel click runs the cancel action and then the dismiss listener, and the back
        // listener is not called.
        assertEquals(listOf("cancel", "dismiss listener"), calls)
        assertFalse(dialog.isShowing)

        calls.clear()
        // Back on a dialog without a dismiss listener runs only the cancel listener and closes the
        // dialog.
        val back = show(CommonAlertDialog(activity, messageStr = "Body", onCancelListener = { calls += "back" }))
        back.onBackPressed()
        assertEquals(listOf("back"), calls)
        assertFalse(back.isShowing)
    }

    @Test
    fun adSlotShowsTheCachedNativeAdOrIsGone() {
        AdLoader.testAd = NativeAd(headline = "Cached ad")
        NativeAdCacheHolder.load("native-unit")
        // Idling finishes the load, so the cache holds the ad before the dialog asks for it.
        shadowOf(Looper.getMainLooper()).idle()
        val withAd = show(CommonAlertDialog(activity, messageStr = "Body"))
        assertEquals(View.VISIBLE, withAd.findViewById<View>(R.id.adLayout)!!.visibility)
        assertEquals("Cached ad", withAd.findViewById<TextView>(R.id.primary)!!.text.toString())

        // A refresh that completes while the dialog is open leaves the shown ad alive.
        SrPreference.putInteger("ad.native.auto.refresh.seconds", 0)
        Thread.sleep(5)
        AdLoader.testAd = NativeAd(headline = "Next ad")
        val shown = show(CommonAlertDialog(activity, messageStr = "Body")).binding.adLayout.findViewById<NativeAdView>(R.id.native_ad_view)!!.nativeAd!!
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.destroyed)

        // Premium users get no ad slot.
        SrPreference.putBoolean("is.premium", true)
        val withoutAd = show(CommonAlertDialog(activity, messageStr = "Body"))
        assertEquals(View.GONE, withoutAd.findViewById<View>(R.id.adLayout)!!.visibility)
    }

    @Test
    fun showAlertDialogShowsTheDialogOrALongToastWithoutActivity() {
        var confirmed = false
        // The positive callback runs when confirm is tapped, and the confirm text comes from
        // `R.string.confirm`.
        showAlertDialog(activity, title = "Oops", contents = "Server error", positiveCallback = { confirmed = true })
        val dialog = ShadowDialog.getLatestDialog() as CommonAlertDialog
        assertEquals("Server error", dialog.text(R.id.textViewContent).text.toString())
        assertEquals(activity.getString(R.string.confirm), dialog.text(R.id.buttonConfirm).text.toString())
        dialog.text(R.id.buttonConfirm).performClick()
        assertEquals(true, confirmed)

        // With no activity, the contents appear as a long toast instead of a dialog.
        showAlertDialog(null, contents = "Server error")
        assertEquals("Server error", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
