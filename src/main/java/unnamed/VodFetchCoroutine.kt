/*
 * Each call builds a VodApi from the shared client and awaits one endpoint; search uses the
 * authenticated instance, and both home calls use the plain one.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.VodApi

internal suspend fun fetchVodHome() =
  RetrofitClient.getInstance().b(VodApi::class.java).getVodHome()

internal suspend fun fetchVodHomeAdult() =
  RetrofitClient.getInstance().b(VodApi::class.java).getVodHomeAdult()

internal suspend fun fetchVodSearch() =
  RetrofitClient.getAuthInstance().b(VodApi::class.java).getVodSearch()
