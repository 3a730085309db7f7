/*
 * Runs one VOD API call with the query, picked by mode. Mode 0 fetches a group and mode 1 a
 * partner through the plain client. Any other mode searches through the authenticated client.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.VodApi

internal class VodFetchContinuation(
    private val `$mode`: Byte,
    private val `$query`: String,
) {
    suspend fun invoke(): Any? {
        if (`$mode` != 0.toByte()) {
            return if (`$mode` != 1.toByte()) {
                val api = RetrofitClient.authInstance.b(VodApi::class.java) as VodApi
                api.getVodSearch(`$query`)
            } else {
                val api = RetrofitClient.instance.b(VodApi::class.java) as VodApi
                api.getVodPartner(`$query`)
            }
        }
        val api = RetrofitClient.instance.b(VodApi::class.java) as VodApi
        return api.getVodGroup(`$query`)
    }
}
