package net.soldenia.core.services

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import inet.ipaddr.IPAddressString
import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.services.player.PlayerErrorReporterService

@Suppress("unused")
object NetworkService {
    sealed class ConnectivityState {
        /**
         * Represents a connected network state with information about active networks.
         * @property networks Map of network ID to Network objects. The key matches the Network.id for consistency.
         */
        data class Connected(
            val networks: Map<String, Network>,
        ) : ConnectivityState() {
            /**
             * The first network flagged active. isActive is captured when that entry was last
             * updated, so it can lag behind the system's current default.
             */
            val activeNetwork: Network?
                get() = networks.values.firstOrNull { it.isActive }
        }

        /**
         * Represents the state where no network is tracked.
         */
        data object Disconnected : ConnectivityState()

        /**
         * Represents a single network connection with its properties and capabilities.
         */
        data class Network(
            val id: String,
            val isActive: Boolean,
            val type: NetworkType,
            val hasInternet: Boolean,
            val linkProperties: LinkProperties?,
            val capabilities: Capabilities?,
        ) {
            data class LinkProperties(
                val interfaceName: String?,
                val dnsServers: List<String>,
                val domains: String?,
                val linkAddresses: List<LinkAddress>,
                val routes: List<String>,
                ) {
                data class LinkAddress(
                    val inetAddress: InetAddress,
                    val address: String,
                    val isLocal: Boolean,
                    val isNativeIpv6: Boolean,
                )
            }

            data class Capabilities(
                val transports: List<String>,
                val capabilities: List<String>,
            )
        }
    }

    /**
     * connectionType is the value sent as the oqee_conn_type user property and to
     * PlayerErrorReporterService.
     */
    enum class NetworkType(val connectionType: String) {
        ETHERNET("ethernet"),
        WIFI("wifi"),
        CELLULAR("cellular"),
        UNKNOWN("unknown"),
    }

