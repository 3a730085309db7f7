/*
 * Casts a live channel. It checks the target's stream URL, builds the metadata and refreshes
 * tokens off the main thread. It then reads the auth and rights tokens and hands everything to the
 * presenter's castLiveChannel on the main dispatcher. Each failed check, and any Exception thrown
 * on the way, goes to reportError rather than being rethrown.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.core.model.PromosData
import net.soldenia.core.services.TokenService

class CastLiveUseCase(
  private val sourceResult: CastTarget?,
  private val chromecastPresenter: ChromecastPresenter,
  private val onComplete: (() -> Unit)?,
  private val liveId: String,
  private val startTime: Long,
  private val promos: PromosData?,
  private val deadline: Long?,
  private val channelLabel: String?
) {
  suspend operator fun invoke() {
    try {
      val streamUrl = sourceResult?.url?.streamUrl
      // Only this exit calls onComplete here; on success it is passed on to castLiveChannel.
      if (streamUrl == null) {
        chromecastPresenter.reportError("castLive: streamUrl is null", null)
        onComplete?.invoke()
        return
      }

      val contentMetadataList = chromecastPresenter.buildLiveMetadataList(liveId, startTime)

      // The Boolean from ensureValidTokens gates the rest, and false ends the cast.
      val tokensReady =
        withContext(chromecastPresenter.defaultDispatcher) {
          chromecastPresenter.ensureValidTokens()
        }
      if (!tokensReady) {
        chromecastPresenter.reportError("castLive: failed to refresh tokens", null)
        return
      }

      // The tokens are read only after the refresh. Because run is inline, a null value returns
      // from invoke itself.
      val authToken =
        TokenService.oqeeAuthToken.value ?: run {
          chromecastPresenter.reportError("castLive: authToken is null", null)
          return
        }
      val rightsToken =
        TokenService.rightsToken.value ?: run {
          chromecastPresenter.reportError("castLive: rightsToken is null", null)
          return
        }

      val promoPeriod = promos?.getCurrentPromoPeriod()
      val (audioLanguage, textLanguage) = chromecastPresenter.getPages()

      withContext(chromecastPresenter.mainDispatcher) {
        chromecastPresenter.castLiveChannel(
          streamUrl,
          sourceResult,
          authToken,
          rightsToken,
          promoPeriod,
          deadline,
          audioLanguage,
          textLanguage,
          contentMetadataList,
          channelLabel,
          onComplete
        )
      }
    } catch (e: Exception) {
      // This also catches Exceptions from castLiveChannel.
      chromecastPresenter.reportError("Failed to cast live", e)
    }
  }
}
