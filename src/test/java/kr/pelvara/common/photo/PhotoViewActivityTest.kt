/*
 * Checks that PhotoViewActivity shows the image whose file Uri arrives in the "key.photo.path"
 * extra. The test writes a small PNG into the cache directory and launches the activity with that
 * Uri. It then pumps the main looper until the image view has a drawable, because the image is not
 * set during setup itself.
 */
package kr.pelvara.common.photo

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import kr.pelvara.common.common.Common
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoViewActivityTest {

    @Test
    fun showsTheImageOfTheExtra() {
        val file = File(Common.application.cacheDir, "photo.png")
        // A 40 by 30 ARGB bitmap compressed as PNG at quality 100; it only has to be a decodable
        // image file.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(Common.application, PhotoViewActivity::class.java).putExtra("key.photo.path", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()

        // Polls for at most 5 seconds. Idling the main looper runs posted work, and the 10 ms
        // sleep gives any background loading time to finish between checks.
        val end = System.currentTimeMillis() + 5000
        while (activity.binding.imageViewPhoto.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(activity.binding.imageViewPhoto.drawable)
    }
}
