package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * The v2 players' view of the network (PlayerModule.providesConnectivityListener): the network
 * state of each connectivity update, each change written to the player's diagnostics.
 */
class ConnectivityListener(
    val upstream: Flow<NetworkStatus>,
    val diagnostics: Clock,
) : Flow<NetworkStatus> {
    override suspend fun collect(collector: FlowCollector<NetworkStatus>) {
        upstream.onEach { diagnostics.info("ConnectivityListener", "Connectivity changed: $it") }.collect(collector)
    }
}
