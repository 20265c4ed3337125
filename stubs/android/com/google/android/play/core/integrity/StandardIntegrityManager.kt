// Plain stand-in for the Play Integrity API, a store service the JVM host has no Play Store for.
// A token request fails unless a test's own call sets token.
package com.google.android.play.core.integrity

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object IntegrityManagerFactory {
    fun createStandard(context: Context) = StandardIntegrityManager()
}

class StandardIntegrityManager internal constructor() {

    /**
     * This always succeeds, whatever the request. In Play this step can fail too.
     */
    fun prepareIntegrityToken(request: PrepareIntegrityTokenRequest): Task<StandardIntegrityTokenProvider> =
        Tasks.forResult(StandardIntegrityTokenProvider())

    class StandardIntegrityTokenProvider internal constructor() {
        fun request(request: StandardIntegrityTokenRequest): Task<StandardIntegrityToken> =
            token?.let { Tasks.forResult(StandardIntegrityToken(it)) } ?: Tasks.forException(IllegalStateException("no token"))
    }

    class StandardIntegrityToken internal constructor(private val token: String) {
        fun token() = token
    }

    class PrepareIntegrityTokenRequest private constructor() {
        class Builder internal constructor() {
            fun setCloudProjectNumber(cloudProjectNumber: Long) = this

            fun build() = PrepareIntegrityTokenRequest()
        }

        companion object {
            fun builder() = Builder()
        }
    }

    class StandardIntegrityTokenRequest private constructor() {
        class Builder internal constructor() {
            fun build() = StandardIntegrityTokenRequest()
        }

        companion object {
            fun builder() = Builder()
        }
    }

    companion object {
        /** Set only by a test's own call: the token that a request answers. */
        var token: String? = null
    }
}
