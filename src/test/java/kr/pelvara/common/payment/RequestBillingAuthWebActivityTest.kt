/*
 * Checks RequestBillingAuthWebActivity, started for plan P1M with amount 9900. submitCardForm
 * fetches the URL the web view last loaded and hands the redirect from that response to the
 * activity's web view client. An approved form registers a card and subscribes the plan; an
 * unapproved one registers nothing, shows cannot_buy and finishes.
 */
package kr.pelvara.common.payment

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import kr.pelvara.common.R
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RequestBillingAuthWebActivityTest : ServerTest() {

    private fun open() = Robolectric.buildActivity(
        RequestBillingAuthWebActivity::class.java,
        Intent(Common.application, RequestBillingAuthWebActivity::class.java).putExtra("key.product.id", "P1M").putExtra("key.amount", 9900),
    ).setup().get()

    /** Plays the browser: loads the card form, whose redirect the web view hands to its client. */
    private fun submitCardForm(activity: RequestBillingAuthWebActivity): Boolean {
        val webView = activity.binding.webView
        // Redirects are not followed, so the response keeps the Location header that the client
        // has to see.
        val page = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()
        ).execute()
        // A main-frame GET redirect to that Location, as the web view would report it.
        val redirect = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page.header("Location"))
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client took over the navigation instead of letting the web view load it.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
    }

    @Test
    fun authorisedCardIsRegisteredAndThePlanSubscribed() {
        server.payments.cardFormApproved = true
        val activity = open()
        assertTrue(submitCardForm(activity))

        // Registration happens asynchronously, so the test waits for the activity to finish before
        // reading the account.
        waitUntil { activity.isFinishing }
        assertEquals(1, server.payments.account(me).cards.size)
        assertEquals("P1M", server.payments.account(me).plan)
    }

    @Test
    fun aCardFormNotApprovedRegistersNoCard() {
        val activity = open()
        assertTrue(submitCardForm(activity))

        // No wait here: a card form that is not approved finishes the activity during the redirect
        // call itself.
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.cannot_buy), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.payments.account(me).cards.size)
    }
}
