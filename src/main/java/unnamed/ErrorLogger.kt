package unnamed

import android.util.Log

/**
 * Writes a log line to logcat at its level ("ERR", "WARN", "INFO", other: debug) and hands the
 * formatted line, with the throwable's message, to [append] (the player's online log).
 */
object ErrorLogger {
    @JvmStatic
    fun log(tag: String, level: String, msg: String, throwable: Throwable?, append: (String) -> Unit) {
        when (level) {
            "ERR" -> Log.e(tag, msg, throwable)
            "WARN" -> Log.w(tag, msg, throwable)
            "INFO" -> Log.i(tag, msg, throwable)
            else -> Log.d(tag, msg, throwable)
        }
        val line = StringBuilder("[").append(level).append("] ").append(tag).append(": ").append(msg)
        if (throwable != null) line.append(" - ").append(throwable)
        append(line.toString())
    }

    @JvmStatic
    fun logError(tag: String, msg: String, throwable: Throwable?) {
        log(tag, "ERR", msg, throwable, OnlineErrorLogger::appendLog)
    }
}
