// Plain stand-in for the reCAPTCHA Enterprise SDK, which is not served here. A client is made for
// any site key; execute fails (no token) unless a test's own call sets token.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {

    /** Set only by a test's own call: the token that execute answers. */
    var token: String? = null

    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(RecaptchaClient())
}

class RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Recaptcha.token?.let { Result.success(it) } ?: Result.failure(RecaptchaException("no token"))
}

class RecaptchaException(message: String) : Exception(message)

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
    }
}
