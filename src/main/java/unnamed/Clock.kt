package unnamed

import android.util.Log

/**
 * The player's diagnostics log (PlayerModule.providesDiagnostics). Each line the player logs goes
 * to the system log under its tag and is kept in [entries], so that a fatal error can be reported
 * through [reporter] with what the player did before it (PlayerControllerCollector joins the
 * entries into the report); fallbacks to OTT are reported through [reporter] too.
 *
 * The player's Java classes log through the static forms (`Clock.debug(logger, tag, message)` ...),
 * its Kotlin classes through the members.
 *
 * Other classes of the first commit name other things `Clock` (media3's `Clock.DEFAULT`, the
 * fragment class cache, datatransport's clocks); those point at their own classes.
 */
class Clock(@JvmField val reporter: DiagnosticsSink) {

    /** The lines logged so far, oldest first; guarded by itself. */
    @JvmField
    val entries: MutableList<String> = ArrayList()

    private fun add(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
        synchronized(entries) {
            entries.add("$tag: $message")
        }
    }

    fun debug(tag: String, message: String) = add(Log.DEBUG, tag, message)

    fun info(tag: String, message: String) = add(Log.INFO, tag, message)

    fun warn(tag: String, message: String) = add(Log.WARN, tag, message)

    fun error(tag: String, message: String) = add(Log.ERROR, tag, message)

    /** A line without a tag of its own (the fatal error's code before a report). */
    fun log(message: String) = add(Log.INFO, "Diagnostics", message)

    /** The exception of a fatal error, with its stack trace, before it is reported. */
    fun logException(throwable: Throwable) = add(Log.ERROR, "Diagnostics", Log.getStackTraceString(throwable))

    companion object {
        @JvmStatic
        fun debug(logger: Clock, tag: String, message: String) = logger.debug(tag, message)

        @JvmStatic
        fun logDebug(logger: Clock, tag: String, message: String) = logger.debug(tag, message)

        @JvmStatic
        fun log(logger: Clock, tag: String, message: String) = logger.info(tag, message)

        @JvmStatic
        fun info(logger: Clock, tag: String, message: String) = logger.info(tag, message)

        @JvmStatic
        fun logInfo(logger: Clock, tag: String, message: String) = logger.info(tag, message)

        @JvmStatic
        fun warn(logger: Clock, tag: String, message: String) = logger.warn(tag, message)

        @JvmStatic
        fun logWarning(logger: Clock, tag: String, message: String) = logger.warn(tag, message)

        @JvmStatic
        fun error(logger: Clock, tag: String, message: String) = logger.error(tag, message)

        @JvmStatic
        fun e(logger: Clock, tag: String, message: String) = logger.error(tag, message)
    }
}
