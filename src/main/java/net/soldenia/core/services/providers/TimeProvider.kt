package net.soldenia.core.services.providers

class TimeProvider {
    companion object {
        /**
         * Read through a getter, so every access returns a fresh wall-clock value in milliseconds.
         */
        val currentTimeMillis: Long
            @JvmName("readCurrentTimeMillis")
            get() {
                return System.currentTimeMillis()
            }

        /** The same clock, in the form most callers (Kotlin and Java) read it. */
        fun getCurrentTimeMillis(): Long = currentTimeMillis
    }
}
