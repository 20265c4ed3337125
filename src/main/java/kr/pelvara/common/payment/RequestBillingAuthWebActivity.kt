package kr.pelvara.common.payment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.UUID
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.ActivityRequestBillingAuthWebBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PremiumSubscribedEvent
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.serverUrl
import kr.pelvara.common.utils.showToast

/**
 * Registers a card for billing through the server's auth page, which redirects to SUCCESS_URL with
 * customerKey and authKey, or to FAIL_URL. The registered card then subscribes the plan given in
 * the extras, as RawPaymentActivity does for a user who already has a card.
 */
class RequestBillingAuthWebActivity :
    BaseActivity<ActivityRequestBillingAuthWebBinding>(ActivityRequestBillingAuthWebBinding::inflate) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Called for the page's own navigations only, not for the loadUrl below.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                onRedirect(request.url)
        }
        binding.webView.loadUrl(
            Uri.parse("$serverUrl/payments/billing/auth").buildUpon()
                .appendQueryParameter("customerKey", UserContext.getUserUniqueKey())
                .appendQueryParameter("successUrl", SUCCESS_URL)
                .appendQueryParameter("failUrl", FAIL_URL)
                .build().toString()
        )
    }

    /**
     * Handles the success and fail redirects here instead of loading them; any other url loads
     * normally.
     */
    private fun onRedirect(uri: Uri): Boolean {
        val url = uri.toString()
        when {
            // Matched by prefix because the redirect carries customerKey and authKey as a query. A
            // missing parameter is passed on as an empty string.
            url.startsWith(SUCCESS_URL) ->
                register(uri.getQueryParameter("customerKey").orEmpty(), uri.getQueryParameter("authKey").orEmpty())
            url.startsWith(FAIL_URL) -> {
                showToast(R.string.cannot_buy)
                finish()
            }
            else -> return false
        }
        // Returning true stops the WebView from loading the custom-scheme url itself.
        return true
    }

    private fun register(customerKey: String, authKey: String) {
        launchWithProgressOnLifecycle {
            // Missing extras give an empty plan and an amount of 0.
            val plan = intent.getStringExtra("key.product.id").orEmpty()
            val amount = intent.getIntExtra("key.amount", 0)
            // Subscribing is tried only once the card is registered.
            if (serverApi.registerBillingKey(BillingKeyRequest(customerKey, authKey)).isSuccessful &&
                serverApi.subscribeAlternativeBilling(
                    PurchaseAlternativeBillingRequest(plan, UUID.randomUUID().toString(), amount)
                ).isSuccessful
            ) {
                EventBus.instance.post(PremiumSubscribedEvent())
                showToast("프리미엄이 적용되었습니다.")
            } else {
                showToast(R.string.server_error)
            }
            // The screen closes whether or not the subscription went through.
            finish()
        }
    }

    companion object {
        /**
         * Success is tested first in onRedirect, and neither url is a prefix of the other.
         */
        const val SUCCESS_URL = "pelvara://billing/success"
        const val FAIL_URL = "pelvara://billing/fail"
    }
}
