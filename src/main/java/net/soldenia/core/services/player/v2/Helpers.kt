/*
 * Combines playback states with filtered player events, folds each pair against the previous
 * result, and emits only changes in the first-frame flag. It also reads the player v2 feature flag
 * and converts network service connectivity and types into player network values.
 */
package net.soldenia.core.services.player.v2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.runningFold
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.SharedPrefService
import unnamed.CellularKind
import unnamed.ConnectedStatus
import unnamed.DisconnectedStatus
import unnamed.EthernetKind
import unnamed.NetworkKind
import unnamed.NetworkState
import unnamed.NetworkStatus
import unnamed.PlaybackState
import unnamed.PlayerEvent
import unnamed.PlayerState
import unnamed.SeekEvent
import unnamed.StandardStreamType
import unnamed.TypeMarker
import unnamed.UnknownKind
import unnamed.WifiKind
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The flow emits true while playback is active after a standard stream's player state, and false
 * after a seek. onNewState sees every folded state, including repeats that distinctUntilChanged
 * later drops.
 */
fun firstFrameFlow(
    stateFlow: Flow<PlaybackState>,
    eventFlow: Flow<PlayerEvent>,
    onNewState: (prev: FirstFrameState?, state: FirstFrameState) -> Unit = { _, _ -> },
): Flow<Boolean> {
    // Only seek events and player states of standard streams are relevant
    val eventStateFlow = eventFlow.filter { v ->
        v is SeekEvent || (v is PlayerState && (v.media as? TypeMarker)?.type == StandardStreamType)
    }

    // combine waits for both flows, then re-pairs the latest values. A state change after a seek
    // therefore keeps the SeekEvent, and the flag stays false until a new PlayerState arrives. For
    // example, PLAYING gives true, a seek gives false, and BUFFERING with a new PlayerState gives
    // true again.
    return combine(stateFlow, eventStateFlow) { state, event -> FirstFrameState(state, event) }
        // Starts from null so the first state has no predecessor
        .runningFold(null) { prev: FirstFrameState?, state: FirstFrameState ->
            val hasFirstFrame = state.state.isActive && state.event !is SeekEvent && (
                (state.event is PlayerState && prev?.hasFirstFrame != true)
                    || prev != null && prev.hasFirstFrame
                )
            // PAUSED then BUFFERING stays paused, PLAYING then BUFFERING does not, and a seek
            // clears it. This flag reaches only onNewState.
            val isPaused =
                state.event !is SeekEvent &&
                    (
                        state.state == PlaybackState.PAUSED ||
                            (state.state == PlaybackState.BUFFERING && prev?.isPaused == true)
                        )
            // The callback runs once per combined emission, before null and duplicate results are
            // filtered.
            state.copy(hasFirstFrame = hasFirstFrame, isPaused = isPaused).also {
                onNewState(prev, it)
            }
        }
        .mapNotNull { it?.hasFirstFrame }
        .distinctUntilChanged()
}

/**
 * Every other PlaybackState clears the first-frame flag.
 */
val PlaybackState.isActive
    get() = this == PlaybackState.BUFFERING || this == PlaybackState.PLAYING || this == PlaybackState.PAUSED

fun isPlayerV2Enabled(sharedPrefService: SharedPrefService = SharedPrefService) =
    sharedPrefService.hasFeature(Feature.PLAYER_V2)

/**
 * Each network keeps its map key. Link properties and capabilities become strings through
 * templates.
 */
fun NetworkService.ConnectivityState.toPlayerNetworkState(): NetworkStatus = when (this) {
    NetworkService.ConnectivityState.Disconnected -> DisconnectedStatus
    is NetworkService.ConnectivityState.Connected -> ConnectedStatus(
        networks = networks.mapValues { (_, network) ->
            NetworkState(
                network.id,
                network.isActive,
                network.type.toPlayerNetworkType(),
                network.hasInternet,
                "${network.linkProperties}",
                "${network.capabilities}",
            )
        },
    )
}

/**
 * As an exhaustive when expression, this fails to compile until any new enum constant is mapped.
 */
fun NetworkService.NetworkType.toPlayerNetworkType(): NetworkKind {
    return when (this) {
        NetworkService.NetworkType.ETHERNET -> EthernetKind
        NetworkService.NetworkType.WIFI -> WifiKind
        NetworkService.NetworkType.CELLULAR -> CellularKind
        NetworkService.NetworkType.UNKNOWN -> UnknownKind
    }
}
