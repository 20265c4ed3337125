// Part of the chat-server stand-in (tests and example only): the points and minute tickets bought
// through the SKUs, the premium plans and their pricing, each user's billing key with its cards and
// each user's subscription.
package chatserver

import java.time.Period
import java.time.ZonedDateTime
import java.util.Date

class Payments(private val server: ChatServer) {

    class Sku(val name: String, val price: Int, val amount: Int, val isTimeType: Boolean = false)

    class Card(val id: Long, val number: String) {
        var default = false
    }

    /** What one user has bought, registered and subscribed. */
    class Account {
        var minutes = 0
        val authKeys = mutableSetOf<String>()
        val cards = mutableListOf<Card>()
        var plan: String? = null
        var state = "NONE"
        var expiredAt: Date? = null
        var byBilling = false
        val storeOrders = mutableListOf<String>()
    }

    val skus = mutableListOf(Sku("point_100", 1200, 100), Sku("point_500", 5500, 500), Sku("minutes_30", 9900, 30, true))

    /** The price in KRW of each plan key; only the keys in plans are offered. */
    val pricing = linkedMapOf("P1M" to 9900, "P3M" to 26400, "P6M" to 49500, "P1Y" to 79200)
    val plans = mutableListOf("P1Y", "P1M", "P3M")
    var defaultPlan = "P3M"
    val productId = "premium_monthly"
    val manageUrl = "https://billing.example/subscriptions"

    /** Set only by a test's own call: the card form is filled in and approved; else it fails. */
    var cardFormApproved = false

    private val accounts = mutableMapOf<ChatServer.User, Account>()
    private var nextCardId = 1L

    fun account(user: ChatServer.User): Account = accounts.getOrPut(user) { Account() }

    /** The first card becomes the default. */
    fun addCard(user: ChatServer.User): Card = Card(nextCardId, "433012******%04d".format(nextCardId++)).also {
        it.default = account(user).cards.isEmpty()
        account(user).cards += it
    }

    /** Points, or minutes for a time SKU; false for an unknown SKU. */
    private fun charge(user: ChatServer.User, productId: String?): Boolean {
        val sku = skus.firstOrNull { it.name == productId } ?: return false
        if (sku.isTimeType) account(user).minutes += sku.amount else user.point += sku.amount
        return true
    }

    private fun cardDto(card: Card) = mapOf(
        "id" to card.id, "issuerName" to "Stand-in Card", "cardName" to null, "cardType" to "CREDIT",
        "ownerType" to "PERSONAL", "number" to card.number, "brandLogo" to "", "defaultCard" to card.default
    )

    init {
        server.route("GET", "/api/v2/payments/skunames") {
            ChatServer.json(skus.map { mapOf("skuName" to it.name, "basePriceKrw" to it.price, "formatAmount" to "%,d".format(it.amount), "isTimeType" to it.isTimeType) })
        }
        // The widget stand-in hands out "stand-in-payment-<orderId>" for a paid order.
        server.route("POST", "/api/v1/payments/charge/alternative") { call ->
            val orderId = call.form("orderId")
            if (call.form("paymentKey") != "stand-in-payment-$orderId" || !charge(call.user, call.form("productId"))) ChatServer.status(400)
            else ChatServer.ok()
        }
        server.route("POST", "/api/v1/payments/charge/alternative/billing") { call ->
            val card = account(call.user).cards.firstOrNull { it.id == call.form("billingKeyId")?.toLong() }
            if (card == null || !charge(call.user, call.form("productId"))) return@route ChatServer.status(400)
            if (call.form("defaultCard") == "true") account(call.user).cards.forEach { it.default = it == card }
            ChatServer.ok()
        }

        server.route("GET", "/api/v1/payments/subscribe") {
            ChatServer.json(mapOf("productId" to productId, "defaultPlan" to defaultPlan, "plans" to plans))
        }
        server.route("GET", "/api/v1/payments/subscribe/pricing/krw") { ChatServer.json(pricing) }
        server.route("GET", "/api/v1/payments/subscribe/benefit") { call ->
            val plan = call.query("plan")!!.uppercase()
            val months = Period.parse(plan).toTotalMonths()
            val account = account(call.user)
            ChatServer.json(mapOf(
                "basicPoint" to 300, "extraPoint" to 30 * months, "continuousCount" to if (account.plan == null) 0 else 1,
                "benefitDescription" to "$plan: 300 points a month and ${30 * months} extra", "state" to account.state,
                "expiredAt" to account.expiredAt
            ))
        }
        server.route("GET", "/api/v1/payments/subscribe/billing") { call ->
            ChatServer.json(mapOf("subscribedByTossBilling" to account(call.user).byBilling, "manageUrl" to manageUrl))
        }
        // Needs a card and the plan's current price.
        server.route("POST", "/api/v1/payments/subscribe/alternative/billing") { call ->
            val body = call.json().asJsonObject
            val plan = body["plan"].asString
            val account = account(call.user)
            if (account.cards.isEmpty() || plan !in plans || body["amount"].asInt != pricing[plan]) return@route ChatServer.status(400)
            account.plan = plan
            account.state = "ACTIVE"
            account.byBilling = true
            account.expiredAt = Date.from(ZonedDateTime.now().plus(Period.parse(plan)).toInstant())
            call.user.premium = true
            ChatServer.ok()
        }
        server.route("POST", "/api/v1/payments/subscribe/external") { call ->
            account(call.user).storeOrders += call.json().asJsonObject["orderId"].asString
            account(call.user).state = "ACTIVE"
            call.user.premium = true
            ChatServer.ok()
        }

        // The card form page, which a browser opens for the customer (no X-User-Key): it
        // redirects to failUrl, or once a test approves the card, to successUrl with an auth key.
        server.route("GET", "/payments/billing/auth", keyless = true) { call ->
            val customerKey = call.query("customerKey").orEmpty()
            if (!cardFormApproved) return@route ChatServer.status(302).setHeader("Location", call.query("failUrl")!!)
            val account = account(server.user(customerKey))
            val authKey = "auth-$customerKey-${account.authKeys.size + 1}"
            account.authKeys += authKey
            ChatServer.status(302).setHeader("Location", "${call.query("successUrl")}?customerKey=$customerKey&authKey=$authKey")
        }
        server.route("POST", "/api/v1/payments/billingkeys") { call ->
            val body = call.json().asJsonObject
            if (body["customerKey"].asString != call.user.key || !account(call.user).authKeys.remove(body["authKey"].asString)) ChatServer.status(400)
            else ChatServer.ok().also { addCard(call.user) }
        }
        server.route("GET", "/api/v1/payments/billingkeys") { call ->
            ChatServer.json(mapOf("registered" to account(call.user).cards.isNotEmpty()))
        }
        server.route("GET", "/api/v1/payments/billings/cards") { call -> ChatServer.json(account(call.user).cards.map(::cardDto)) }
        server.route("POST", "/api/v1/payments/billings/(\\d+)/default") { call ->
            val cards = account(call.user).cards
            if (cards.none { it.id == call.groups[0].toLong() }) return@route ChatServer.status(404)
            cards.forEach { it.default = it.id == call.groups[0].toLong() }
            ChatServer.ok()
        }
        server.route("DELETE", "/api/v1/payments/billings/(\\d+)") { call ->
            if (account(call.user).cards.removeIf { it.id == call.groups[0].toLong() }) ChatServer.ok() else ChatServer.status(404)
        }
    }
}
