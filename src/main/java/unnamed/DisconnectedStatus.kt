package unnamed

/** The v2 players' network state with no connection (Helpers.toPlayerNetworkState). */
data object DisconnectedStatus : NetworkStatus()
