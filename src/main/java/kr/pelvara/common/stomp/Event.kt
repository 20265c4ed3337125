/*
 * Reports a lifecycle event type, optionally with the throwable that caused it.
 */
package kr.pelvara.common.stomp

import androidx.annotation.Keep

@Keep
class Event {
    enum class Type {
        OPENED, CLOSED, ERROR
    }

    var type: Type
    /**
     * Stays null unless the two-argument constructor is used.
     */
    var exception: Throwable? = null

    constructor(type: Type) {
        this.type = type
    }

    constructor(type: Type, throwable: Throwable) {
        this.type = type
        this.exception = throwable
    }
}
