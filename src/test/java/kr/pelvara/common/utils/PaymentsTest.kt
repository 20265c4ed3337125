/*
 * Checks how `retrieveSubscribeAndAutoRegister` sends store purchases to the payment server.
 * Purchases without account identifiers are registered and the one with identifiers is not. A
 * second run sends only the purchase added since the first. The store's purchase list is cleared
 * after each test, so purchases do not carry over between tests.
 */
package kr.pelvara.common.utils

import com.android.billingclient.api.AccountIdentifiers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import kr.pelvara.common.ServerTest
import kr.pelvara.common.common.Common
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentsTest : ServerTest() {

    @After
    fun clearStore() = BillingClient.purchases.clear()

    @Test
    fun aStoreSubscriptionWithoutAccountIdentifiersIsRegisteredOnce() = runBlocking {
        BillingClient.purchases += Purchase("GPA.1", "token-1")
        BillingClient.purchases += Purchase("GPA.2", "token-2", AccountIdentifiers("account-1", "profile-1"))
        retrieveSubscribeAndAutoRegister(Common.application)
        // The test waits for the first registration before adding GPA.3, so the second run starts
        // after GPA.1 is already on the server.
        waitUntil { server.payments.account(me).storeOrders.isNotEmpty() }

        // A later run sends only what is new.
        BillingClient.purchases += Purchase("GPA.3", "token-3")
        retrieveSubscribeAndAutoRegister(Common.application)
        // This wait ends at two orders, but a late duplicate could still arrive.
        waitUntil { server.payments.account(me).storeOrders.size == 2 }
        // The pause gives any extra request time to land, so a repeated GPA.1 or a GPA.2 would
        // show up in the list checked next.
        Thread.sleep(300)
        assertEquals(listOf("GPA.1", "GPA.3"), server.payments.account(me).storeOrders)
    }
}
