/*
 * Sends a new record quota to the user API through the authenticated Retrofit client and returns
 * the call's result.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.RecordQuotaUpdateParam

class RecordQuotaUpdater(val quota: Int) {
    suspend fun update(): Any? {
        // A new service proxy is created on every update call.
        val retrofit = RetrofitClient.authInstance.create(UserApi::class.java)
        val param = RecordQuotaUpdateParam(quota)
        return retrofit.updateRecordQuota(param)
    }
}
