package kr.pelvara.common.stomp

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import kr.pelvara.common.R
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext

/**
 * STOMP 1.2 over an OkHttp WebSocket. join and send go over the connection that connect() keeps
 * open; while nothing is connected they send nothing.
 */
class StompClient(private val okHttpClient: OkHttpClient, private val reconnectMillis: Long) {

    /**
     * Read at every connect attempt, so a change applies from the next socket on.
     */
    var url = ""

    // The socket the server has answered CONNECT on; null while none is.
    @Volatile
    private var session: WebSocket? = null
    /**
     * Holds frames other than CONNECTED and ERROR. With no collector a frame is dropped. tryEmit
     * fails only when 64 frames are already waiting for a slow collector.
     */
    private val frames = MutableSharedFlow<StompMessage>(extraBufferCapacity = 64)
    /**
     * One counter for subscription and receipt ids. Ids start at 1 and never repeat within a
     * client.
     */
    private val ids = AtomicInteger()

    /**
     * Opens the socket (named by the user key and client type, as the REST calls are) and sends
     * CONNECT; OPENED comes with CONNECTED. After CLOSED or ERROR it opens again reconnectMillis
     * later, for as long as the flow is collected; cancelling the collection disconnects.
     */
    fun connect(): Flow<Event> = channelFlow {
        while (true) {
            // A new deferred per attempt, completed by this socket's close or failure.
            val closed = CompletableDeferred<Unit>()
            val request = Request.Builder().url(url)
                .header("X-User-Key", UserContext.getUserUniqueKey())
                .header("X-Client-Type", Common.getString(R.string.client_type))
                .build()
            val socket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    // A heart-beat of 0,0 turns heart-beating off in both directions.
                    webSocket.send(frame("CONNECT", mapOf("accept-version" to "1.2", "host" to request.url.host, "heart-beat" to "0,0")))
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    val message = parse(text)
                    when (message.command) {
                        "CONNECTED" -> {
                            // session is set only on CONNECTED, so join and send send nothing
                            // during the handshake.
                            session = webSocket
                            trySend(Event(Event.Type.OPENED))
                        }
                        "ERROR" -> trySend(Event(Event.Type.ERROR, IllegalStateException(message.headers["message"])))
                        else -> frames.tryEmit(message)
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    // Answering the server's close lets onClosed follow.
                    webSocket.close(code, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = end(webSocket, Event(Event.Type.CLOSED))

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = end(webSocket, Event(Event.Type.ERROR, t))

                private fun end(webSocket: WebSocket, event: Event) {
                    // A socket left behind by an earlier collection must not clear the current one.
                    if (session == webSocket) session = null
                    trySend(event)
                    closed.complete(Unit)
                }
            })
            try {
                closed.await()
            } finally {
                // Only a collection cancelled while waiting gets here uncompleted; this side then
                // disconnects. After a close there is nothing to send.
                if (!closed.isCompleted) {
                    socket.send(frame("DISCONNECT"))
                    socket.close(1000, null)
                }
            }
            // Waits reconnectMillis before the next attempt; cancelling during the wait ends the
            // loop.
            delay(reconnectMillis)
        }
    }

    /**
     * Subscribes to the destination when collected and gives each MESSAGE frame of that
     * subscription; cancelling the collection unsubscribes.
     */
    fun join(destination: String): Flow<StompMessage> = flow {
        val id = ids.incrementAndGet().toString()
        try {
            // SUBSCRIBE is sent only once the filter is listening, so a MESSAGE that comes back at
            // once is not missed.
            emitAll(frames
                .onSubscription { transmit("SUBSCRIBE", mapOf("id" to id, "destination" to destination)) }
                .filter { it.command == "MESSAGE" && it.headers["subscription"] == id })
        } finally {
            // Also runs on cancellation; with no session it sends nothing.
            transmit("UNSUBSCRIBE", mapOf("id" to id))
        }
    }

    /**
     * Sends body to the destination when collected. With receiptId the server is asked for a
     * receipt and the flow gives its RECEIPT frame; without, the flow ends once the frame is sent.
     * It fails while nothing is connected.
     */
    fun send(destination: String, body: String, receiptId: Boolean = false): Flow<StompMessage> = flow {
        val id = ids.incrementAndGet().toString()
        // check throws IllegalStateException("Not connected") when transmit returns false.
        if (!receiptId) {
            check(transmit("SEND", mapOf("destination" to destination), body)) { "Not connected" }
        } else {
            emit(frames
                .onSubscription { check(transmit("SEND", mapOf("destination" to destination, "receipt" to id), body)) { "Not connected" } }
                .first { it.command == "RECEIPT" && it.headers["receipt-id"] == id })
        }
    }

    /**
     * False with no session, or when OkHttp refuses the frame, as on a closing socket.
     */
    private fun transmit(command: String, headers: Map<String, String>, body: String = ""): Boolean =
        session?.send(frame(command, headers, body)) ?: false

    private fun frame(command: String, headers: Map<String, String> = emptyMap(), body: String = "") =
        command + "\n" + headers.entries.joinToString("") { "${it.key}:${it.value}\n" } + "\n" + body + "\u0000"

    private fun parse(text: String): StompMessage {
        // Leading blank lines, such as heart-beats, are dropped before the command line.
        val frame = text.trimStart('\r', '\n')
        val lines = frame.substringBefore("\n\n").lines()
        // Headers end at the first blank line and the body ends at the NUL. A repeated header
        // keeps its last value. A line without a colon maps to itself.
        return StompMessage(
            lines[0],
            lines.drop(1).associate { it.substringBefore(':') to it.substringAfter(':') },
            frame.substringAfter("\n\n").substringBefore('\u0000')
        )
    }
}
