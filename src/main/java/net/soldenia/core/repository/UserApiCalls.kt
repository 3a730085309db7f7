package net.soldenia.core.repository

import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.ApiOauthUrlRequestBody
import net.soldenia.core.repository.model.ChangeUserPasswordBody
import net.soldenia.core.repository.model.CheckPurchaseCodeBody
import net.soldenia.core.repository.model.FavoriteChannels
import net.soldenia.core.repository.model.LoginBody
import net.soldenia.core.repository.model.NewsletterBody
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.repository.model.OAuthLoginType
import net.soldenia.core.repository.model.ResetPasswordBody
import net.soldenia.core.repository.model.VodOrderParam
import net.soldenia.core.repository.model.canal.CanalIfcTokenBody
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionBody
import java.util.Date
import net.soldenia.core.repository.model.ApiOauthPlatformType
import net.soldenia.core.repository.model.DeleteRecordingsBody
import net.soldenia.core.repository.model.EmailChallengeBody
import net.soldenia.core.repository.model.LicenseParam
import net.soldenia.core.repository.model.PlaybackNpvrPosition
import net.soldenia.core.repository.model.PlaybackPosition
import net.soldenia.core.repository.model.PlaybackPositionType
import net.soldenia.core.repository.model.RecordParam
import net.soldenia.core.repository.model.RecordQuotaUpdateParam
import net.soldenia.core.repository.model.TokenCat5Param
import unnamed.LoginType

/*
 * The calls UserRepository makes on UserApi with plain arguments: each builds the request body
 * the endpoint takes and hands on to the Retrofit method.
 */

suspend fun UserApi.loginByIp() = loginOAuth(LoginBody.byIp)

suspend fun UserApi.loginOAuth(accessToken: String, type: OAuthLoginType) =
    loginOAuth(LoginBody.oAuth(accessToken, type))

suspend fun UserApi.getRightsToken() = getRights()

suspend fun UserApi.getProfiles() = getProfilesList()

suspend fun UserApi.getUserInfo() = getUserInfos()

suspend fun UserApi.getHasParentalCode() = hasParentalCode()

suspend fun UserApi.getHasPurchaseCode() = hasPurchaseCode()

suspend fun UserApi.checkPurchaseCode(purchaseCode: String) =
    checkPurchaseCode(CheckPurchaseCodeBody(purchaseCode))

suspend fun UserApi.getFavoriteChannelIds() = getFavoriteChannels()

suspend fun UserApi.postFavoriteChannelIds(channelIds: List<String>) =
    postFavoriteChannels(FavoriteChannels(channelIds))

suspend fun UserApi.getRecords() = getRecordList()

suspend fun UserApi.changePassword(currentPassword: String, newPassword: String) =
    changeUserPassword(ChangeUserPasswordBody(currentPassword, newPassword))

suspend fun UserApi.sendResetPasswordEmail(email: String) =
    sendResetPasswordEmail(ResetPasswordBody(email))

suspend fun UserApi.activateSubscription(purchaseToken: String) =
    activateInAppSubscription(InAppSubscriptionBody(token = purchaseToken))

suspend fun UserApi.postCanalIfcToken(nonce: String) = canalIfcToken(CanalIfcTokenBody(nonce))

suspend fun UserApi.postNewsletter(subscriptionState: NewsletterState, partnersState: NewsletterState) =
    postNewsletter(NewsletterBody(subscriptionState, partnersState))

suspend fun UserApi.purchaseVod(offerId: String, purchaseCode: String, price: Int) =
    purchaseVod(VodOrderParam(offerId, purchaseCode, price))

suspend fun UserApi.purchaseVodNoCode(offerId: String, price: Int) =
    purchaseVodNoCode(VodOrderParam(offerId, null, price))

suspend fun UserApi.getTokenCat5(parentalCode: String) = getTokenCat5(TokenCat5Param(parentalCode))

suspend fun UserApi.deleteRecordings(recordingIds: List<String>) =
    deleteRecordings(DeleteRecordingsBody(recordingIds))

suspend fun UserApi.updateRecordQuota(nextQuota: Int) = updateRecordQuota(RecordQuotaUpdateParam(nextQuota))

suspend fun UserApi.getOauthUrl(loginType: LoginType, platform: ApiOauthPlatformType) =
    getOauthUrl(ApiOauthUrlRequestBody(loginType.accountProvider, platform.platform))

suspend fun UserApi.sendAccountValidationEmail(accessToken: String) =
    challengeEmailAccountValidation(EmailChallengeBody(accessToken))

/** A channel recording between two dates, sent in epoch seconds. */
suspend fun UserApi.recordChannel(channelId: String, start: Date, end: Date) =
    record(RecordParam(channelId = channelId, startDateInSeconds = start.time / 1000L, endDateInSeconds = end.time / 1000L))

/** A diffusion recording; the margins are given in minutes and sent in seconds. */
suspend fun UserApi.recordLive(diffusionId: String, marginBeforeInMinutes: Int?, marginAfterInMinutes: Int?) =
    record(
        RecordParam(
            diffusionId = diffusionId,
            marginBeforeInSeconds = marginBeforeInMinutes?.let { it * 60 },
            marginAfterInSeconds = marginAfterInMinutes?.let { it * 60 },
        )
    )

/** Saves a playback position: NPVR positions are keyed by record, the others by program. */
suspend fun UserApi.sendPlaybackPosition(type: PlaybackPositionType, position: Int, programId: String) =
    when (type) {
        PlaybackPositionType.REPLAY -> replayProgramPosition(PlaybackPosition(position, programId))
        PlaybackPositionType.NPVR -> npvrPosition(PlaybackNpvrPosition(position, programId))
        PlaybackPositionType.VOD -> vodProgramPosition(PlaybackPosition(position, programId))
    }

/** Removes a playback position: the position is hidden on the server. */
suspend fun UserApi.deletePlaybackPosition(type: PlaybackPositionType, programId: String) =
    when (type) {
        PlaybackPositionType.REPLAY -> replayProgramPositionHide(PlaybackPosition(programId = programId, hidden = true))
        PlaybackPositionType.NPVR -> npvrProgramPositionHide(PlaybackNpvrPosition(recordId = programId, hidden = true))
        PlaybackPositionType.VOD -> vodProgramPositionHide(PlaybackPosition(programId = programId, hidden = true))
    }

/** A licence request: no Cat-5 token sends an empty header value. */
suspend fun UserApi.getPlaybackLicense(
    url: String, tokenCat5: String?, licenseRequestBase64: String, needRightsToken: Boolean, headers: Map<String, String>?
) = playbackLicense(url, tokenCat5.orEmpty(), headers ?: emptyMap(), LicenseParam(licenseRequestBase64))

suspend fun UserApi.getPlaybackLicenseNpvr(
    url: String, tokenCat5: String?, licenseRequestBase64: String, headers: Map<String, String>?
) = playbackLicenseNpvr(url, tokenCat5.orEmpty(), headers ?: emptyMap(), LicenseParam(licenseRequestBase64))
