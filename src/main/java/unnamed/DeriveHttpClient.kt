package unnamed

import net.soldenia.core.repository.OkHttpClientConfig
import okhttp3.OkHttpClient

/**
 * A client built on [base] (its interceptors, cache and timeouts kept), with the settings [config]
 * changes on top of them; a null [config] gives a client with the base's settings.
 */
fun deriveHttpClient(base: OkHttpClient, config: ((OkHttpClientConfig) -> Unit)?): OkHttpClient =
    OkHttpClientConfig(base).apply { config?.invoke(this) }.build()
