/*
 * Tracks whether the Freebox Server can be reached, and canPlayRash answers from that state.
 * checkReachability reuses the result stored in the current state when there is one. Otherwise it
 * asks the repository on ioDispatcher, then records a reachable server as UNKNOWN(true) and an
 * unreachable one as UNAVAILABLE(false). A network change and setStateAvailable both replace the
 * state with one that stores no result, so the next check queries the repository again.
 */
package net.soldenia.core.services.player

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.FreeboxServerRepository
import net.soldenia.core.services.NetworkService

class FreeboxServerStateManager(
    private val freeboxServerRepository: FreeboxServerRepository = FreeboxServerRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NetworkService.NetworkCallback {
    /**
     * serverWasPreviouslyReachable is the last check result carried by the state; null means no
     * result is stored.
     */
    sealed class State {
        abstract val serverWasPreviouslyReachable: Boolean?

        data class AVAILABLE(override val serverWasPreviouslyReachable: Boolean? = null): State()
        data class UNAVAILABLE(override val serverWasPreviouslyReachable: Boolean? = null) : State()
        data class UNKNOWN(override val serverWasPreviouslyReachable: Boolean? = null) : State()
    }

    private companion object {
        private const val TAG = "FreeboxServerStateManager"
    }

    private var currentState: MutableStateFlow<State> = MutableStateFlow(State.UNKNOWN())

    suspend fun checkReachability(): Boolean {
        // A result kept from an earlier check is reused instead of asking the server again
        currentState.value.serverWasPreviouslyReachable?.let { serverWasPreviouslyReachable ->
            Log.i(TAG, "Checking abort previous check result: $serverWasPreviouslyReachable")
            if (serverWasPreviouslyReachable) {
                setStateUnknown(serverWasPreviouslyReachable)
            } else {
                setStateUnavailable(serverWasPreviouslyReachable)
            }
            return serverWasPreviouslyReachable
        }
        Log.i(TAG, "Checking reachability of Freebox Server")
        // The repository call runs on ioDispatcher, a constructor parameter that defaults to
        // Dispatchers.IO.
        val serverIsReachable = withContext(ioDispatcher) {
            freeboxServerRepository.isReachable()
        }
        // A reachable server still yields UNKNOWN, not AVAILABLE; only setStateAvailable sets
        // AVAILABLE. Example: isReachable returns false, so the state becomes UNAVAILABLE(false),
        // and later calls return false without a query until the state is replaced.
        if (serverIsReachable) {
            setStateUnknown(serverIsReachable)
        } else {
            setStateUnavailable(serverIsReachable)
        }
        return serverIsReachable
    }

    fun canPlayRash(): Boolean {
        // Only UNAVAILABLE blocks; UNKNOWN and AVAILABLE both return true.
        return when(currentState.value) {
            is State.UNAVAILABLE -> false
            else -> true
        }
    }

    fun setStateAvailable() {
        Log.i(TAG, "Freebox Server state changed to AVAILABLE")
        currentState.update { State.AVAILABLE() }
    }

    override fun onAvailable() {
        super.onAvailable()
    }

    override fun onLost() {
        super.onLost()
    }

    override fun onNetworkChanged(
        connectivityState: NetworkService.ConnectivityState,
        isNativeIpv6: Boolean,
    ) {
        Log.i(TAG, "onNetworkChanged: connectivityState = $connectivityState, isNativeIpv6 = $isNativeIpv6")
        // Passing null drops the stored result, so the next checkReachability asks the repository.
        setStateUnknown(null)
    }

    private fun setStateUnknown(serverWasPreviouslyReachable: Boolean?) {
        Log.i(TAG, "Freebox Server state changed to UNKNOWN, server reachable: $serverWasPreviouslyReachable")
        currentState.update { State.UNKNOWN(serverWasPreviouslyReachable) }
    }

    private fun setStateUnavailable(serverWasPreviouslyReachable: Boolean) {
        Log.i(TAG, "Freebox Server state changed to UNAVAILABLE")
        currentState.update { State.UNAVAILABLE(serverWasPreviouslyReachable) }
    }
}
