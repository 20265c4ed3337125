package kr.pelvara.common.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

/**
 * Process-wide bus: post hands an event to every listener collecting at that moment.
 */
class EventBus private constructor() {

    /**
     * There is no replay, so an event posted while nobody listens is lost.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(event: Any) {
        // The result is ignored, so once 64 events are pending for a slow listener, later posts
        // are dropped.
        events.tryEmit(event)
    }

    /**
     * Suspends for as long as the caller's scope lives, calling onEvent for each event of the class.
     */
    suspend fun <T : Any> listen(eventClass: Class<T>, onEvent: (T) -> Unit) {
        // isInstance also matches subclasses of eventClass.
        events.filter { eventClass.isInstance(it) }.collect { onEvent(eventClass.cast(it)!!) }
    }

    suspend inline fun <reified T : Any> listen(noinline onEvent: (T) -> Unit) = listen(T::class.java, onEvent)

    companion object {
        val instance = EventBus()
    }
}
