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

        fun setListener(listener: PurchasesUpdatedListener) = this

        fun build() = BillingClient()
    }

    /** Reports the store's answer on the main thread, as the store's service connection does. */
    fun startConnection(listener: BillingClientStateListener) {
        val code = if (storeUnavailable) BillingResponseCode.SERVICE_UNAVAILABLE else BillingResponseCode.OK
        main.post { listener.onBillingSetupFinished(BillingResult(code)) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = params.skus.mapNotNull { sku -> offeredProducts[sku]?.let { SkuDetails(sku, it) } }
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

class SkuDetails(val sku: String, val price: String)

class SkuDetailsParams private constructor(val type: String, val skus: List<String>) {
    class Builder internal constructor() {
        private var type = ""
        private var skus = emptyList<String>()

        fun setType(type: String) = apply { this.type = type }

        fun setSkusList(skus: List<String>) = apply { this.skus = skus }

        fun build() = SkuDetailsParams(type, skus)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = ""

        fun setProductType(productType: String) = apply { this.productType = productType }

        fun build() = QueryPurchasesParams(productType)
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
