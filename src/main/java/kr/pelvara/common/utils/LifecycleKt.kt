package kr.pelvara.common.utils

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the block in the owner's lifecycle scope, so it is cancelled when the activity or dialog is
 * destroyed.
 */
fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

/**
 * Shows the progress dialog while the block runs.
 */
fun LifecycleOwner.launchWithProgressOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    launchWithProgressOnLifecycleExplicitEnd { end ->
        try {
            block()
        } finally {
            // end runs in finally, so the progress dialog also closes when the block throws or is
            // cancelled.
            end()
        }
    }

/**
 * Shows the progress dialog until the block calls end, or the owner is destroyed.
 */
fun LifecycleOwner.launchWithProgressOnLifecycleExplicitEnd(block: suspend CoroutineScope.(end: () -> Unit) -> Unit): Job {
    // A Dialog owner shows the progress on its context. Any other owner must itself be a Context,
    // or the cast throws.
    val progress = ((this as? Dialog)?.context ?: this as Context).showProgressDialog()
    return lifecycleScope.launch {
        block { progress.dismiss() }
    }
}
