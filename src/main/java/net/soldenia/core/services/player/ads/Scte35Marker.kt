/*
 * Time spans in milliseconds, either a program with an optional diffusion identifier or an ad
 * break; each subclass overrides both bounds as its own data-class properties.
 */
package net.soldenia.core.services.player.ads

import kotlin.time.Duration.Companion.milliseconds

sealed class Scte35Marker(open val startTimeMs: Long, open val endTimeMs: Long) {
    /**
     * Recomputed on every access as end minus start; an open end stored as Long.MAX_VALUE yields a
     * very large duration.
     */
    val duration get() = (endTimeMs - startTimeMs).milliseconds

    data class Program(override val startTimeMs: Long, override val endTimeMs: Long, val diffusionId: String?) : Scte35Marker(startTimeMs, endTimeMs)

    data class AdBreak(override val startTimeMs: Long, override val endTimeMs: Long) : Scte35Marker(startTimeMs, endTimeMs)
}
