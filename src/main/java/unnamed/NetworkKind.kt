package unnamed

/**
 * The kind of a network as the v2 players report it (Helpers.toPlayerNetworkType maps the
 * network service's types onto these).
 */
sealed class NetworkKind

data object EthernetKind : NetworkKind()

data object WifiKind : NetworkKind()

data object CellularKind : NetworkKind()

data object UnknownKind : NetworkKind()
