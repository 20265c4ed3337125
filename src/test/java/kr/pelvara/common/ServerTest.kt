package kr.pelvara.common

import android.os.Looper
import android.provider.Settings
import chatserver.ChatServer
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.utils.serverUrl
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test against a fresh chat-server stand-in that the library's serverUrl points at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: ChatServer

    val me: ChatServer.User
        get() = server.user(UserContext.getUserUniqueKey())

    @Before
    fun startServer() {
        // A fixed ANDROID_ID keeps the device identity the same in every test.
        Settings.Secure.putString(Common.application.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        server = ChatServer()
        // serverUrl is set before any test body runs, so library requests reach this server.
        serverUrl = server.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Lets the main looper run until the condition holds, for at most five seconds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs callbacks posted to the main looper. The sleep gives background threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs main-looper work posted after the condition first held.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
