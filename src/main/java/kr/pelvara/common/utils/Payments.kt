/*
 * On Google Play builds, connects a billing client, reads the user's subscription purchases and
 * reports to the server each one that lacks an account or profile identifier and whose order id is
 * not yet in the stored set of registered ids. Setup and the query are callback-driven, so the
 * function returns once the connection starts, and the work runs later in its own coroutine.
 */
package kr.pelvara.common.utils

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelvara.common.payment.SubscribeExternalRequest

suspend fun retrieveSubscribeAndAutoRegister(context: Context) {
    if (!context.isGooglePlay) return

    val billingClient = BillingClient.newBuilder(context)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    billingClient.startConnection(object : BillingClientStateListener {
        // Set on the first setup result, OK or not, so later disconnections stop triggering
        // reconnects.
        private var completed = false
        override fun onBillingSetupFinished(result: BillingResult) {
            completed = true
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return
            // queryPurchasesAsync suspends, so it runs in a fresh IO scope that is not tied to the
            // caller's coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
                val purchases = billingClient.queryPurchasesAsync(queryPurchasesParams).purchasesList
                purchases
                    .filter { purchase ->
                        purchase.accountIdentifiers?.let {
                            // Keeps a purchase when either identifier is blank; a purchase with no
                            // identifiers at all is kept through the ?: true.
                            it.obfuscatedAccountId.isNullOrBlank() || it.obfuscatedProfileId.isNullOrBlank()
                        } ?: true
                    }
                    .filter { purchase -> purchase.orderId !in SrPreference.getStringSet("registered.subscribe.order.ids") }
                    .forEach { purchase ->
                        SrPreference.putStringSet("registered.subscribe.order.ids", purchase.orderId.orEmpty())
                        // The order id is added to the stored set before this server call, and a
                        // missing order id is stored and sent as an empty string.
                        getServerApi().subscribeExternal(
                            SubscribeExternalRequest(
                                purchase.orderId.orEmpty(),
                                purchase.purchaseToken,
                            )
                        ).body()
                    }
            }
        }

        override fun onBillingServiceDisconnected() {
            // Reconnect only while the initial setup has not finished yet.
            if (!completed) {
                billingClient.startConnection(this)
            }
        }
    })
}
