/*
 * Suspend function object that builds an EpgApi from RetrofitClient on each call and returns
 * getEpg(timeToLive).
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.EpgApi

class EpgFetchCoroutine(val timeToLive: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = RetrofitClient.getInstance().create(EpgApi::class.java)
        return api.getEpg(timeToLive)
    }
}
