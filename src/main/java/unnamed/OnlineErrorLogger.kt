package unnamed

/**
 * Keeps the last player log lines that go online with the error reports (PlayerInterface joins
 * [logs] into the report, holding the lock of the list).
 */
object OnlineErrorLogger : PlayerLogger {
    /** How many lines the report keeps; older ones are dropped first. */
    const val MAX_LOGS = 200

    val logs: MutableList<String> = ArrayList()

    override fun appendLog(msg: String) {
        synchronized(logs) {
            logs.add(msg)
            while (logs.size > MAX_LOGS) logs.removeAt(0)
        }
    }
}
