package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The v2 players of PlayerController3 (a PlayerStateHolder, or the PlayerWrapper over it): the
 * current player, all the players, and the events they send.
 */
interface PlayerSource {
    /** The current player, null before the first selection. */
    val playerState: StateFlow<*>

    /** All the players the current one is selected from. */
    val trackList: List<*>

    /** The events of every player, each tagged with its player (PlayerEvent of PlayerControllerCollector). */
    val timeline: SharedFlow<*>

    /** The current player. */
    val player: BasePlaybackController?
}
