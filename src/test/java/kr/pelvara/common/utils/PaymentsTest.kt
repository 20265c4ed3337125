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
        waitUntil { server.payments.account(me).storeOrders.isNotEmpty() }

        retrieveSubscribeAndAutoRegister(Common.application)
        waitUntil { true }
        Thread.sleep(300)
        assertEquals(listOf("GPA.1"), server.payments.account(me).storeOrders)
    }
}
