package net.soldenia.core.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.LoginType

class WhatsNewService @JvmOverloads constructor(
  private val provider: WhatsNewProvider,
  private val sharedPrefService: SharedPrefService = SharedPrefService,
  private val loginTypeService: LoginTypeService = LoginTypeService,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
  private fun getLatestWhatsNew(lastVersionApp: Int, loginType: LoginType): ItemList? {
    val currentVersion = provider.currentVersion

    // If the user doesn't have already see what's new
    if (lastVersionApp < currentVersion) {
      // Only versions above the last seen one are kept, and their lists are concatenated in map
      // order; e.g. last seen 3 with keys 2, 4 and 5 gives the items of 4 then 5.
      var items: List<WhatsNewItem>? = provider.getNews(loginType).filter { (version, _) -> version > lastVersionApp }
        .values
        .fold(mutableListOf<WhatsNewItem>()) { acc, list -> acc.apply { addAll(list) } }

      // An empty result yields null, never an empty ItemList.
      items = items?.takeIf { it.isNotEmpty() }

      // Return all the items newer than the last seen version
      return if (items != null) {
        ItemList(items)
      } else {
        null
      }
    }

    return null
  }

  /**
   * Return the latest (or only current version) What's New.
   *
   * @param isFirstLaunch If first launch, the service will mark this versionCode has read
   *   and not returns anything
   */
  suspend fun get(isFirstLaunch: Boolean = false): ItemList? {
    if (isFirstLaunch) {
      // On first launch the current version is stored, so its news is never shown.
      markAsRead()
      return null
    } else {
      val (lastVersion, loginType) =
        withContext(ioDispatcher) {
          // Both reads run concurrently on the IO dispatcher.
          val lastAppVersionCodeDeferred = async { sharedPrefService.readLastWhatsNewVersionCode() }
          val loginTypeDeferred = async { loginTypeService.getLoginType() }

          lastAppVersionCodeDeferred.await() to loginTypeDeferred.await()
        }
      return getLatestWhatsNew(lastVersion, loginType)
    }
  }

  suspend fun markAsRead() {
    withContext(ioDispatcher) { sharedPrefService.writeLastWhatsNewVersionCode(provider.currentVersion) }
  }
}
