package unnamed

import android.util.Log

/**
 * Writes the app's log lines to logcat at their level ("ERR", "WARN", "INFO", other: debug) and,
 * when an [append] sink is given, hands it the formatted line as well.
 */
object Logger {
    @JvmStatic
    fun log(tag: String, level: String, msg: String, throwable: Throwable? = null, append: ((String) -> Unit)? = null) {
        when (level) {
            "ERR" -> Log.e(tag, msg, throwable)
            "WARN" -> Log.w(tag, msg, throwable)
            "INFO" -> Log.i(tag, msg, throwable)
            else -> Log.d(tag, msg, throwable)
        }
        if (append != null) {
            val line = StringBuilder("[").append(level).append("] ").append(tag).append(": ").append(msg)
            if (throwable != null) line.append(" - ").append(throwable)
            append(line.toString())
        }
    }

    @JvmStatic
    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        log(tag, "ERR", msg, throwable, null)
    }
}
