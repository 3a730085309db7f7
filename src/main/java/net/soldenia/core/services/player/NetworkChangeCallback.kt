/*
 * Logs each network change, hands the new type to playerQualityHelper if one exists, and updates
 * mediaIpInterceptor's IPv6 flag in every case.
 */
package net.soldenia.core.services.player

import net.soldenia.core.services.NetworkService

internal class NetworkChangeCallback : NetworkService.NetworkCallback {
    override fun onNetworkChanged(networkType: NetworkService.NetworkType, isNativeIpv6: Boolean) {
        IDashPlayer.logInfo("onNetworkChanged: networkType = ${networkType.connectionType}, isNativeIpv6 = $isNativeIpv6")
        IDashPlayer.playerQualityHelper?.apply {
            this.networkType = networkType
            update(networkType = networkType)
        }
        IDashPlayer.mediaIpInterceptor.isNativeIpv6 = isNativeIpv6
    }
}
