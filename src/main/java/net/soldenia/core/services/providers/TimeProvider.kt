package net.soldenia.core.services.providers

class TimeProvider {
    companion object {
        /**
         * Read through a getter, so every access returns a fresh wall-clock value in milliseconds.
         */
        val currentTimeMillis: Long
            get() {
                return System.currentTimeMillis()
            }
    }
}
