package unnamed

/** Receives the player's log lines (the `appendLog` references that PlayerInterface hands to [ErrorLogger.log]). */
interface PlayerLogger {
    fun appendLog(msg: String)
}
