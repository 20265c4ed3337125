package kr.pelvara.common.twilio

import android.content.Context
import android.content.Intent

import kr.pelvara.common.utils.serverApi

/**
 * Gets an access token for roomName and opens TwilioVideoActivity on it; a caller that is not the
 * receiver creates a room of the type first and joins that one. Returns false, opening nothing,
 * when the server gives no room or no token.
 */
internal suspend fun Context.startTwilioCall(
    isReceiver: Boolean,
    roomName: String?,
    type: TwilioRoomType,
    videoEnabled: Boolean,
    audioEnabled: Boolean
): Boolean {
    // A receiver joins the room it was given, and a caller joins the room the server creates. A
    // null name at either step ends the attempt.
    val name = (if (isReceiver) roomName else serverApi.createTwilioRoom(type).body()?.name) ?: return false
    // The token is asked for the final name, so it matches the room the activity joins.
    val token = serverApi.twilioAccessToken(name).body()?.token ?: return false

    startActivity(
        Intent(this, TwilioVideoActivity::class.java)
            .putExtra("twilio.access.token", token)
            .putExtra("twilio.room.name", name)
            .putExtra("twilio.video.enabled", videoEnabled)
            .putExtra("twilio.audio.enabled", audioEnabled)
    )
    return true
}
