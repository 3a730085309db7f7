/*
 * Closed set of player stream kinds; only PROMOS carries data, and the rest are singletons.
 */
package net.soldenia.core.model

sealed class PlayerStreamType {
    data object LOCK: PlayerStreamType()

    data object MOSAIC: PlayerStreamType()

    data class PROMOS(val promos: PromosData): PlayerStreamType()

    data object UNLOCK: PlayerStreamType()

    data object VOD: PlayerStreamType()
}
