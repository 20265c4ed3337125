package kr.pelvara.common.fcm

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.JsonParser

import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.DisconnectEvent
import kr.pelvara.common.eventbus.event.PointChangeEvent

/**
 * The kinds of message the server pushes on the user's queue, named by the message's "type".
 * Each is broadcast locally as an Intent whose action is its name, with the whole message as JSON
 * in the extra "json".
 */
enum class FcmType {
    MESSAGE,
    IMAGE_MESSAGE,
    VIDEO_MESSAGE,
    AUDIO_MESSAGE,
    FACETALK_MESSAGE,
    VOICETALK_MESSAGE,
    TYPING,
    READ,
    DISCONNECT {
        override fun handle(context: Context, json: String) {
            // The local broadcast still goes out first, so Intent receivers get this type too.
            super.handle(context, json)
            EventBus.instance.post(DisconnectEvent())
        }
    },

    /**
     * The message carries the user's new balance as "point".
     */
    POINT_CHANGE {
        override fun handle(context: Context, json: String) {
            super.handle(context, json)
            // A message without an int "point" throws here, after the broadcast has already been
            // sent.
            EventBus.instance.post(PointChangeEvent(JsonParser.parseString(json).asJsonObject["point"].asInt))
        }
    };

    /**
     * Default for every type: only the broadcast, whose action is the constant's name.
     */
    open fun handle(context: Context, json: String) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(name).putExtra("json", json))
    }
}
