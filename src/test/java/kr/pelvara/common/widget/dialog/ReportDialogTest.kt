/*
 * Runs ReportDialog against the test server. Checking a reason enables the report button, and two
 * quick taps send one report. The dialog then shows a completion toast, closes and calls back. The
 * "direct" reason needs detail text: without it only a toast appears and nothing is sent, and with
 * it the detail goes into the report.
 */
package kr.pelvara.common.widget.dialog

import androidx.appcompat.app.AppCompatActivity
import chatserver.Accounts
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class ReportDialogTest : ServerTest() {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun checkedReasonIsSentOnceThenTheDialogClosesAndCallsBack() {
        var reported = false
        // 7 is the id sent as the report's second field, and the callback runs once the report is
        // done.
        val dialog = ReportDialog(activity, 7) { reported = true }.apply { show() }
        val report = dialog.binding.buttonReport
        dialog.binding.radioButtonObscene.performClick()
        assertTrue(report.isEnabled)

        report.performClick()
        // The second tap comes while the first report is still in progress and must not send
        // another, as the one-element list below shows.
        report.performClick()
        waitUntil { reported }
        assertEquals(listOf(Accounts.Report(me, 7, "OBSCENE", "")), server.accounts.reports)
        assertEquals(activity.getString(R.string.report_dialog_complete), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun directReasonWithoutDetailShowsTheToastAndSendsNothing() {
        val dialog = ReportDialog(activity, 7).apply { show() }
        dialog.binding.radioButtonDirect.performClick()
        dialog.binding.buttonReport.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.report_reason_detail), ShadowToast.getTextOfLatestToast())
        // No request reached the server, and the dialog stays open so the user can add detail.
        assertEquals(0, server.requestCount)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun directReasonSendsItsDetail() {
        val dialog = ReportDialog(activity, 7).apply { show() }
        dialog.binding.radioButtonDirect.performClick()
        dialog.binding.editTextReportReason.setText("Asks for money")
        dialog.binding.buttonReport.performClick()
        waitUntil { server.accounts.reports.isNotEmpty() }
        // The typed detail is sent as the report's last field, together with the DIRECT reason.
        assertEquals(Accounts.Report(me, 7, "DIRECT", "Asks for money"), server.accounts.reports.single())
    }
}
