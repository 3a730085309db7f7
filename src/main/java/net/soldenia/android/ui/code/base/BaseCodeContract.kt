/*
 * Callbacks for code entry outcomes: a ban with its duration, an invalid code, or a failed
 * attempt.
 */
package net.soldenia.android.ui.code.base

interface BaseCodeContract {
    fun onBan(banDurationMillis: Long)
    fun onInvalidCode()
    fun onAttemptFailed(attemptsLeft: Int)
}
