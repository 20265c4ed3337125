// Plain stand-in for the payment widget SDK, which is not available here.
package com.solrevel.paymentsdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Hosts the payment method page that [PaymentWidgetContainer.renderPaymentMethods] loads.
 */
class PaymentMethod(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    internal val webView = paymentWebView(context).also { addView(it) }
}
