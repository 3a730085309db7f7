package net.soldenia.core.repository

import net.soldenia.core.repository.api.UserApi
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
