/*
 * Parses JSON messages sent from WebView JavaScript, applying height and status updates to the
 * container and forwarding other events to the optional handler.
 */
package com.solrevel.paymentsdk.interfaces

import android.webkit.JavascriptInterface

import com.solrevel.paymentsdk.view.PaymentWidgetContainer

import org.json.JSONObject

internal class PaymentWidgetJavascriptInterface(
    private val paymentWidget: PaymentWidgetContainer?,
    private val messageHandler: ((name: String, params: JSONObject) -> Unit)?,
) {
    @JavascriptInterface
    fun message(json: String) {
        try {
            // Malformed JSON or a missing name or params field throws, and the catch drops the
            // message.
            val messageJson = JSONObject(json)
            val eventName = messageJson.getString("name")
            val params = messageJson.getJSONObject("params")
            // Height arrives as a double and is narrowed to Float.
            when (eventName) {
                "updateHeight" -> paymentWidget?.updateHeight(params.getDouble("height").toFloat())
                "widgetStatus" -> paymentWidget?.updateWidgetStatus(params.getString("widget"), params.getString("status"))
                else -> messageHandler?.invoke(eventName, params)
            }
        } catch (ignored: Exception) {
            // Do Nothing.
        }
    }
}
