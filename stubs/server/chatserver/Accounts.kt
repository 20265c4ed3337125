// Part of the chat-server stand-in (tests and example only): what a user sends from the dialogs and
// the account screen, that is reports of other users, mails to them (10 points each), the dating
// strategy, and the deletion of the account. Each is kept as received so tests can read it back.
package chatserver

class Accounts(server: ChatServer) {

    data class Report(val from: ChatServer.User, val otherUserId: Long, val reasonType: String, val reasonDetail: String)

    data class Mail(val from: ChatServer.User, val to: ChatServer.User, val content: String)

    data class Strategy(val equalCountry: Boolean, val gender: String)

    val reports = mutableListOf<Report>()
    val mails = mutableListOf<Mail>()

    /** Each user id's saved strategy; none until the user saves one. */
    val strategies = mutableMapOf<Long, Strategy>()

    /** Users who deleted their account, in the order they did. */
    val deleted = mutableListOf<ChatServer.User>()

    init {
        server.route("POST", "/api/v3/report") { call ->
            val otherUserId = call.form("otherUserId")?.toLongOrNull() ?: return@route ChatServer.status(400)
            val reasonType = call.form("reasonType") ?: return@route ChatServer.status(400)
            reports += Report(call.user, otherUserId, reasonType, call.form("reasonDetail").orEmpty())
            ChatServer.ok()
        }
        server.route("POST", "/api/v2/messages") { call ->
            val body = call.json().asJsonObject
            val to = server.user(body["otherUserId"].asLong) ?: return@route ChatServer.status(404)
            if (call.user.point < 10) return@route ChatServer.status(400)
            call.user.point -= 10
            mails += Mail(call.user, to, body["content"].asString)
            ChatServer.ok()
        }
        server.route("GET", "/api/v1/datingcards/strategy") { call ->
            strategies[call.user.id]?.let { ChatServer.json(it) } ?: ChatServer.status(404)
        }
        server.route("POST", "/api/v1/datingcards/strategy") { call ->
            val body = call.json().asJsonObject
            strategies[call.user.id] = Strategy(body["equalCountry"].asBoolean, body["gender"].asString)
            ChatServer.ok()
        }
        server.route("DELETE", "/api/v1/ranchatusers") { call ->
            deleted += call.user
            ChatServer.ok()
        }
    }
}
