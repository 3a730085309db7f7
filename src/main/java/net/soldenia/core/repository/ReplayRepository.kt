package net.soldenia.core.repository

import android.util.Log
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.PortalItem
import net.soldenia.core.repository.model.PortalResponse
import net.soldenia.core.repository.model.PortalSearchItem
import net.soldenia.core.repository.model.ReplayHomeItem
import net.soldenia.core.services.ConsentService
import net.soldenia.core.repository.api.ReplayApi
import net.soldenia.core.repository.model.PlaybackInfoParam
import unnamed.ErrorReporter

object ReplayRepository : BaseRepository() {
  @JvmField
  val consentService = ConsentService
  private const val MAIN_HOME_ID = "main"

  /** The replay calls, through the open instance. */
  private object ApiClient {
    val replayApi: ReplayApi get() = RetrofitClient.instance.create(ReplayApi::class.java)

    /** The playback infos, which are the signed-in user's (the profile's position, the rights). */
    val userReplayApi: ReplayApi get() = RetrofitClient.authInstance.create(ReplayApi::class.java)
  }

  suspend fun getHomeTiles(homeId: String? = null): List<ReplayHomeItem>? {
    Log.d("ReplayRepository", "Request getTiles")
    // Null when the call fails or the response's success flag is false. A null homeId asks for the
    // main home.
    return safeApiCall(
      { ApiClient.replayApi.getHomeTiles(homeId ?: MAIN_HOME_ID) }, "Error ReplayRepository getTiles()")
      ?.data?.takeIf { it.success }?.result
  }

  suspend fun getPortalCollection(collectionId: String): PortalResponse? {
    Log.d("ReplayRepository", "Request getPortalCollection collectionId = $collectionId")
    return safeApiCall(
      { ApiClient.replayApi.getPortalCollection(collectionId) },
      "Error ReplayRepository getPortalCollection($collectionId)")
      ?.data?.takeIf { it.success }?.result
  }

  suspend fun getPortalContent(portalId: String): Portal? {
    Log.d("ReplayRepository", "Request getPortalContent portalId = $portalId")
    return safeApiCall(
      { ApiClient.replayApi.getPortalContent(portalId) }, "Error ReplayRepository getPortalContent($portalId)")
      ?.data?.takeIf { it.success }?.result
  }

  /**
   * collectionId has a default but comes before required parameters, so callers that omit it must
   * name the following arguments.
   */
  suspend fun getReplayPlaybackInfo(
    programId: String,
    collectionId: String? = null,
    tokenCat5: String,
    sessionToken: String,
    playbackPlatform: PlaybackPlatform
  ): PlaybackInfo? {
    Log.d(
      "ReplayRepository",
      "Request getReplayPlaybackInfo programId = $programId, playbackPlatform = $playbackPlatform")
    val apiError = "Error ReplayRepository getReplayPlaybackInfo()"
    val data = safeApiCall(
      {
        ApiClient.userReplayApi.getReplayPlaybackInfo(
          tokenCat5, programId, collectionId, sessionToken, playbackPlatform)
      },
      apiError)?.data
    // Unlike the home and portal calls, the success flag is not checked: any non-null result is
    // returned. A missing result is reported, and data itself may be null if the call failed.
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }

  suspend fun getReplayProgramDetails(programId: String): PortalItem? {
    val apiError = "Error ReplayRepository getReplayProgramDetails"
    val data = safeApiCall({ ApiClient.replayApi.getProgramDetails(programId) }, apiError)?.data
    // A null result is reported together with the raw data, which may be null, and yields null.
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }

  suspend fun getReplaySearch(portalId: String, key: String): List<PortalSearchItem>? {
    val apiError = "Error ReplayRepository getReplaySearch($portalId, $key)"
    val data = safeApiCall({ ApiClient.replayApi.search(portalId, key) }, apiError)?.data
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }
}

/* The replay calls ReplayRepository makes with plain arguments, handed on to the Retrofit methods. */

private suspend fun ReplayApi.getHomeTiles(homeId: String) = getHome(homeId)

private suspend fun ReplayApi.getProgramDetails(programId: String) = getPortalItemDetails(programId)

private suspend fun ReplayApi.search(portalId: String, key: String) = getReplaySearch(portalId, key)

/** The playback-info body: the collection, the session, the platform and the user's consents. */
private suspend fun ReplayApi.getReplayPlaybackInfo(
  tokenCat5: String, programId: String, collectionId: String?, sessionToken: String, playbackPlatform: PlaybackPlatform
) = getProgramPlaybackInfo(
  tokenCat5,
  programId,
  PlaybackInfoParam(
    collectionId = collectionId,
    sessionToken = sessionToken,
    playbackPlatform = playbackPlatform,
    consentString = ReplayRepository.consentService.getConsentString(),
    additionalConsent = ReplayRepository.consentService.additionalConsent,
  ),
)
