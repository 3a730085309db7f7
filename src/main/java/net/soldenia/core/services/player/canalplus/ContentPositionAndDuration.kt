/*
 * Packs a content position and duration into a Pair, with the position first.
 */
package net.soldenia.core.services.player.canalplus

fun contentPositionAndDuration(contentPosition: Long, contentDuration: Long): Pair<Long, Long> {
    return Pair(contentPosition, contentDuration)
}
