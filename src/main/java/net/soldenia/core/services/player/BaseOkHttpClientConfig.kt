/*
 * Configures an OkHttpClientBuilder with fixed timeouts and an ordered interceptor chain: header
 * interceptor first, then the shared media IP interceptor, then error logging.
 */
package net.soldenia.core.services.player

import constants.NetworkConstants

import net.soldenia.core.repository.interceptor.LogErrorInterceptor
import net.soldenia.core.services.NetworkService

import network.HeaderInterceptor
import network.OkHttpClientBuilder

private object BaseOkHttpClientConfig : (OkHttpClientBuilder) -> Unit {
    override fun invoke(okHttpClient: OkHttpClientBuilder) {
        okHttpClient.callTimeout = 0L
        okHttpClient.connectTimeout = 10L
        okHttpClient.readTimeout = 10L
        okHttpClient.interceptors = listOf(
            HeaderInterceptor(NetworkConstants.HEADER_VALUE),
            IExoPlayer.mediaIpInterceptor.apply {
                // The shared interceptor's IPv6 flag is refreshed each time this config runs, and
                // InitNetworkCallback also updates it on network changes.
                isNativeIpv6 = NetworkService.isCurrentConnectionNativeIpv6()
                IExoPlayer.logInfo("isCurrentConnectionNativeIpv6: $isNativeIpv6")
            },
            LogErrorInterceptor(),
        )
    }
}
