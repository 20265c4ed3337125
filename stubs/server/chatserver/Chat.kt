// Part of the chat-server stand-in (tests and example only): the messages users send each other, the
// rooms (one pair of users each) that list them, and the files uploaded to the presigned URLs it hands
// out on this same server, which it serves back there. A sent message is kept and pushed to the
// receiver's chat socket as its type, with otherUserId naming the sender.
package chatserver

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.Date

class Chat(private val server: ChatServer) {

    /** One sent message; roomId is null for a chat outside rooms, content holds what was sent. */
    class Message(
        val id: Long, val from: ChatServer.User, val to: ChatServer.User, val roomId: Long?,
        val type: String, val content: Map<String, Any?>, val createdAt: Date = Date(),
    ) {
        var read = false
    }

    class Room(val id: Long, val users: Set<ChatServer.User>)

    /** A file put at a presigned URL, with the content type it came with. */
    class Upload(val contentType: String?, val bytes: ByteArray)

    val rooms = mutableListOf<Room>()
    val messages = mutableListOf<Message>()

    /** Each media name handed out with a presigned URL, and its file once uploaded. */
    val media = linkedMapOf<String, Upload?>()

    /** The room of the two users, made on first use. */
    fun room(a: ChatServer.User, b: ChatServer.User): Room =
        rooms.firstOrNull { it.users == setOf(a, b) } ?: Room(rooms.size + 1L, setOf(a, b)).also { rooms += it }

    /** Keeps a message as the send calls do, without pushing it. */
    fun store(from: ChatServer.User, to: ChatServer.User, roomId: Long?, type: String, content: Map<String, Any?>) =
        Message(messages.size + 1L, from, to, roomId, type, content).also { messages += it }

    init {
        server.route("POST", "/api/v3/text-message/send") { call ->
            val form = call.json().asJsonObject
            send(call, form["otherUserId"]?.asLong, form["roomId"]?.asLong, "MESSAGE", mapOf("message" to form["message"]?.asString))
        }
        server.route("POST", "/api/v1/facetalk-message/send") { call -> talk(call, "FACETALK_MESSAGE") }
        server.route("POST", "/api/v1/voicetalk-message/send") { call -> talk(call, "VOICETALK_MESSAGE") }
        server.route("POST", "/api/v3/image-message/send") { call ->
            val parts = parts(call)
            media(call, parts, "IMAGE_MESSAGE", "imageUrl" to parts["imageUrl"], "width" to parts["width"]?.toInt(), "height" to parts["height"]?.toInt())
        }
        server.route("POST", "/api/v2/video-message/send") { call ->
            val parts = parts(call)
            media(call, parts, "VIDEO_MESSAGE", "videoUrl" to parts["videoUrl"], "videoThumbUrl" to parts["thumbUrl"],
                "thumbWidth" to parts["thumbWidth"]?.toInt(), "thumbHeight" to parts["thumbHeight"]?.toInt())
        }
        server.route("POST", "/api/v3/audio-message/send") { call ->
            val parts = parts(call)
            media(call, parts, "AUDIO_MESSAGE", "audioUrl" to parts["audioUrl"])
        }
        server.route("POST", "/api/v2/s3/presigned") { call ->
            val mediaType = call.query("mediaType")
            val ext = call.query("ext")
            if (mediaType.isNullOrEmpty() || ext.isNullOrEmpty()) return@route ChatServer.status(400)
            val name = "${media.size + 1}.$ext"
            media[name] = null
            ChatServer.json(mapOf("url" to call.request.requestUrl!!.newBuilder().encodedPath("/api/v2/s3/media/$name").query(null).build().toString()))
        }
        server.route("PUT", "/api/v2/s3/media/([^/]+)", keyless = true) { call ->
            if (call.groups[0] !in media) return@route ChatServer.status(403)
            media[call.groups[0]] = Upload(call.request.getHeader("Content-Type"), call.bytes)
            ChatServer.ok()
        }
        server.route("GET", "/api/v2/s3/media/([^/]+)", keyless = true) { call ->
            val upload = media[call.groups[0]] ?: return@route ChatServer.status(404)
            MockResponse().setHeader("Content-Type", upload.contentType ?: "application/octet-stream").setBody(Buffer().write(upload.bytes))
        }
        server.route("POST", "/api/v1/rooms") { call ->
            val other = call.form("otherUserId")?.toLongOrNull()?.let { server.user(it) } ?: return@route ChatServer.status(404)
            ChatServer.json(room(call.user, other).id)
        }
        server.route("GET", "/api/v1/rooms/(\\d+)/messages") { call ->
            val room = rooms.firstOrNull { it.id == call.groups[0].toLong() && call.user in it.users } ?: return@route ChatServer.status(404)
            val lastMessageId = call.query("lastMessageId")?.toLong() ?: Long.MAX_VALUE
            ChatServer.json(messages.filter { it.roomId == room.id && it.id < lastMessageId }
                .sortedByDescending { it.id }
                .take(call.query("size")?.toInt() ?: 100)
                .map {
                    mapOf("id" to it.id, "content" to it.content, "myMessage" to (it.from == call.user), "type" to it.type,
                        "read" to it.read, "createdAt" to it.createdAt)
                })
        }
    }

    private fun talk(call: ChatServer.Call, type: String): MockResponse {
        val form = call.json().asJsonObject
        return send(call, form["otherUserId"]?.asLong, form["roomId"]?.asLong, type, mapOf("twilioRoomName" to form["twilioRoomName"]?.asString))
    }

    /** A media message answers 400 unless its first URL is one this server holds a file for. */
    private fun media(call: ChatServer.Call, parts: Map<String, String>, type: String, vararg content: Pair<String, Any?>): MockResponse {
        val name = (content[0].second as String?)?.toHttpUrlOrNull()?.encodedPath?.substringAfterLast('/')
        if (media[name] == null) return ChatServer.status(400)
        return send(call, parts["otherUserId"]?.toLong(), parts["roomId"]?.toLong(), type, content.toMap())
    }

    /** Keeps the message and pushes it; an unknown receiver, or a room not of the two, is 404. */
    private fun send(call: ChatServer.Call, otherUserId: Long?, roomId: Long?, type: String, content: Map<String, Any?>): MockResponse {
        val to = otherUserId?.let { server.user(it) } ?: return ChatServer.status(404)
        if (roomId != null && rooms.none { it.id == roomId && it.users == setOf(call.user, to) }) return ChatServer.status(404)
        store(call.user, to, roomId, type, content)
        server.stomp.push(to, content + mapOf("type" to type, "otherUserId" to call.user.id, "roomId" to roomId))
        return ChatServer.ok()
    }

    /** The fields of a multipart form by name. */
    private fun parts(call: ChatServer.Call): Map<String, String> {
        val reader = MultipartReader(Buffer().write(call.bytes), call.request.getHeader("Content-Type")!!.substringAfter("boundary="))
        return generateSequence { reader.nextPart() }.associate { part ->
            Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"]!!)!!.groupValues[1] to part.body.readUtf8()
        }
    }
}
