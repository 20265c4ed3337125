// A small working replacement for the chat server that ChattingServerApi talks to, for the example
// and the tests. It runs on 127.0.0.1, keeps each user's state in memory (users are told apart by the
// X-User-Key header that getServerApi sends) and answers each request from that state.
package chatserver

import com.google.gson.Gson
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

    private val gson = Gson()
    private val server = MockWebServer().also { it.dispatcher = this }
    private val users = linkedMapOf<String, User>()

    val faqs = mutableListOf<Faq>()

    /** Starts on a free port of 127.0.0.1 and gives the URL to point the library's serverUrl at. */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString().removeSuffix("/")
    }

    fun stop() = server.shutdown()

    val requestCount: Int
        get() = server.requestCount

    @Synchronized
    fun user(key: String): User = users.getOrPut(key) { User(key, users.size + 1L) }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val user = user(request.getHeader("X-User-Key") ?: return MockResponse().setResponseCode(401))
        val path = request.requestUrl!!.encodedPath
        return when ("${request.method} $path") {
            "GET /api/v1/faqs" -> json(faqs)
            "GET /api/v1/ranchatusers" -> json(userDto(user))
            "POST /api/v1/feedbacks" -> {
                val feedback = form(request)["feedback"]
                if (feedback.isNullOrBlank()) MockResponse().setResponseCode(400)
                else json(Unit).also { user.feedbacks += feedback }
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun userDto(user: User) = mapOf(
        "ranchatUserId" to user.id, "point" to user.point, "gender" to "MALE", "freeUntilSeconds" to 0,
        "nickname" to user.nickname, "countryCode" to "KR", "languageCode" to "ko", "premium" to user.premium,
        "viewAd" to user.viewAd, "everyShowInterstitialAd" to 0, "everyShowMessageAd" to 0, "admobReward" to 0,
        "hasReferer" to false, "userCode" to "U${user.id}", "developerBilling" to false,
        "admobAdUnit" to mapOf("banner" to "banner-unit", "nativeAd" to "native-unit", "appOpen" to "app-open-unit"),
        "alarm" to mapOf("message" to true, "notice" to true)
    )

    private fun form(request: RecordedRequest): Map<String, String> =
        request.body.readUtf8().split("&").filter { it.contains("=") }.associate {
            val (name, value) = it.split("=", limit = 2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(if (body == Unit) "{}" else gson.toJson(body))
}
