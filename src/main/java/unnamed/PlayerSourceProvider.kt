package unnamed

import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.ParentalTokenService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.player.v2.PlayerSourceBuilder

/**
 * The phone app's source builder of the v2 players (AppComponent.createConfig builds one for the
 * live controller and one for the VOD view model, platform "androidmobile"). A live source is the
 * item of the URL's kind: the Canal+ one (only with its feature on) or the OTT one; the alternate
 * source is the OTT item alone.
 */
class PlayerSourceProvider(
    platformType: String,
    consentService: ConsentService,
    loginTypeService: LoginTypeService,
    parentalTokenService: ParentalTokenService,
    sharedPrefService: SharedPrefService,
    tokenService: TokenService,
) : PlayerSourceBuilder(platformType, consentService, loginTypeService, parentalTokenService, sharedPrefService, tokenService) {

    override fun getPlayerSource(
        seekOffsetFromLiveEdgeMs: Long,
        playerSourceUrl: PlayerSourceUrl,
        promoToken: String?,
    ): SuccessResult<List<MediaItem>> = SuccessResult(
        listOfNotNull(
            getCanalPlusMediaItem(sharedPrefService, playerSourceUrl as? CanalStreamPlayerSourceUrl, seekOffsetFromLiveEdgeMs),
            getOttMediaItemForLive(playerSourceUrl as? OttStreamPlayerSourceUrl, seekOffsetFromLiveEdgeMs, promoToken),
        )
    )

    override fun getAlternatePlayerSource(
        seekOffsetFromLiveEdgeMs: Long,
        playerSourceUrl: PlayerSourceUrl,
        promoToken: String?,
    ): SuccessResult<List<MediaItem>> = SuccessResult(
        listOfNotNull(getOttMediaItemForLive(playerSourceUrl as? OttStreamPlayerSourceUrl, seekOffsetFromLiveEdgeMs, promoToken))
    )
}
