/*
 * Chooses the activity from the package's declared activities by class-name suffix and has
 * Robolectric build it and take it through setup. It then drains the main looper repeatedly, so
 * server responses can arrive before the window is read and drawn.
 */
package example

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chatserver.ChatServer
import kr.pelvara.common.common.Common
import kr.pelvara.common.utils.serverUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The example host: starts the chat-server stand-in, points the library at it and opens the screen
 * named by -Dscreen (FaqActivity by default), then prints the texts on screen and writes a PNG of it
 * to target/example-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Example {

    @Test
    fun run() {
        val screen = System.getProperty("screen").orEmpty().ifEmpty { "FaqActivity" }
        Settings.Secure.putString(Common.application.contentResolver, Settings.Secure.ANDROID_ID, "example-device")
        val server = ChatServer()
        server.faqs += ChatServer.Faq("How do I start a chat?", "Tap start and wait for a match.")
        server.faqs += ChatServer.Faq("How do I get points?", "Buy them on the payment screen.")
        // Assigning the new URL makes getServerApi build a fresh client on its next call.
        serverUrl = server.start()

        val activityInfo = Common.application.packageManager
            .getPackageInfo(Common.application.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities!!.first { it.name.endsWith(".$screen") }
        val activity = Robolectric.buildActivity(Class.forName(activityInfo.name).asSubclass(android.app.Activity::class.java)).setup().get()
        // Twenty milliseconds between each of the hundred idles gives about two seconds for
        // coroutines waiting on the server to finish.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val root = activity.window.decorView
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/example-$screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree, whether it is INVISIBLE or GONE.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
