// Part of the chat-server stand-in (tests and example only): what one user sees of the others, that
// is their profiles, the favorites between users, the distance between their locations, the users
// each one blocked, and points given from one to another.
package chatserver

import java.util.Date
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class OtherUsers(private val server: ChatServer) {

    /** What others see of a user; location is latitude and longitude, null until set. */
    class Profile {
        var gender = "MALE"
        var countryCode = "KR"
        var signedAt = Date()
        var avatarLink: String? = null
        var location: Pair<Double, Double>? = null
    }

    /** One user marking another as a favorite; ids grow with each one added. */
    class Favorite(val id: Long, val from: ChatServer.User, val to: ChatServer.User)

    private val profiles = mutableMapOf<Long, Profile>()
    val favorites = mutableListOf<Favorite>()

    /** The ids of the users each user id blocked. */
    val blocked = mutableMapOf<Long, MutableSet<Long>>()

    fun profile(user: ChatServer.User): Profile = profiles.getOrPut(user.id) { Profile() }

    /** Marks to as a favorite of from, as the add route does. */
    fun addFavorite(from: ChatServer.User, to: ChatServer.User): Favorite =
        favorites.firstOrNull { it.from == from && it.to == to }
            ?: Favorite((favorites.maxOfOrNull { it.id } ?: 0) + 1, from, to).also { favorites += it }

    init {
        server.route("GET", "/api/v1/favorite") { call -> page(call, favorites.filter { it.from == call.user }) { it.to } }
        server.route("GET", "/api/v1/favorited") { call -> page(call, favorites.filter { it.to == call.user }) { it.from } }
        server.route("POST", "/api/v1/favorite") { call ->
            val to = call.query("toUserId")?.toLongOrNull()?.let { server.user(it) } ?: return@route ChatServer.status(404)
            addFavorite(call.user, to)
            ChatServer.ok()
        }
        server.route("DELETE", "/api/v1/favorite") { call ->
            val toUserId = call.query("toUserId")?.toLongOrNull()
            if (favorites.removeAll { it.from == call.user && it.to.id == toUserId }) ChatServer.ok() else ChatServer.status(404)
        }
        server.route("GET", "/api/v1/ranchatusers/(\\d+)") { call ->
            val other = server.user(call.groups[0].toLong()) ?: return@route ChatServer.status(404)
            ChatServer.json(dto(call.user, other, favorites.firstOrNull { it.from == call.user && it.to == other }?.id))
        }
        server.route("GET", "/api/v1/locations/distance") { call ->
            val other = call.query("otherUserId")?.toLongOrNull()?.let { server.user(it) }
            val from = profile(call.user).location
            val to = other?.let { profile(it).location }
            if (from == null || to == null) ChatServer.status(404)
            else ChatServer.json(mapOf("distance" to String.format(java.util.Locale.US, "%.1fkm", kilometers(from, to))))
        }
        server.route("POST", "/api/v1/ranchatusers/block") { call ->
            val other = call.form("otherUserId")?.toLongOrNull()?.let { server.user(it) } ?: return@route ChatServer.status(404)
            blocked.getOrPut(call.user.id) { mutableSetOf() } += other.id
            ChatServer.ok()
        }
        server.route("POST", "/api/v1/ranchatusers/(\\d+)/transfer/point") { call ->
            val other = server.user(call.groups[0].toLong()) ?: return@route ChatServer.status(404)
            val amount = call.form("amount")?.toIntOrNull()
            if (amount == null || amount <= 0 || amount > call.user.point) return@route ChatServer.status(400)
            call.user.point -= amount
            other.point += amount
            ChatServer.ok()
        }
    }

    /** Newest first; firstId leaves out that favorite and every newer one, size caps the page. */
    private fun page(call: ChatServer.Call, list: List<Favorite>, other: (Favorite) -> ChatServer.User) =
        ChatServer.json(list.sortedByDescending { it.id }
            .filter { favorite -> call.query("firstId")?.toLong()?.let { favorite.id < it } ?: true }
            .take(call.query("size")?.toInt() ?: 10)
            .map { dto(call.user, other(it), it.id) })

    private fun dto(me: ChatServer.User, other: ChatServer.User, userFavoriteId: Long?) = profile(other).let {
        mapOf(
            "ranchatUserId" to other.id, "gender" to it.gender, "nickname" to other.nickname,
            "countryCode" to it.countryCode, "signedAt" to it.signedAt, "avatarLink" to it.avatarLink,
            "favorite" to favorites.any { favorite -> favorite.from == me && favorite.to == other },
            "userFavoriteId" to userFavoriteId
        )
    }

    /** Great-circle distance on a sphere the size of the earth. */
    private fun kilometers(from: Pair<Double, Double>, to: Pair<Double, Double>): Double {
        val (lat1, lng1) = from.first.toRadians() to from.second.toRadians()
        val (lat2, lng2) = to.first.toRadians() to to.second.toRadians()
        val a = sin((lat2 - lat1) / 2).pow(2) + cos(lat1) * cos(lat2) * sin((lng2 - lng1) / 2).pow(2)
        return 2 * 6371 * asin(sqrt(a))
    }

    private fun Double.toRadians() = Math.toRadians(this)
}
