/*
 * Extensions for views, text, flows, the clipboard, JSON and menus. Chaining
 * clicks().throttleFirst(ms) turns a view's taps into at most one emission per window.
 */
package kr.pelvara.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import com.google.gson.Gson
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kr.pelvara.common.widget.dialog.ActionItem

/**
 * Uses the system display density and truncates the result, so 16 dp at density 2.75 gives 44 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The JVM name keeps this from clashing with the top-level dpToPx(Int), which has the same static
 * signature.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged(editable.toString())
        }
    })
}

/**
 * Every view below this group, depth first.
 */
fun ViewGroup.flatChildren(): List<View> =
    children.flatMap { child -> listOf(child) + ((child as? ViewGroup)?.flatChildren() ?: emptyList()) }.toList()

/**
 * The view's clicks while the flow is collected; collecting replaces any other click listener.
 */
fun View.clicks(): Flow<View> = callbackFlow {
    setOnClickListener { trySend(it) }
    // The flow stays open until collection is cancelled, and then the click listener is removed.
    awaitClose { setOnClickListener(null) }
}

/**
 * Passes a value on, then drops what follows within the window.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    // Because last starts at 0, the first value always passes. With a 500 ms window, values at
    // 1000, 1300 and 1600 ms emit only 1000 and 1600.
    var last = 0L
    collect {
        val now = System.currentTimeMillis()
        if (now - last >= windowMillis) {
            last = now
            emit(it)
        }
    }
}

fun String.toClipBoard(context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText(null, this))
}

fun Any.toJson(): String = Gson().toJson(this)

/**
 * A menu item with a null title gets an empty label.
 */
fun Menu.toList(): List<ActionItem> = (0 until size()).map { getItem(it) }.map { ActionItem(it.itemId, it.title ?: "", it.icon) }
