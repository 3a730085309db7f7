/*
 * Holds one compile-time Long constant, fixed at 10000.
 */
package net.soldenia.core.repository.model

public object ApiConstants {
    public const val PLAYBACK_POSITION_MAX: Long = 10000
}
