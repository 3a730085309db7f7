package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Keeps the v2 players' video quality within what the network allows
 * (PlayerModule.providesPlayerQualityConstraintHandler): each network state is handed to the
 * player controller, whose current player's track selector applies it
 * (PlayerController3.setPlayerListener).
 */
class PlayerQualityConstraintHandler(
    scope: CoroutineScope,
    networkStatus: Flow<NetworkStatus>,
    private val playerController: PlayerHost,
    private val playerControls: PlayerHost,
) {
    init {
        scope.launch {
            networkStatus.collect { playerController.setPlayerListener(it) }
        }
    }
}