    private fun arePermissionsGranted(context: Context): Boolean {
        val permissionsGranted = listOf(
            // needed to read ssid :'(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ).all {
            ContextCompat.checkSelfPermission(
                context,
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }
        return permissionsGranted
    }

    /**
     * Interface for handling network connectivity change events.
     * Implementations of this interface will be notified when network state changes.
     */
    interface NetworkCallback {
        /**
         * Called when the network state changes.
         *
         * @param connectivityState The current state of the network, either Connected with active networks
         * or Disconnected
         * @param isNativeIpv6 Whether the current network supports native IPv6 (not tunneled through IPv4)
         */
        fun onNetworkChanged(connectivityState: ConnectivityState, isNativeIpv6: Boolean)

        fun onAvailable() {}
        fun onLost() {}
    }

    /**
     * Notifies all registered listeners that network connectivity has been lost.
     * This method creates a snapshot of the current listeners list before iteration.
     */
    private fun notifyLost() {
        // 1. Capture current listeners in an immutable list
        listeners.toList().forEach { listener -> listener.onLost() }
    }

    /**
     * Notifies all registered listeners when the network state changes.
     * The notification includes the current network connectivity state and whether
     * the current connection supports native IPv6.
     */
    private fun notifyNetworkChanged() {
        // 1. Capture current listeners in an immutable list
        listeners.toList().forEach { listener ->
            // 2. Notify each listener with the current network state
            listener.onNetworkChanged(
                getCurrentNetworkState(),
                isCurrentConnectionNativeIpv6() == true,
            )
        }
    }

    /**
     * Notifies all registered listeners that network connectivity is now available.
     * This method creates a snapshot of the current listeners list before iteration.
     */
    private fun notifyAvailable() {
        // 1. Capture current listeners in an immutable list
        listeners.toList().forEach { listener -> listener.onAvailable() }
    }

    /**
     * @param inetAddress The address to check
     * @return Boolean indicating whether the address is IPv6 and not an IPv4-compatible address
     */
    private fun isIpv6(inetAddress: InetAddress): Boolean {
        // IPv4-compatible addresses (::a.b.c.d, upper 96 bits zero) carry IPv4 and are not counted
        // as IPv6.
        return (inetAddress is Inet6Address && !inetAddress.isIPv4CompatibleAddress)
    }

    /**
     * Checks if the current network connection uses native IPv6 (not tunneled over IPv4).
     * A non-null result is cached and returned by [isNativeIpv6].
     *
     * @return Boolean? True if using native IPv6, false if using IPv4 or IPv6 tunneled in IPv4, null if network state is unknown
     */
    internal fun isCurrentConnectionNativeIpv6(): Boolean? {
        // Only a non-null result is cached, so a moment with no usable address keeps the last
        // known answer in isNativeIpv6().
        val isNativeIpv6 = isNativeIpv6(getActiveIpAddress())
        if (isNativeIpv6 != null) {
            nativeIpv6Cache = isNativeIpv6
        }
        return isNativeIpv6
    }

    /**
     * Checks whether [inetAddress] is a native IPv6 address, i.e. an IPv6 address
     * outside of the range of IPv6 addresses tunnelled in IPv4.
     *
     * @return null if there is no address, false for IPv4 or tunnelled IPv6 addresses
     */
    private fun isNativeIpv6(inetAddress: InetAddress?): Boolean? {
        if (inetAddress == null) return null
        if (isIpv6(inetAddress)) {
            val prefix = PROXAD_IPV6_TUNNELLED_IN_IPV4_IP_ADDRESS
            val address = IPAddressString(inetAddress.hostAddress)
            // An IPv6 address inside the tunnelled prefix counts as not native even though it is
            // an Inet6Address.
            val isIPv6TunnelledInIPv4 = prefix.contains(address)
            return !isIPv6TunnelledInIPv4
        }
        // Reached only for IPv4 addresses. Null is reserved for a missing address.
        return false
    }

    /**
     * Retrieves the IP address of the currently active network connection.
     *
     * This function examines the current network state and returns the native IPv6 address
     * if available, otherwise falls back to a non-native address.
     *
     * The function filters out any local/loopback addresses by checking `isLocal` before selection.
     *
     * @return The active InetAddress for the current network connection.
     * Returns null if no active network addresses are found.
     */
    private fun getActiveIpAddress(): InetAddress? {
        val addresses = when (val networkState = getCurrentNetworkState()) {
            is ConnectivityState.Connected -> {
                networkState.networks.values.find { it.isActive }?.linkProperties?.linkAddresses?.filter { !it.isLocal }
            }
            is ConnectivityState.Disconnected -> null
        }

        return (
            addresses?.firstOrNull { it.isNativeIpv6 }
                ?: addresses?.firstOrNull { !it.isNativeIpv6 }
            )?.inetAddress
            .also {
                Log.d(TAG, "getActiveIpAddress: $it")
            }
    }

    /**
     * Null until the first non-null result of isCurrentConnectionNativeIpv6.
     */
    private var nativeIpv6Cache: Boolean? = null
    private val TRANSPORT_STRINGS = mapOf(
        NetworkCapabilities.TRANSPORT_CELLULAR to "cellular",
        NetworkCapabilities.TRANSPORT_ETHERNET to "ethernet",
        NetworkCapabilities.TRANSPORT_WIFI to "wifi",
    )

    private val CAPABILITY_STRINGS = mapOf(
        NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL to "captive portal",
        NetworkCapabilities.NET_CAPABILITY_INTERNET to "internet",
        NetworkCapabilities.NET_CAPABILITY_NOT_METERED to "not metered",
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED to "not restricted",
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN to "not vpn",
        NetworkCapabilities.NET_CAPABILITY_TRUSTED to "trusted",
        NetworkCapabilities.NET_CAPABILITY_VALIDATED to "validated",
    )

    private fun getLinkPropertiesAsString(linkProperties: LinkProperties): String {
        return StringBuilder().apply {
            appendLine("Link properties:")
            append("  Interface name: ${linkProperties.interfaceName}")
            appendLine("\n  DNS Servers:")
            linkProperties.dnsServers.forEach { dns -> append("    $dns\n") }
            append("  Domains: ${linkProperties.domains ?: "not set"}")
            appendLine("\n  Link addresses:")
            for (linkAddress in linkProperties.routes) {
                linkAddress.toString()
            }
            // Loopback and link-local addresses are left out of the printed list.
            linkProperties.linkAddresses.filter { !it.address.isLoopbackAddress && !it.address.isLinkLocalAddress }
                .forEach { append("    $it\n") }
        }.toString()
    }

    private fun getLinkProperties(linkProperties: LinkProperties): ConnectivityState.Network.LinkProperties {
        return ConnectivityState.Network.LinkProperties(
            interfaceName = linkProperties.interfaceName,
            dnsServers = linkProperties.dnsServers.map { it.toString() },
            domains = linkProperties.domains,
            linkAddresses = linkProperties.linkAddresses.map {
                ConnectivityState.Network.LinkProperties.LinkAddress(
                    inetAddress = it.address,
                    address = "${it.address}/${it.prefixLength}",
                    isLocal = it.address.isLinkLocalAddress ||
                        it.address.isLoopbackAddress ||
                        it.address.isAnyLocalAddress,
                    isNativeIpv6 = isNativeIpv6(it.address) == true,
                )
            },
            routes = linkProperties.routes.map { it.toString() },
        )
    }

    private fun getNetworkCapabilities(networkCapabilities: NetworkCapabilities): ConnectivityState.Network.Capabilities {
        return ConnectivityState.Network.Capabilities(
            transports = listOf(
                NetworkCapabilities.TRANSPORT_WIFI,
                NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_ETHERNET,
            ).mapNotNull { transport ->
                if (networkCapabilities.hasTransport(transport)) {
                    // Every listed transport has an entry in the map. Output order follows this
                    // list, so Wi-Fi comes before cellular and Ethernet.
                    TRANSPORT_STRINGS[transport]
                } else {
                    null
                }
            },
            capabilities = listOf(
                NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL,
                NetworkCapabilities.NET_CAPABILITY_INTERNET,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            ).mapNotNull { capability ->
                if (networkCapabilities.hasCapability(capability)) {
                    CAPABILITY_STRINGS[capability]
                } else {
                    null
                }
            },
        )
    }

    private fun getNetworkCapabilitiesAsString(networkCapabilities: NetworkCapabilities): String {
        val transports = listOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
        ).mapNotNull { transport ->
            if (networkCapabilities.hasTransport(transport)) {
                TRANSPORT_STRINGS[transport]
            } else {
                null
            }
        }.joinToString()

        val capabilities = listOf(
            NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL,
            NetworkCapabilities.NET_CAPABILITY_INTERNET,
            NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
            NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_VALIDATED,
        ).mapNotNull { capability ->
            if (networkCapabilities.hasCapability(capability)) {
                CAPABILITY_STRINGS[capability]
            } else {
                null
            }
        }.joinToString()

        return StringBuilder().apply {
            appendLine("Network capabilities:")
            append("  Transports: $transports\n")
            append("  Capabilities: $capabilities\n")
        }.toString()
    }

