/*
 * Keeps one app-wide STOMP connection over a WebSocket and, while it is open, a single
 * subscription to the current user's own queue. init connects and reacts to connection events: an
 * open event sets the open flag and starts the subscription, while a close or error event clears
 * the flag and cancels it. send first retries the subscription, then sends a payload and turns the
 * receipt into callbacks, dialogs or navigation on the main thread. Queue messages are parsed as
 * JSON maps and handed to the FcmType named in their "type" field. The open flag and the topic job
 * are read and written from both IO and main coroutines.
 */
package kr.pelvara.common.stomp

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.OkHttpClient

import kr.pelvara.common.R
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.fcm.FcmType
import kr.pelvara.common.utils.serverUrl
import kr.pelvara.common.utils.showAlertDialog
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.startPaymentActivity
import kr.pelvara.common.utils.toJson

object StompManager {
    internal var open = false
    private var stompConnection: Job? = null

    // 유저 전용 큐에 대한 구독
    // 구독이 활성화 되지 않은 상황에 메세지 전송을 시도할 수도 있기 때문에, 별도로 Job 을 저장함
    internal var topic: Job? = null
    private val stomp = StompClient(OkHttpClient(), 1500)
    internal val GSON = Gson()

    fun init() {
        if (Common.isDebug()) {
            Log.d("StompManager", "init()")
        }
        stomp.url = serverUrl.replaceFirst("http", "ws") + "/ws/websocket"
        // The collecting job is kept so that disconnect can cancel it.
        stompConnection = stomp
            .connect()
            .onEach {
                when (it.type) {
                    Event.Type.OPENED -> {
                        open = true
                        Log.d("STOMP TEST", "open")
                        // The open flag is set first because subscribe does nothing unless it is
                        // true.
                        subscribe()
                    }
                    Event.Type.CLOSED -> {
                        open = false
                        Log.d("STOMP TEST", "close")
                        // Cancelling the subscription makes it inactive, so the next subscribe
                        // after a reconnect creates a new one.
                        topic?.cancel()
                    }
                    Event.Type.ERROR -> {
                        open = false
                        Log.d("STOMP", "error ${it.exception?.message}")
                        topic?.cancel()
                    }
                }
            }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    fun send(topic: String, payload: Any, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Restores a lost subscription before sending. It does nothing if the connection is closed
        // or the subscription is already active.
        subscribe()
        // A receipt is requested only when a callback was given, and the destination is
        // "/ranchat/" followed by the topic.
        stomp
            .send("/ranchat/${topic}", payload.toJson(), receiptId = onSuccess != null || onError != null)
            .onEach {
                // Each emitted frame is decoded as a ReceiptResult. A decoding failure is handled
                // by the catch below.
                val result = GSON.fromJson(it.payload, ReceiptResult::class.java)
                with (result) {
                    when {
                        isSuccess() -> {
                            onSuccess?.invoke()
                        }
                        hasMessage() -> {
                            // Statuses missing from this list show nothing, but onError is still
                            // called below.
                            when(status.toInt()) {
                                400, 403, 404, 405 ->{
                                    showAlertDialog(Common.getActivity(), contents = result.message ?: Common.application.getString(R.string.server_error))
                                }
                                401 -> {
                                    showAlertDialog(
                                        Common.getActivity(),
                                        contents = result.message ?: Common.application.getString(R.string.banned_user_description),
                                        negativeCallback = {
                                            Common.getActivity()?.finishAffinity()
                                        }
                                    )
                                }
                                402 -> {
                                    // With no current activity, the safe call gives null and a
                                    // toast is shown instead.
                                    Common.getActivity()?.startPaymentActivity() ?: Common.application.showToast(R.string.point_insufficient)
                                }
                                500, 502, 503, 504 -> {
                                    showAlertDialog(Common.getActivity(), contents = Common.application.getString(R.string.server_error))
                                }
                                426 -> {
                                    showAlertDialog(
                                        Common.getActivity(),
                                        title = Common.application.getString(R.string.need_upgrade),
                                        contents = Common.application.getString(R.string.need_upgrade_descrption),
                                        positiveText = Common.application.getString(R.string.upgrade),
                                        positiveCallback = {
                                            Common.getActivity()?.run {
                                                startActivity(
                                                    Intent(Intent.ACTION_VIEW).apply {
                                                        // Opens the store listing for this app's own
                                                        // package.
                                                        data = Uri.parse("market://details?id=$packageName")
                                                    }
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                            // Runs for every result that has a message, whatever its status, after
                            // any dialog has been shown.
                            onError?.invoke()
                        }
                    }
                }
            }
            .catch {
                // Exceptions in the send flow end up here. The flow is collected on Main so that
                // dialogs and callbacks run on the UI thread.
                onError?.invoke()
            }.launchIn(CoroutineScope(Dispatchers.Main))
    }

    // 유저 전용 큐에 대한 구독
    @Synchronized
    internal fun subscribe() {
        // Synchronized because the OPENED handler on an IO thread and send on the main thread can
        // both call this. It subscribes only when the connection is open and there is no active
        // subscription.
        if (open && topic?.isActive != true) {
            Log.d("STOMP TEST", "subscribe")
            topic = stomp
                .join("/queue/users/${UserContext.getUserUniqueKey()}-${Common.getString(R.string.client_type)}")
                .onEach {
                    val payload = it.payload!!
                    Log.d("STOMP", payload)
                    GSON.fromJson<Map<*, *>>(payload, Map::class.java).run {
                        // If "type" is missing, is not a string, or is not an FcmType name, an
                        // "UNKNOWN" local broadcast is sent and the message is dropped.
                        val type = try {
                            FcmType.valueOf(get("type") as String)
                        } catch (e: Exception) {
                            LocalBroadcastManager.getInstance(Common.application).sendBroadcast(Intent("UNKNOWN"))
                            null
                        }
                        if (type != null) {
                            // The map is serialized back to JSON for the handler. Because Gson
                            // reads map numbers as Double, a 5 in the payload reaches the handler
                            // as 5.0.
                            type.handle(Common.application, Gson().toJson(this))
                        }
                    }
                }.launchIn(CoroutineScope(Dispatchers.IO))
        }
    }

    /**
     * Leaves the topic field set, but a cancelled job is inactive, so subscribe will replace it.
     */
    fun disconnect() {
        stompConnection?.cancel()
        topic?.cancel()
        open = false
    }

    fun isConnected(): Boolean {
        if (Common.isDebug()) {
            if (!open || topic?.isActive == false) {
                if (!open) {
                    Log.d("STOMP", "연결 끊어진 상태")
                }
                if (topic?.isActive != true) {
                    Log.d("STOMP", "구독 끊어진 상태")
                }
            }
        }
        // Returns true only when the connection is open and the user-queue subscription is active.
        return open && topic?.isActive == true
    }

}
