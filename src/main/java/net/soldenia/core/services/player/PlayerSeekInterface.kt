/*
 * Declares one seek call whose position may be given from the start, from the end or relatively,
 * plus an optional callback.
 */
package net.soldenia.core.services.player

interface PlayerSeekInterface {
    fun seekToWhenReady(positionFromStart: Long? = null, positionFromEnd: Long? = null, relativePosition: Int? = null, refreshTimerCallback: (() -> Unit)? = null)
}
