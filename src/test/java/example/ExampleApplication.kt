package example

import android.app.Application
import kr.pelvara.common.common.Common

/**
 * The host app's part: initialize the library once the process starts.
 */
class ExampleApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Runs when the process starts, before any activity, so library code finds Common
        // initialized.
        Common.initialize(this)
    }
}
