/*
 * On each network change, sets the new network type on the quality helper when one exists and asks
 * it to update quality, then sets the IPv6 flag on the shared media IP interceptor.
 */
package net.soldenia.core.services.player

import net.soldenia.core.services.NetworkService

private class InitNetworkCallback : NetworkService.NetworkCallback {
    override fun onNetworkChanged(networkType: NetworkService.NetworkType, isNativeIpv6: Boolean) {
        IExoPlayer.logInfo("onNetworkChanged: networkType = ${networkType.connectionType}, isNativeIpv6 = $isNativeIpv6")
        IExoPlayer.playerQualityHelper?.let { helper ->
            helper.networkType = networkType
            helper.updateQuality(networkType = networkType)
        }
        IExoPlayer.mediaIpInterceptor.isNativeIpv6 = isNativeIpv6
    }
}
