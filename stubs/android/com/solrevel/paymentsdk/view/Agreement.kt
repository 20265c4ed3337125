// Plain stand-in for the payment widget SDK, which is not available here.
package com.solrevel.paymentsdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Hosts the agreement page that [PaymentWidgetContainer.renderAgreement] loads.
 */
class Agreement(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    internal val webView = paymentWebView(context).also { addView(it) }
}
