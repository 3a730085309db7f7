/*
 * Setup function applied to an HttpClientConfig; its only change sets connectTimeout to 3.
 */
package net.soldenia.core.services.player

import httpclient.HttpClientConfig

internal object InitOkHttpClientConfig : (HttpClientConfig) -> Unit {
    override fun invoke(okHttpClient: HttpClientConfig) {
        okHttpClient.run {
            connectTimeout = 3L
        }
    }
}
