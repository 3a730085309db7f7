package net.soldenia.core.repository

import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.PlaybackInfoParam
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.services.ConsentService

/*
 * The playback-info calls UserRepository makes on UserApi with plain arguments: each builds the
 * body with the user's consents and hands on to the Retrofit method.
 */

/** The playback-info body: the session, the platform and the user's consents. */
private fun playbackInfoParam(collectionId: String?, sessionToken: String?, platform: PlaybackPlatform?) =
    PlaybackInfoParam(
        collectionId = collectionId,
        sessionToken = sessionToken,
        playbackPlatform = platform,
        consentString = ConsentService.getConsentString(),
        additionalConsent = ConsentService.additionalConsent,
    )

suspend fun UserApi.getLivePlaybackInfo(tokenCat5: String?, channelId: String, sessionToken: String?, platform: PlaybackPlatform?) =
    getFastChannelPlaybackInfo(tokenCat5, channelId, playbackInfoParam(null, sessionToken, platform))

suspend fun UserApi.getRecordPlaybackInfo(tokenCat5: String?, recordId: String, sessionToken: String?, platform: PlaybackPlatform?) =
    getRecordPlaybackInfo(tokenCat5, recordId, playbackInfoParam(null, sessionToken, platform))

suspend fun UserApi.getSvodPlaybackInfo(
    tokenCat5: String?, offerId: String, collectionId: String?, sessionToken: String?, platform: PlaybackPlatform?
) = getSvodPlaybackInfo(tokenCat5, offerId, playbackInfoParam(collectionId, sessionToken, platform))

suspend fun UserApi.getVodPlaybackInfo(
    tokenCat5: String?, purchaseId: String, collectionId: String?, sessionToken: String?, platform: PlaybackPlatform?
) = getVodPlaybackInfo(tokenCat5, purchaseId, playbackInfoParam(collectionId, sessionToken, platform))

