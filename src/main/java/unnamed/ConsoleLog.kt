package unnamed

import kotlinx.serialization.Serializable

/**
 * A console message of the web player's page, as its script sends it ("consoleLog":
 * `{ type, message }`, type one of log, info, warn, error, debug); EventBridge decodes it and
 * PlayerEventSink logs it.
 */
@Serializable
data class ConsoleLog(val type: String, val message: String)
