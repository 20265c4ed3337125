package kr.pelvara.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import kr.pelvara.common.R
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every compiled binding through its own inflate inside a themed activity, so a layout
 * with a missing id, a wrong view type or an unknown view class fails here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Lists class files from the build output, so this test needs the main sources compiled to
        // target/classes first.
        val names = File("target/classes/kr/pelvara/common/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            try {
                val type = Class.forName("kr.pelvara.common.databinding.$name")
                val parent = FrameLayout(activity)
                // One-arg where generated; a layout without it takes a parent (not attached to it),
                // and a <merge> layout has only inflate(inflater, parent), which merges into it.
                val inflate = type.methods.filter { it.name == "inflate" }.minByOrNull { listOf(1, 3, 2).indexOf(it.parameterCount) }
                if (inflate != null) {
                    // copyOf trims or null-pads the arguments to the method's arity. Arity 1 gives
                    // (inflater), 2 gives (inflater, parent), 3 gives (inflater, parent, false).
                    inflate.invoke(null, *arrayOf(inflater, parent, false).copyOf(inflate.parameterCount))
                } else {
                    // Bindings kept with bind only: inflate their layout, named after the class, and bind it.
                    val layout = name.removeSuffix("Binding").replace(Regex("(?<=.)(?=[A-Z])"), "_").lowercase()
                    val root = inflater.inflate(R.layout::class.java.getField(layout).getInt(null), parent, false)
                    type.getMethod("bind", View::class.java).invoke(null, root)
                }
                null
            } catch (e: Throwable) {
                "$name: ${(e as? InvocationTargetException)?.targetException ?: e}"
            }
        }
        // The message lists each failing binding with its cause, out of the total count.
        assertEquals("of ${names.size} bindings:\n" + failures.joinToString("\n"), 0, failures.size)
    }
}
