// Plain stand-in for the payment widget SDK, which is not available here.
package com.solrevel.paymentsdk.view

import android.content.Context
import com.solrevel.paymentsdk.interfaces.PaymentWidgetJavascriptInterface

/**
 * Renders the payment method and agreement pages and answers payment requests. No payment is
 * made: a request is answered as not paid unless a test called [payNextRequest] before it.
 */
class PaymentWidgetContainer {

    private var paymentMethod: PaymentMethod? = null

    /**
     * Shows the amount in the payment method page, which reports its height back through the
     * javascript bridge.
     */
    fun renderPaymentMethods(paymentMethod: PaymentMethod, amount: Int) {
        this.paymentMethod = paymentMethod
        paymentMethod.webView.addJavascriptInterface(PaymentWidgetJavascriptInterface(this, null), "PaymentWidget")
        paymentMethod.webView.loadHtml(
            "<body onload=\"PaymentWidget.message(JSON.stringify({name: 'updateHeight', params: {height: document.body.scrollHeight}}))\">₩$amount</body>",
            null
        )
    }

    fun renderAgreement(agreement: Agreement) {
        agreement.webView.loadHtml("<body>Payment widget stand-in: no payment is made.</body>", null)
    }

    internal fun updateHeight(height: Float) {
        paymentMethod?.webView?.setHeight(height)
    }

    /**
     * The stand-in's pages report no status worth acting on.
     */
    internal fun updateWidgetStatus(widget: String, status: String) = Unit

    /**
     * Calls onResult at once with a payment key when paid, or null when the payment failed or was
     * cancelled.
     */
    fun requestPayment(orderId: String, onResult: (paymentKey: String?) -> Unit) {
        val paid = payNext
        payNext = false
        onResult(if (paid) "stand-in-payment-$orderId" else null)
    }

    companion object {
        private var payNext = false

        /**
         * Test hook: the next payment request, from any container, is answered as paid.
         */
        @JvmStatic
        fun payNextRequest() {
            payNext = true
        }
    }
}

/**
 * PaymentWebView needs an AttributeSet; an empty one from a framework layout keeps the hosting
 * view's own attributes, such as its id, off the web view.
 */
internal fun paymentWebView(context: Context): PaymentWebView =
    context.resources.getLayout(android.R.layout.simple_list_item_1).use { PaymentWebView(context, it) }
