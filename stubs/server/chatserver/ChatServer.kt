// A small working replacement for the chat server that ChattingServerApi talks to, for the example
// and the tests. It runs on 127.0.0.1, keeps each user's state in memory (users are told apart by the
// X-User-Key header that getServerApi sends) and answers each request from that state.
package chatserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder

class ChatServer : Dispatcher() {

    class User(val key: String, val id: Long) {
        var nickname = "user$id"
        var point = 100
        var premium = false
        var viewAd = true
        val feedbacks = mutableListOf<String>()
    }

    data class Faq(val title: String, val content: String)

    /** One request: its user, the path's captured groups, and its query, form or JSON body. */
    class Call(val user: User, val request: RecordedRequest, val groups: List<String>) {
        /** The body as sent, for uploads and multipart forms. */
        val bytes: ByteArray = request.body.clone().readByteArray()
        private val body = request.body.readUtf8()

        fun query(name: String): String? = request.requestUrl!!.queryParameter(name)

        fun form(name: String): String? = body.split("&").filter { it.contains("=") }
            .map { it.split("=", limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") } }
            .firstOrNull { it[0] == name }?.get(1)

        fun json(): JsonElement = gson.fromJson(body, JsonElement::class.java)
    }

    private val server = MockWebServer().also { it.dispatcher = this }
    private val users = linkedMapOf<String, User>()
    private val routes = mutableListOf<Route>()

    /** A handler for method and path; a keyless one also answers requests without X-User-Key. */
    private class Route(val method: String, val path: Regex, val keyless: Boolean, val handler: (Call) -> MockResponse)

    val faqs = mutableListOf<Faq>()

    val requestCount: Int
        get() = server.requestCount

    // Parts of the server, each a class of its own file that keeps its state and adds its routes.
    val chat = Chat(this)
    val payments = Payments(this)
    val accounts = Accounts(this)
    val otherUsers = OtherUsers(this)
    val stomp = Stomp(this)
    val security = Security(this)
    val twilio = Twilio(this)

    init {
        route("GET", "/api/v1/faqs") { json(faqs) }
        route("GET", "/api/v1/ranchatusers") { json(userDto(it.user)) }
        route("POST", "/api/v1/feedbacks") {
            val feedback = it.form("feedback")
            if (feedback.isNullOrBlank()) status(400) else ok().also { _ -> it.user.feedbacks += feedback }
        }
    }

    /** Starts on a free port of 127.0.0.1 and gives the URL to point the library's serverUrl at. */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString().removeSuffix("/")
    }

    fun stop() = server.shutdown()

    @Synchronized
    fun user(key: String): User = users.getOrPut(key) { User(key, users.size + 1L) }

    @Synchronized
    fun user(id: Long): User? = users.values.firstOrNull { it.id == id }

    /**
     * Answers method and path (a regex whose groups reach the handler) with the handler. A keyless
     * route, such as a presigned URL, needs no X-User-Key; its callers without one are an unlisted user.
     */
    fun route(method: String, path: String, keyless: Boolean = false, handler: (Call) -> MockResponse) {
        routes += Route(method, Regex(path), keyless, handler)
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val key = request.getHeader("X-User-Key")
        val path = request.requestUrl!!.encodedPath
        for (route in routes) {
            val match = route.path.matchEntire(path)
            if (route.method != request.method || match == null) continue
            if (key == null && !route.keyless) return status(401)
            return route.handler(Call(key?.let { user(it) } ?: User("", 0), request, match.groupValues.drop(1)))
        }
        return if (key == null) status(401) else status(404)
    }

    fun userDto(user: User) = mapOf(
        "ranchatUserId" to user.id, "point" to user.point, "gender" to "MALE", "freeUntilSeconds" to 0,
        "nickname" to user.nickname, "countryCode" to "KR", "languageCode" to "ko", "premium" to user.premium,
        "viewAd" to user.viewAd, "everyShowInterstitialAd" to 0, "everyShowMessageAd" to 0, "admobReward" to 0,
        "hasReferer" to false, "userCode" to "U${user.id}", "developerBilling" to false,
        "admobAdUnit" to mapOf("banner" to "banner-unit", "nativeAd" to "native-unit", "appOpen" to "app-open-unit"),
        "alarm" to mapOf("message" to true, "notice" to true)
    )

    companion object {
        val gson = Gson()

        fun json(body: Any?): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

        fun ok(): MockResponse = json(emptyMap<String, Any>())

        fun status(code: Int): MockResponse = MockResponse().setResponseCode(code)
    }
}
