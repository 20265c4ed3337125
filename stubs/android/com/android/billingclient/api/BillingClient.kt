// Plain stand-in for Google Play Billing, a store service the JVM host has no Play Store for.
// Setup answers OK unless a test's own call makes the store unavailable; SKU details come only for
// products a test offers, and there are no purchases (unpaid) unless a test adds one.
package com.android.billingclient.api

import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor() {

    object BillingResponseCode {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 2
    }

    object SkuType {
        const val SUBS = "subs"
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        fun enablePendingPurchases() = this

        /**
         * The listener is dropped, so onPurchasesUpdated never runs here. Play Billing reports
         * purchase changes to it.
         */
        fun setListener(listener: PurchasesUpdatedListener) = this

        fun build() = BillingClient()
    }

    /** Reports the store's answer on the main thread, as the store's service connection does. */
    fun startConnection(listener: BillingClientStateListener) {
        val code = if (storeUnavailable) BillingResponseCode.SERVICE_UNAVAILABLE else BillingResponseCode.OK
        main.post { listener.onBillingSetupFinished(BillingResult(code)) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = params.skus.mapNotNull { sku -> offeredProducts[sku]?.let { SkuDetails(it) } }
        main.post { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())

        /** Set only by a test's own call: the store cannot be reached. */
        var storeUnavailable = false

        /** Set only by a test's own call: the products the store offers, by id, with their price. */
        val offeredProducts = mutableMapOf<String, String>()

        /** Set only by a test's own call: the user's purchases; none means unpaid. */
        val purchases = mutableListOf<Purchase>()

        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int)

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

class SkuDetails(val price: String)

/** Every product the stand-in offers is a subscription, so only the ids are kept. */
class SkuDetailsParams private constructor(val skus: List<String>) {
    class Builder internal constructor() {
        private var skus = emptyList<String>()

        /**
         * The type is ignored here, unlike Play Billing, which requires a product type for the
         * query.
         */
        fun setType(type: String) = this

        fun setSkusList(skus: List<String>) = apply { this.skus = skus }

        fun build() = SkuDetailsParams(skus)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/** Every purchase a test adds is a subscription, so the product type is not kept. */
class QueryPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun setProductType(productType: String) = this

        fun build() = QueryPurchasesParams()
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class AccountIdentifiers(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)

class Purchase(val orderId: String?, val purchaseToken: String, val accountIdentifiers: AccountIdentifiers? = null)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** The user's purchases that a test added. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), BillingClient.purchases.toList())
