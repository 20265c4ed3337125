/*
 * Launches a coroutine that calls action with a count starting at 0 and spaces the calls by
 * interval, minus the time each call took; it loops until the returned Job is cancelled.
 */
package kr.pelvara.common.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.repeat(
    interval: Long,
    context: CoroutineContext = EmptyCoroutineContext,
    action: suspend CoroutineScope.(cnt: Int) -> Unit
): Job = launch(context) {
    var cnt = 0
    while (true) {
        val start = System.currentTimeMillis()
        action(cnt++)
        val elapse = System.currentTimeMillis() - start
        // With interval 1000 and an action taking 300 ms, the wait is 700; an action longer than
        // the interval makes the delay non-positive, so the next call starts at once.
        delay(interval - elapse.coerceAtLeast(0))
    }
}
