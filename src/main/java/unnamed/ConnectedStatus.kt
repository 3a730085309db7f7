package unnamed

/**
 * The v2 players' network state while connected: the device's networks by key
 * (Helpers.toPlayerNetworkState).
 */
data class ConnectedStatus(@JvmField val networks: Map<String, NetworkState>) : NetworkStatus()
