package unnamed

import android.util.Log
import java.io.IOException
import net.soldenia.core.services.NetworkService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request on and, when the connection fails, logs the network state that explains the
 * failure before rethrowing it: for the core and player clients whether any network is available,
 * for the IPv6 check whether the current network is native IPv6 (a null answer: not known yet).
 */
class ConditionalInterceptor private constructor(
    private val label: String,
    private val condition: () -> Boolean?,
) : Interceptor {

    constructor(client: InterceptorConditions) :
        this(client.name, { NetworkService.isNetworkAvailable() })

    constructor(isNativeIpv6: () -> Boolean?) : this("nativeIpv6", isNativeIpv6)

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            Log.w(TAG, "${chain.request().url.encodedPath} failed ($label: ${condition()})", e)
            throw e
        }
    }

    private companion object {
        const val TAG = "ConditionalInterceptor"
    }
}
