/*
 * Calls the VOD API for one VOD id and offer id. Mode 0 buys the offer without a code through
 * UserApi. Any other mode fetches trailer playback info through VodApi. Both go through the
 * authenticated client.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.api.VodApi
import net.soldenia.core.repository.model.PlaybackInfoParam
import net.soldenia.core.repository.model.VodOrderParam

internal class VodOfferContinuation(
    private val `$mode`: Byte,
    private val `$vodId`: String,
    private val `$offerId`: Int,
) {
    suspend fun invoke(): Any? {
        if (`$mode` != 0.toByte()) {
            val api = RetrofitClient.authInstance.b(VodApi::class.java) as VodApi
            // Only the consent string and the additional consent are filled in from the consent
            // service; the seven other PlaybackInfoParam slots stay null.
            return api.getVodTrailerPlaybackInfo(`$vodId`, `$offerId`, PlaybackInfoParam(null, null, null, null, null, null, null, VodRepository.consentService.consentString, VodRepository.consentService.additionalConsent))
        }
        val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
        return api.purchaseVodNoCode(VodOrderParam(`$vodId`, null, `$offerId`))
    }
}
