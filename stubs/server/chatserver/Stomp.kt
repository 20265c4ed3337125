// Part of the chat-server stand-in (tests and example only): the chat socket, STOMP 1.2 frames over a
// WebSocket on /ws/websocket. A socket belongs to the user of its upgrade request and the client type
// it names; what a user sends to /ranchat/<topic> is pushed to the other user's queue
// /queue/users/<key>-<client type>, and the receipt carries the result the server came to.
package chatserver

import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Stomp(private val server: ChatServer) {

    /** A topic users may send to: the type it is pushed as and the points it costs the sender. */
    private class Topic(val type: String, val cost: Int)

    /** A socket that has connected: its user, client type and subscriptions (id to destination). */
    private class Session(val user: ChatServer.User, clientType: String) {
        val queue = "/queue/users/${user.key}-$clientType"
        val subscriptions = mutableMapOf<String, String>()
    }

    private val topics = mapOf("message" to Topic("MESSAGE", 10), "typing" to Topic("TYPING", 0), "read" to Topic("READ", 0))
    private val sessions = mutableMapOf<WebSocket, Session>()
    private var messageIds = 0

    /** Keys of suspended users: their sends answer 401. */
    val banned = mutableSetOf<String>()

    /** Set while the server asks for a newer app: every send answers 426. */
    var upgradeRequired = false

    /** Set while the server is down for maintenance: every send answers 503. */
    var maintenance = false

    init {
        server.route("GET", "/ws/websocket") { call ->
            val clientType = call.request.getHeader("X-Client-Type").orEmpty()
            MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) = receive(webSocket, call.user, clientType, text)

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop(webSocket)

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)
            })
        }
    }

    /**
     * What user sends to /ranchat/<topic>, a JSON object naming the receiver as otherUserId: pushed
     * to the receiver as the topic's type with otherUserId naming the sender, after charging the
     * sender the topic's cost. Gives the receipt's answer. Tests call it to send as another user.
     */
    @Synchronized
    fun send(user: ChatServer.User, topic: String, body: String): Map<String, String?> {
        val message = ChatServer.gson.fromJson(body, JsonObject::class.java)
        val to = message["otherUserId"]?.let { server.user(it.asLong) }
        val kind = topics[topic]
        return when {
            maintenance -> fail(503, "The server is under maintenance.")
            upgradeRequired -> fail(426, "Update the app to keep chatting.")
            user.key in banned -> fail(401, "This account has been suspended.")
            kind == null || to == null -> fail(404, "No such destination.")
            user.point < kind.cost -> fail(402, "Not enough points.")
            else -> {
                if (kind.cost > 0) {
                    user.point -= kind.cost
                    push(user, mapOf("type" to "POINT_CHANGE", "point" to user.point))
                }
                message.addProperty("type", kind.type)
                message.addProperty("otherUserId", user.id)
                push(to, message)
                mapOf("result" to "success", "status" to "200", "message" to null)
            }
        }
    }

    /** Pushes the message as JSON to every socket of the user subscribed to its queue. */
    @Synchronized
    fun push(user: ChatServer.User, message: Any) {
        for ((socket, session) in sessions) {
            if (session.user != user) continue
            for ((id, destination) in session.subscriptions) {
                if (destination == session.queue) {
                    socket.send(frame("MESSAGE", "subscription" to id, "message-id" to "${++messageIds}", "destination" to destination, body = ChatServer.gson.toJson(message)))
                }
            }
        }
    }

    @Synchronized
    fun isSubscribed(user: ChatServer.User) = sessions.values.any { it.user == user && it.queue in it.subscriptions.values }

    /** Closes the user's sockets, as a server going away does. */
    @Synchronized
    fun close(user: ChatServer.User) = sessions.filterValues { it.user == user }.keys.forEach {
        sessions.remove(it)
        it.close(1001, "Going away")
    }

    @Synchronized
    private fun receive(socket: WebSocket, user: ChatServer.User, clientType: String, text: String) {
        val lines = text.substringBefore("\n\n").lines()
        // A repeated header keeps its last value here, where STOMP 1.2 takes the first, and header
        // values are not unescaped.
        val headers = lines.drop(1).associate { it.substringBefore(':') to it.substringAfter(':') }
        val session = sessions[socket]
        when (lines[0]) {
            "CONNECT", "STOMP" -> {
                sessions[socket] = Session(user, clientType)
                socket.send(frame("CONNECTED", "version" to "1.2", "heart-beat" to "0,0"))
            }
            "SUBSCRIBE" -> session?.subscriptions?.put(headers.getValue("id"), headers.getValue("destination"))
            "UNSUBSCRIBE" -> session?.subscriptions?.remove(headers["id"])
            "SEND" -> session?.let {
                // The body ends at the first NUL even when a content-length header is given, which
                // STOMP 1.2 honours.
                val result = send(it.user, headers.getValue("destination").removePrefix("/ranchat/"), text.substringAfter("\n\n").substringBefore('\u0000'))
                headers["receipt"]?.let { id -> socket.send(frame("RECEIPT", "receipt-id" to id, body = ChatServer.gson.toJson(result))) }
            }
            "DISCONNECT" -> {
                sessions.remove(socket)
                socket.close(1000, null)
            }
        }
    }

    @Synchronized
    private fun drop(socket: WebSocket) {
        sessions.remove(socket)
    }

    private fun fail(status: Int, message: String) = mapOf("result" to "fail", "status" to "$status", "message" to message)

    /**
     * Header values are written as they are, unlike STOMP 1.2, which escapes colons, backslashes
     * and line breaks.
     */
    private fun frame(command: String, vararg headers: Pair<String, String>, body: String = "") =
        command + "\n" + headers.joinToString("") { "${it.first}:${it.second}\n" } + "\n" + body + "\u0000"
}