    private fun getNetworkType(networkCapabilities: NetworkCapabilities): NetworkType {
        // A network reporting several transports is classified by the first match: Ethernet before
        // Wi-Fi before cellular.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.UNKNOWN
        }
    }

    private fun isNetworkActive(network: String): Boolean {
        return connectivityManager?.let {
            val activeNetwork = it.activeNetwork
            // Networks are compared by their toString() form, the same string used as map key and
            // id in ConnectivityState.
            activeNetwork?.toString() == network
        } ?: false
    }

    private fun isNetworkActive(network: Network): Boolean {
        return isNetworkActive(network.toString())
    }

    private fun hasInternetCapability(networkCapabilities: NetworkCapabilities): Boolean {
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    private fun isNetworkAvailable(networkCapabilities: NetworkCapabilities): Boolean {
        // The internet capability alone is not enough; the network must also use cellular, Wi-Fi
        // or Ethernet, so other transports count as unavailable.
        return hasInternetCapability(networkCapabilities) && (
            networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR,
            ) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            )
    }

    /**
     * Implementation of NetworkCallback that tracks the default network.
     * This callback is registered with ConnectivityManager to receive network state changes.
     */
    class DefaultNetworkCallback : ConnectivityManager.NetworkCallback() {
        private companion object {
            const val TAG = "DefaultNetworkCallback"
            private var analytics: FirebaseAnalytics? = null
            private val analyticsLock = Any()
        }

        /**
         * Called when a new default network is available.
         *
         * @param network The Network object representing the new default
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Log.i(TAG, "onAvailable: $network")
            notifyAvailable()
        }

        /**
         * Called when network capabilities change.
         * This can indicate changes in connection quality or capabilities.
         *
         * @param network The Network object
         * @param networkCapabilities The new capabilities of the network
         */
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            Log.i(TAG, "onCapabilitiesChanged: $network, $networkCapabilities")
            val networkType = getNetworkType(networkCapabilities)
            // Safe lazy initialization of FirebaseAnalytics
            if (analytics == null) {
                synchronized(analyticsLock) {
                    if (analytics == null) {
                        val firebaseApp = FirebaseApp.getInstance()
                        analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
                    }
                }
            }

            analytics!!.setUserProperty("oqee_conn_type", networkType.connectionType)
            PlayerErrorReporterService.connectionType = networkType.connectionType
            Log.i(TAG, "connected via ${networkType.connectionType}")
            // Listeners get the state from the shared flow, which AllNetworksCallback updates
            // separately and asynchronously, so it may not yet include this change.
            notifyNetworkChanged()
        }
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            Log.i(TAG, "onLinkPropertiesChanged: $network, $linkProperties")
            notifyNetworkChanged()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Log.w(TAG, "onLost: $network")
            notifyLost()
        }
    }

    /**
     * Callback that tracks all available networks.
     * Maintains a comprehensive picture of available network connections.
     */

    class AllNetworksCallback : ConnectivityManager.NetworkCallback() {
        companion object {
            const val TAG = "AllNetworksCallback"
        }

        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            Log.d(TAG, "onLinkPropertiesChanged: $network, $linkProperties")
            val networkId = network.toString()
            val isActive = isNetworkActive(networkId)
            val props = getLinkProperties(linkProperties)

            val newState = when (val currentState = getCurrentNetworkState()) {
                is ConnectivityState.Disconnected -> {
                    ConnectivityState.Connected(
                        networks = mapOf(
                            networkId to ConnectivityState.Network(
                                id = networkId, // Use same ID that we used as map key to ensure consistency
                                isActive = isActive,
                                type = NetworkType.UNKNOWN,
                                hasInternet = false,
                                linkProperties = props,
                                capabilities = null,
                            ),
                        ),
                    )
                }

                is ConnectivityState.Connected -> {
                    currentState.copy(
                        networks = currentState.networks.toMutableMap().apply {
                            // An existing entry keeps its type, hasInternet and capabilities; only
                            // isActive and linkProperties are replaced. A new entry starts as
                            // UNKNOWN with no internet until onCapabilitiesChanged fills it in.
                            this[networkId] = this[networkId]?.copy(
                                isActive = isActive,
                                linkProperties = props,
                            ) ?: ConnectivityState.Network(
                                id = networkId, // Use same ID that we used as map key to ensure consistency
                                isActive = isActive,
                                type = NetworkType.UNKNOWN,
                                hasInternet = false,
                                linkProperties = props,
                                capabilities = null,
                            )
                        },
                    )
                }
            }
            if (!_networkConnectivityFlow.tryEmit(newState)) {
                scope.launch {
                    _networkConnectivityFlow.emit(newState)
                }
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            Log.d(TAG, "onCapabilitiesChanged: $network, $networkCapabilities")

            val networkId = network.toString()
            val currentState = getCurrentNetworkState()
            // Built from scratch on each capabilities change, but it keeps the link properties
            // already stored for this id, since those only arrive through onLinkPropertiesChanged.
            val updatedNetwork = ConnectivityState.Network(
                id = networkId, // Use same ID that we used as map key
                isActive = isNetworkActive(network),
                type = getNetworkType(networkCapabilities),
                hasInternet = hasInternetCapability(networkCapabilities),
                linkProperties = when (currentState) {
                    is ConnectivityState.Disconnected -> null
                    is ConnectivityState.Connected -> currentState.networks[networkId]?.linkProperties
                },
                capabilities = getNetworkCapabilities(
                    networkCapabilities = networkCapabilities,
                ),
            )
            val newState = when (currentState) {
                is ConnectivityState.Disconnected -> {
                    ConnectivityState.Connected(
                        networks = mapOf(networkId to updatedNetwork),
                    )
                }

                is ConnectivityState.Connected -> {
                    // Every tracked network gets isActive recomputed, not only the one reported
                    // here, because the default network may have moved to another entry.
                    currentState.copy(
                        networks = currentState.networks.toMutableMap().apply {
                            putAll(
                                currentState.networks.mapValues { (key, network) ->
                                    if (key == networkId) {
                                        updatedNetwork
                                    } else {
                                        network.copy(
                                            isActive = isNetworkActive(network.id),
                                        )
                                    }
                                },
                            )
                        },
                    )
                }
            }
            if (!_networkConnectivityFlow.tryEmit(newState)) {
                scope.launch {
                    _networkConnectivityFlow.emit(newState)
                }
            }
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            val currentState = getCurrentNetworkState()
            if (currentState is ConnectivityState.Connected) {
                val updatedNetworks = currentState.networks.toMutableMap()
                updatedNetworks.remove(network.toString())

                // Removing the last tracked network switches to Disconnected rather than an empty
                // Connected map. When the state is already Disconnected, nothing is emitted.
                val newState = if (updatedNetworks.isEmpty()) {
                    ConnectivityState.Disconnected
                } else {
                    ConnectivityState.Connected(updatedNetworks)
                }

                if (!_networkConnectivityFlow.tryEmit(newState)) {
                    scope.launch {
                        _networkConnectivityFlow.emit(newState)
                    }
                }
            }
        }
    }

    /**
     * Checks if there is an active network connection.
     *
     * @return Boolean True if the device has an active network connection that can access the internet
     */
    fun isNetworkAvailable(): Boolean {
        return connectivityManager?.let {
            val activeNetwork = it.activeNetwork
            val networkCapabilities = it.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.let { capabilities -> isNetworkAvailable(capabilities) }
        } ?: false
    }

    /**
     * Notifications iterate over a copy, so a listener may add or remove listeners from inside its
     * own callback without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<NetworkCallback>()
    private var connectivityManager: ConnectivityManager? = null
    private val defaultNetworkCallback = DefaultNetworkCallback()
    private val allNetworksCallback = AllNetworksCallback()

    /**
     * replay = 1 lets getCurrentNetworkState read the latest state from replayCache. emit suspends
     * only when a slow collector is more than 10 values behind; a value tryEmit cannot buffer is
     * emitted inside scope.launch, so system callback threads never wait on collectors.
     */
    internal var _networkConnectivityFlow = MutableSharedFlow<ConnectivityState>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    val networkConnectivityFlow = _networkConnectivityFlow.asSharedFlow()

    @Suppress("unused")
    fun getCurrentNetworkState(): ConnectivityState {
        // The replay cache holds at most one value, the latest emitted state; before the first
        // emit it is empty and the state reads as Disconnected. A launched emit updates it only
        // once that coroutine runs, so a callback arriving earlier still reads the previous state.
        return _networkConnectivityFlow.replayCache.firstOrNull() ?: ConnectivityState.Disconnected
    }

    fun getNetworkInfo(): String {
        // Returns a readable message instead of null when there is no manager or no active
        // network.
        val cm = connectivityManager ?: return "No connectivity manager"
        val network = cm.activeNetwork ?: return "No active network"
        val linkProperties = cm.getLinkProperties(network)
        val capabilities = cm.getNetworkCapabilities(network)

        return buildString {
            linkProperties?.let { lp ->
                append(getLinkPropertiesAsString(lp))
                append('\n')
            }

            capabilities?.let { cap ->
                append(getNetworkCapabilitiesAsString(cap))
                append('\n')
            }
        }
    }

    private const val UNKNOWN_SSID = "<unknown ssid>"

    /**
     * Removes surrounding quotes from an SSID string if present.
     * @param ssid The SSID string that might contain quotes
     * @return The SSID string with surrounding quotes removed if they existed
     */
    private fun cleanSsid(ssid: String): String {
        // Quotes are stripped only when both ends have one: "\"Home\"" becomes Home, while "Home"
        // is returned unchanged.
        return if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid.substring(1, ssid.length - 1)
        } else {
            ssid
        }
    }

    /**
     * Get the SSID of the current Wi-Fi connection.
     *
     * @param context Application context.
     *
     * @return SSID without surrounding quotes, or null if permissions are missing or the SSID is unknown.
     */
    @SuppressLint("HardwareIds", "ObsoleteSdkInt")
    fun getSsid(context: Context): String? {
        // All three permissions must be granted, otherwise null is returned without touching
        // WifiManager.
        return if (!arePermissionsGranted(context)) {
            null
        } else {
            try {
                (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
                    ?.connectionInfo
                    ?.ssid
                    ?.takeIf { it != UNKNOWN_SSID }
                    ?.let { cleanSsid(it) }
            } catch (e: SecurityException) {
                Log.w(TAG, "Unable to read Wi-Fi SSID", e)
                null
            }
        }
    }

    /**
     * /28 fixes the first 28 bits, 2a01 plus the e3 part of the second group, so 2a01:e30::
     * through 2a01:e3f:ffff:... match. For example 2a01:e35::1 is tunnelled, and 2a01:e40::1 is
     * not.
     */
    val PROXAD_IPV6_TUNNELLED_IN_IPV4_PREFIX = "2a01:e30::/28"
    var PROXAD_IPV6_TUNNELLED_IN_IPV4_IP_ADDRESS =
        IPAddressString(PROXAD_IPV6_TUNNELLED_IN_IPV4_PREFIX)

    fun init(context: Context) {
        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // An empty request tracks all matching networks, not only the default one, filling the
        // multi-network map.
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            allNetworksCallback,
        )
        // Both callbacks are registered on every call; registering the same callback instance
        // twice throws, so init must run only once per registration.
        connectivityManager?.registerDefaultNetworkCallback(defaultNetworkCallback)
    }

    /**
     * Returns the last known result of [isCurrentConnectionNativeIpv6].
     *
     * @return Boolean? True if using native IPv6, false if using IPv4 or IPv6 tunneled in IPv4, null if not known yet
     */
    fun isNativeIpv6(): Boolean? {
        return nativeIpv6Cache
    }

    /**
     * Checks if the host of [baseUrl] can be resolved and reached.
     *
     * @param checkIPV6 when true and the current connection is native IPv6, only an IPv6 address is tried
     *
     * @return True if contact is made with server
     */
    suspend fun isOnline(checkIPV6: Boolean = true, baseUrl: String = "https://api.streaming.example/"): Boolean {
        // IPv6 is required only when the caller asks for it and the current connection is known to
        // be native IPv6. A null (unknown) result falls back to any address family.
        val needIpv6 = checkIPV6 && (isCurrentConnectionNativeIpv6() == true)
        val baseUri = Uri.parse(baseUrl)
        val isOnline = try {
            withContext(Dispatchers.IO) {
                val defaults = InetAddress.getAllByName(baseUri.host)

                // take the first address, or the first IPv6 one when IPv6 is needed
                var addr: InetAddress? = null
                for (inetAddress in defaults) {
                    Log.v(TAG, "inetAddress: $inetAddress")
                    // Without needIpv6 the first resolved address is taken. With it, the first
                    // Inet6Address is taken; if there is none, addr stays null and the check
                    // returns false.
                    if (!needIpv6 || inetAddress is Inet6Address) {
                        addr = inetAddress
                        break
                    }
                }
                Log.i(TAG, "addr: $addr needIpv6: $needIpv6")

                // isReachable gives up after 1500 ms and returns false on timeout rather than
                // throwing.
                addr?.isReachable(CHECK_BASE_URL_TIMEOUT) == true
            }
        } catch (e: UnknownHostException) {
            Log.e(TAG, "failed to resolve ${baseUri.host}", e)
            false
        } catch (e: IOException) {
            Log.e(TAG, "failed to reach ${baseUri.host}", e)
            false
        }
        Log.i(TAG, "isOnline $isOnline")
        return isOnline
    }

    /**
     * Register a listener to be notified of network state changes
     * @param listener The callback implementation that will receive network events
     */
    fun addListener(listener: NetworkCallback) {
        listeners.add(listener)
    }

    /**
     * Remove a previously registered network state change listener
     * @param listener The callback that was previously registered
     */
    fun removeListener(listener: NetworkCallback) {
        listeners.remove(listener)
    }

    private const val TAG = "NetworkService"
    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope and the later emits.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Timeout in milliseconds for isReachable in isOnline.
     */
    private const val CHECK_BASE_URL_TIMEOUT = 1500 /* ms */

    fun shutdown(): Result<Unit?> {
        // runCatching turns an unregister failure, such as the callback not being registered, into
        // a failed Result instead of throwing.
        return runCatching {
            connectivityManager?.unregisterNetworkCallback(allNetworksCallback)
            connectivityManager?.unregisterNetworkCallback(defaultNetworkCallback)
        }
    }
}
