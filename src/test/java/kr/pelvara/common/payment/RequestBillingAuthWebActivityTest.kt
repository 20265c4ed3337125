package kr.pelvara.common.payment

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RequestBillingAuthWebActivityTest : ServerTest() {

    @Test
    fun authorisedCardIsRegisteredAndThePlanSubscribed() {
        val intent = Intent(Common.application, RequestBillingAuthWebActivity::class.java)
            .putExtra("key.product.id", "P1M").putExtra("key.amount", 9900)
        val activity = Robolectric.buildActivity(RequestBillingAuthWebActivity::class.java, intent).setup().get()
        val webView = activity.binding.webView

        // Plays the browser: the auth page answers with its redirect, which the web view hands to its client.
        val page = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(shadowOf(webView).lastLoadedUrl).header("X-User-Key", UserContext.getUserUniqueKey()).build()
        ).execute()
        val redirect = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(page.header("Location"))
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))

        waitUntil { activity.isFinishing }
        assertEquals(1, server.payments.account(me).cards.size)
        assertEquals("P1M", server.payments.account(me).plan)
    }
}
