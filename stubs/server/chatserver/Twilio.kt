// Part of the chat-server stand-in (tests and example only): the Twilio rooms users create for face
// and voice talk, and the access tokens handed out to join them.
package chatserver

class Twilio(server: ChatServer) {

    class Room(val name: String, val type: String, val creator: ChatServer.User) {
        /** Each token handed out for this room, with the id of the user it admits. */
        val tokens = linkedMapOf<String, Long>()
    }

    val rooms = mutableListOf<Room>()

    init {
        server.route("POST", "/api/v1/twilio/rooms") { call ->
            val type = call.form("type") ?: return@route ChatServer.status(400)
            val room = Room("room${rooms.size + 1}", type, call.user).also { rooms += it }
            ChatServer.json(mapOf("name" to room.name, "sid" to "RM${rooms.size}"))
        }
        server.route("GET", "/api/v1/twilio/token/(\\w+)") { call ->
            val room = rooms.firstOrNull { it.name == call.groups[0] } ?: return@route ChatServer.status(404)
            // A plain string, unlike a Twilio access token, which is a signed JWT.
            val token = "${room.name}.${call.user.id}.${room.tokens.size + 1}"
            room.tokens[token] = call.user.id
            ChatServer.json(mapOf("token" to token))
        }
    }
}
