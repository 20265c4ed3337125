// Part of the chat-server stand-in (tests and example only): the reCAPTCHA site key and verify, the
// feature switches, and the Play Integrity property and verify. Verify answers 200 only for a token
// the verifier (Google, here a test) holds as valid, and remembers each answer.
package chatserver

class Security(server: ChatServer) {

    /** The site key handed to the app; null when the server has none. */
    var siteKey: String? = "site-key-1"

    /** Turns the Play Integrity check on for the apps. */
    var playIntegrity = false

    var cloudProjectId = 123456789L

    /** Tokens the verifier holds as valid. */
    val validRecaptchaTokens = mutableSetOf<String>()
    val validIntegrityTokens = mutableSetOf<String>()

    /** Each token sent to a verify call, with whether it passed. */
    val recaptchaVerifies = linkedMapOf<String, Boolean>()
    val integrityVerifies = linkedMapOf<String, Boolean>()

    init {
        server.route("GET", "/api/v1/recaptcha/sitekey") { ChatServer.json(mapOf("key" to siteKey)) }
        server.route("POST", "/api/v1/recaptcha/verify") { call ->
            val token = call.json().asJsonObject["token"]?.asString ?: return@route ChatServer.status(400)
            verify(token, validRecaptchaTokens, recaptchaVerifies)
        }
        server.route("GET", "/api/v1/properties/feature") { ChatServer.json(mapOf("playIntegrity" to playIntegrity)) }
        server.route("GET", "/api/v1/properties/playintegrity") { ChatServer.json(mapOf("cloudProjectId" to cloudProjectId)) }
        server.route("POST", "/api/v1/playintegrity/verify") { call ->
            val token = call.json().asJsonObject["token"]?.asString ?: return@route ChatServer.status(400)
            verify(token, validIntegrityTokens, integrityVerifies)
        }
    }

    /**
     * A valid token passes on every call here, while Google's reCAPTCHA verifier accepts each
     * token only once.
     */
    private fun verify(token: String, valid: Set<String>, verifies: MutableMap<String, Boolean>) =
        (token in valid).also { verifies[token] = it }.let { if (it) ChatServer.ok() else ChatServer.status(400) }
}
